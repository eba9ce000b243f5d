/*
 * Returns the host activity's ViewModelStore for the fragment; requireActivity throws when the
 * fragment has no activity attached.
 */
package com.fenritra.drugs.newDrugDetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class NewDrugDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
