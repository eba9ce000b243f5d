/*
 * Reacts to each UI state given to the fragment: it asks the fragment to navigate back when the
 * state requests closing, then hands the state's search data to the search adapter.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch

internal class InteractionResolverSearchFragmentSetupFlowCollectionClosure1x1(
    private val fragment: InteractionResolverSearchFragment,
) : suspend (IcResolverSearchUiState) -> Unit {
    override suspend fun invoke(state: IcResolverSearchUiState) {
        if (state.closeFragment) {
            fragment.navigateBack()
        }
        // This runs even when closing was requested, so the adapter still receives the latest
        // data.
        fragment.interactionsSearchAdapter.submitData(state.interactionsSearchData)
    }
}
