/*
 * Suspending collector for drug UI states that copies the drug count into the fragment and
 * relabels the drugs tab with it.
 */
package com.fenritra.drugs.interactions

import com.fenritra.drugs.interactions.drugsTab.DrugsUiState

class BaseInteractionFragmentSetupFlowCollectionClosure1x1(
    private val fragment: BaseInteractionFragment,
) : suspend (DrugsUiState) -> Unit {
    override suspend fun invoke(state: DrugsUiState) {
        // A null count leaves both the stored field and the tab text unchanged.
        state.numberOfDrugsAdded?.let { drugsCount ->
            fragment.numberOfDrugs = drugsCount.toInt()
            fragment.drugsTab.setText(fragment.formatNumberOfDrugs(drugsCount.toInt()))
        }
    }
}
