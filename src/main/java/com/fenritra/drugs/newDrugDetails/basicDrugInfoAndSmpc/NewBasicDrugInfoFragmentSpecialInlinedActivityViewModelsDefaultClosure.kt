/*
 * Returns the host activity's ViewModelStore; requireActivity throws IllegalStateException when
 * the fragment is not attached.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class NewBasicDrugInfoFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val owner: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.requireActivity().viewModelStore
}
