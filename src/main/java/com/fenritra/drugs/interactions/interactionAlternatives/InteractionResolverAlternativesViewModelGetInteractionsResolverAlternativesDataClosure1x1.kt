/*
 * Runs the alternatives fetch for the view model inside withContext. It loads saved drugs and
 * saved active ingredients, builds the suggestion params from them and the selected item, and
 * calls the suggestions use case. handleSuggestionResponse then reports a not-found result, and
 * the response is emitted into _suggestions.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class InteractionResolverAlternativesViewModelGetInteractionsResolverAlternativesDataClosure1x1(
    private val viewModel: InteractionResolverAlternativesViewModel,
    private val noAlternativesAnalyticsCallback: () -> Unit,
    private val accessToken: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each async is awaited before the next one starts, so the three use case calls run one
        // after another.
        val savedDrugs = scope.async { viewModel.getSavedDrugsUseCase() }.await()
        val savedActiveIngredients =
            scope.async { viewModel.getSavedActiveIngredientsUseCase() }.await()
        val suggestionResult = scope.async {
            val params =
                viewModel.getResolverSuggestionsParams(
                    accessToken,
                    viewModel.getSelectedInteractionItemUseCase(),
                    savedDrugs,
                    savedActiveIngredients,
                )
            viewModel.getInteractionResolverSuggestionsUseCase(params)
        }.await()
        val suggestion =
            viewModel.handleSuggestionResponse(suggestionResult, noAlternativesAnalyticsCallback)
        viewModel._suggestions.emit(suggestion)
    }
}
