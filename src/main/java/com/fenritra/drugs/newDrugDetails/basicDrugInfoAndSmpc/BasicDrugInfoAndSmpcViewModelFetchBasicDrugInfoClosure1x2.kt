/*
 * Runs the view model's combined basic info and SmPC fetch for the drug UUID captured when this
 * closure was built.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import kotlinx.coroutines.CoroutineScope

internal class BasicDrugInfoAndSmpcViewModelFetchBasicDrugInfoClosure1x2(
    private val viewModel: BasicDrugInfoAndSmpcViewModel,
    private val drugUuid: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchBasicDrugInfoAndSmpc(drugUuid)
    }
}
