/*
 * Wraps the view model's selected-interaction use case as a function object, so each invocation
 * reads the current selection at call time.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import com.fenritra.drugs.interactions.interactionsTab.Interaction

class InteractionResolverAlternativesViewModelUiStateClosure1x1(
    private val viewModel: InteractionResolverAlternativesViewModel,
) : () -> Interaction {
    override fun invoke(): Interaction {
        return viewModel.getSelectedInteractionUseCase()
    }
}
