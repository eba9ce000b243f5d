/*
 * Supplies the host activity's default ViewModelProvider.Factory each time it is invoked;
 * requireActivity throws if the fragment is not attached.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class NewParallelsFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
