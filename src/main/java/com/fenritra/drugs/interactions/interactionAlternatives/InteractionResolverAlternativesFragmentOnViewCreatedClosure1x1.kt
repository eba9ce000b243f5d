package com.fenritra.drugs.interactions.interactionAlternatives

import kotlinx.coroutines.CoroutineScope

// Collects the view model's UI state and pushes the sections into the adapter.
internal class InteractionResolverAlternativesFragmentOnViewCreatedClosure1x1(
    private val fragment: InteractionResolverAlternativesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow ends or the scope is cancelled; states whose sections are null
        // leave the adapter's list unchanged.
        fragment.interactionResolverAlternativesViewModel.uiState.collect { uiState ->
            uiState.sections?.let { fragment.adapter.doDiff(it.toMutableList()) }
        }
    }
}
