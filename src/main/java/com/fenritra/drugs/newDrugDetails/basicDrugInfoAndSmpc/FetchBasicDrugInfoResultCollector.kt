/*
 * Maps one result into basic drug info UI state: the view model's handler builds the content, and
 * the wrapped state replaces the current value.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.newDrugDetails.useCases.RemoteBasicDrugInfoAndSmpcResult

internal class FetchBasicDrugInfoResultCollector(
    private val viewModel: BasicDrugInfoAndSmpcViewModel,
) {
    operator fun invoke(result: RemoteBasicDrugInfoAndSmpcResult) {
        viewModel._basicDrugInfoUiState.value = BasicDrugInfoUiState(
            viewModel.handleBasicDrugInfoResult(result),
        )
    }
}
