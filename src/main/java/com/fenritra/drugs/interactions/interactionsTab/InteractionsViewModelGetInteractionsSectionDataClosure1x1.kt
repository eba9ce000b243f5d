/*
 * Suspend callback that runs each InteractionsResult through the view model's
 * handleInteractionsList and emits the result as section data.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.fenritra.drugs.interactions.useCases.InteractionsResult

internal class InteractionsViewModelGetInteractionsSectionDataClosure1x1(
    private val viewModel: InteractionsViewModel,
) : suspend (InteractionsResult) -> Unit {
    override suspend fun invoke(result: InteractionsResult) {
        // The result is mapped before emit, so collectors only ever receive handled data.
        viewModel._interactionsSectionData.emit(viewModel.handleInteractionsList(result))
    }
}
