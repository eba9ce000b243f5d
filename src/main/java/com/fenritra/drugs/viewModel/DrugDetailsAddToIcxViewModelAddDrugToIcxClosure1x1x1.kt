/*
 * Runs as a suspending block in a coroutine scope to finish adding a drug fetched remotely. It
 * saves the drug through the view model's save use case and branches on the outcome. On success it
 * moves the state to REMOVE, shows the added snackbar and sends an add-item analytics event. Any
 * other outcome fires the max-drugs popup callback and resets the state to ADD.
 */
package com.fenritra.drugs.viewModel

import android.content.Context
import android.view.View

import com.fenritra.drugs.app.analytics.sendIcAddItemEvent
import com.fenritra.drugs.interactions.toInteractionBase
import com.fenritra.drugs.interactions.useCases.InteractionDrugRemoteResult
import com.fenritra.drugs.interactions.useCases.SaveDrugUseCaseResult

import kotlinx.coroutines.CoroutineScope

internal class DrugDetailsAddToIcxViewModelAddDrugToIcxClosure1x1x1(
    private val viewModel: DrugDetailsAddToIcxViewModel,
    private val result: InteractionDrugRemoteResult,
    private val context: Context,
    private val view: View,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Precondition: the caller must pass the Result case, since this unchecked cast throws
        // ClassCastException for any other InteractionDrugRemoteResult.
        val addedDrug = (result as InteractionDrugRemoteResult.Result).drug
        if (viewModel.saveIxDrugUseCase(addedDrug.toInteractionBase()) is SaveDrugUseCaseResult.Success) {
            viewModel.setNextState(DrugDetailsAddToIcxViewModel.State.REMOVE, context)
            viewModel.showDrugAddedToIcxSnackbar(view)
            viewModel.analyticsUtil.sendIcAddItemEvent(addedDrug.registeredName, true, null, "Drug info")
        }
        else {
            // Every non-Success save result lands here, not only a limit failure, and the popup
            // runs before the state is reset.
            viewModel.maxDrugsPopupCallback.invoke()
            viewModel.setNextState(DrugDetailsAddToIcxViewModel.State.ADD, context)
        }
    }
}
