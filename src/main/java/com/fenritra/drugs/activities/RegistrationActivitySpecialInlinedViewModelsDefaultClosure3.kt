/*
 * Supplies creation extras for a ViewModel. It prefers the caller's producer and falls back to the
 * activity's defaults.
 */
package com.fenritra.drugs.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RegistrationActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: Function0<CreationExtras?>?, private val componentActivity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The defaults are used both when no producer was given and when it returns null.
        return if (extrasProducer != null) {
            extrasProducer.invoke() ?: componentActivity.defaultViewModelCreationExtras
        } else componentActivity.defaultViewModelCreationExtras
    }
}
