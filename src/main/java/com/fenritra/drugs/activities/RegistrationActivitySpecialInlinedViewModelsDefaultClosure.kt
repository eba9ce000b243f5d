/*
 * Supplies the activity's default ViewModel factory on demand, reading it again on each invoke.
 */
package com.fenritra.drugs.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RegistrationActivitySpecialInlinedViewModelsDefaultClosure(private val componentActivity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
