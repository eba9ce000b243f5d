/*
 * Sends each emitted UI state's sections to the fragment adapter's diff; a state with null
 * sections changes nothing.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

class NewSmpcFragmentOnCreateClosure1x1(private val fragment: NewSmpcFragment) : suspend (SmpcUiState) -> Unit {
    override suspend fun invoke(state: SmpcUiState) {
        state.sections?.let { fragment.adapter.doDiff(it.toMutableList()) }
    }
}
