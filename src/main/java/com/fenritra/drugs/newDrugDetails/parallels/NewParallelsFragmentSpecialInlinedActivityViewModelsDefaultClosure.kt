/*
 * Returns the host activity's ViewModelStore, so view models kept there outlive the fragment;
 * requireActivity throws when the fragment is not attached.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class NewParallelsFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
