/*
 * Wraps the view model's selected-interaction-item use case as a function object, so each
 * invocation reads the current item at call time.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import com.fenritra.drugs.interactions.interactionsTab.InteractionItem

class InteractionResolverAlternativesViewModelUiStateClosure1x2(
    private val viewModel: InteractionResolverAlternativesViewModel,
) : () -> InteractionItem {
    override fun invoke(): InteractionItem {
        return viewModel.getSelectedInteractionItemUseCase()
    }
}
