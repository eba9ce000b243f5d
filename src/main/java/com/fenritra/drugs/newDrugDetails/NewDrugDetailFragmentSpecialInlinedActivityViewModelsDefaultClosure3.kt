/*
 * Returns the host activity's default view model factory; requireActivity throws when the fragment
 * has no activity attached.
 */
package com.fenritra.drugs.newDrugDetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class NewDrugDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
