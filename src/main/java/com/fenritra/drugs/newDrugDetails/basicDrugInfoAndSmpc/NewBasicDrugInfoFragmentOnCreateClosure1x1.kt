/*
 * Applies one UI state to the fragment: any new sections are diffed into the adapter, then each
 * pending popup or snackbar is shown and its callback invoked.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

internal class NewBasicDrugInfoFragmentOnCreateClosure1x1(
    private val fragment: NewBasicDrugInfoFragment,
) : suspend (BasicDrugInfoUiState) -> Unit {

    override suspend fun invoke(uiState: BasicDrugInfoUiState) {
        uiState.sections?.let { sections ->
            fragment.adapter.doDiff(sections.toMutableList()) {
                // Scrolls back to the top when doDiff runs this block; does nothing once _binding
                // is null.
                fragment._binding?.recyclerViewBasicDrug?.scrollToPosition(0)
            }
        }

        uiState.showMaxIcxDrugsPopup?.let {
            fragment.showIcxMaxDrugsPopup()
            it()
        }

        uiState.showNoIcxDrugFoundPopup?.let {
            fragment.showNoDrugFoundPopup()
            it()
        }

        uiState.showNoInternetPopup?.let {
            // This state is a pair: second configures the popup, first is the callback.
            fragment.showIcxNoInternetPopup(it.second)
            it.first()
        }

        uiState.showSnackBar?.let {
            fragment.showDrugAddedToIcxSnackbar()
            it()
        }
    }
}
