/*
 * Maps one result into SmPC UI state by wrapping the view model's handler output and replacing the
 * state's current value.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.newDrugDetails.useCases.RemoteBasicDrugInfoAndSmpcResult

internal class SmpcResultCollector(
    private val viewModel: BasicDrugInfoAndSmpcViewModel,
) {
    operator fun invoke(result: RemoteBasicDrugInfoAndSmpcResult) {
        viewModel._smpcUiState.value = SmpcUiState(
            viewModel.handleSmpcInfoResult(result),
        )
    }
}
