/*
 * Returns the host activity's default ViewModelProvider.Factory on each call; throws
 * IllegalStateException when the fragment has no activity.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class NewBasicDrugInfoFragmentSpecialInlinedActivityViewModelsDefaultClosure6(
    private val owner: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = owner.requireActivity().defaultViewModelProviderFactory
}
