/*
 * Suspending collector that passes each search UI state's interactionsSearchData to the fragment's
 * search adapter through submitData.
 */
package com.fenritra.drugs.interactions

import com.fenritra.drugs.interactions.search.IcSearchUiState

class BaseInteractionFragmentSetupFlowCollectionClosure3x1(
    private val fragment: BaseInteractionFragment,
) : suspend (IcSearchUiState) -> Unit {
    override suspend fun invoke(state: IcSearchUiState) {
        fragment.interactionsSearchAdapter.submitData(state.interactionsSearchData)
    }
}
