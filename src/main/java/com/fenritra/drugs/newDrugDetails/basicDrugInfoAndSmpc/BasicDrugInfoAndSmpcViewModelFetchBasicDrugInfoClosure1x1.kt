/*
 * Collects the shared result flow and turns each result into a new basic drug info UI state.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal class BasicDrugInfoAndSmpcViewModelFetchBasicDrugInfoClosure1x1(
    private val viewModel: BasicDrugInfoAndSmpcViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the collecting coroutine is cancelled or the flow completes.
        viewModel._remoteBasicDrugInfoAndSmpcResult.collect { result ->
            FetchBasicDrugInfoResultCollector(viewModel)(result)
        }
    }
}
