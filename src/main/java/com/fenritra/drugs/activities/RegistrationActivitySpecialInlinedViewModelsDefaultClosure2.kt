/*
 * Supplies the activity's ViewModelStore on demand, reading the store from the activity on each
 * invoke.
 */
package com.fenritra.drugs.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RegistrationActivitySpecialInlinedViewModelsDefaultClosure2(private val componentActivity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
