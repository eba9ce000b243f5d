package com.fenritra.drugs.interactions.interactionAlternatives

import ib.E_2

// Collects the view model's UI state and pushes the sections into the adapter.
internal class InteractionResolverAlternativesFragmentOnViewCreatedClosure1x1(
    private val fragment: InteractionResolverAlternativesFragment
) : suspend (E_2) -> Unit {
    override suspend fun invoke(scope: E_2) {
        fragment.interactionResolverAlternativesViewModel.uiState.collect { uiState ->
            uiState.sections?.let(fragment.adapter::doDiff)
        }
    }
}
