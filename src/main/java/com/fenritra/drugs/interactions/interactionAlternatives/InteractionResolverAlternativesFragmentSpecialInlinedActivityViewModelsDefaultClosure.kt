/*
 * Supplies the host activity's ViewModelStore, so view models are shared with the activity rather
 * than scoped to this fragment.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class InteractionResolverAlternativesFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws when the fragment is detached.
        val viewModelStore = fragment.requireActivity().viewModelStore
        return viewModelStore
    }
}
