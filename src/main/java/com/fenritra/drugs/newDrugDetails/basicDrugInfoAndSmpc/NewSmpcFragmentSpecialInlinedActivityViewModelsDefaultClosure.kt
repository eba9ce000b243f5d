/*
 * Returns the host activity's ViewModelStore, so view models resolved through it are shared with
 * the activity instead of belonging to this fragment.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class NewSmpcFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val activityFragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activityFragment.requireActivity().viewModelStore
    }
}
