/*
 * Returns the host activity's default factory for creating view models scoped to that activity.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class NewSmpcFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val activityFragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return activityFragment.requireActivity().defaultViewModelProviderFactory
    }
}
