/*
 * Supplies creation extras for an activity-scoped view model. The given producer is used when
 * present, and otherwise the host activity's default extras are returned.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class NewSmpcFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activityFragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // When the producer is null, execution falls through to the activity defaults.
        extrasProducer?.invoke()?.let { return it }
        return activityFragment.requireActivity().defaultViewModelCreationExtras
    }
}
