/*
 * Supplies the hosting activity's default ViewModel factory, so view models are built the same way
 * the activity itself would build them.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class InteractionResolverSearchFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
