/*
 * Handles one fetch result. API and local results both store their view on the view model, and
 * then every result is emitted to the shared result flow.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.newDrugDetails.useCases.RemoteBasicDrugInfoAndSmpcResult

internal class BasicDrugInfoAndSmpcViewModelFetchBasicDrugInfoAndSmpcClosure2(
    private val viewModel: BasicDrugInfoAndSmpcViewModel,
) : suspend (RemoteBasicDrugInfoAndSmpcResult) -> Unit {
    override suspend fun invoke(result: RemoteBasicDrugInfoAndSmpcResult) {
        if (result is RemoteBasicDrugInfoAndSmpcResult.ApiResult) {
            viewModel.basicDrugInfoAndSmpcView = result.basicDrugInfoAndSmpcView
        }
        if (result is RemoteBasicDrugInfoAndSmpcResult.LocalResult) {
            viewModel.basicDrugInfoAndSmpcView = result.basicDrugInfoAndSmpcView
        }
        // The view is stored before this emit, so collectors that read it see the new view.
        viewModel._remoteBasicDrugInfoAndSmpcResult.emit(result)
    }
}
