/*
 * Supplies the hosting activity's ViewModelStore, so view models obtained through it belong to the
 * activity rather than the fragment.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class InteractionResolverSearchFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment is not attached when this runs.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
