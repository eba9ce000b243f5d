/*
 * Runs inside a coroutine to add a drug to, or remove it from, the interaction basket, depending
 * on the AddToIcxState passed in. For ADD or API_CALL it first shows the loading state, then
 * fetches the drug by ixId, converts it and saves it. Each fetch or save outcome becomes a
 * distinct UI state. For REMOVE it deletes by ixId and resets to ADD. Every outcome is written to
 * the view model's _addToIcxUiState, and any other state leaves it untouched.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.fenritra.drugs.interactions.toInteractionBase
import com.fenritra.drugs.interactions.useCases.InteractionDrugRemoteResult
import com.fenritra.drugs.interactions.useCases.SaveDrugUseCaseResult
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView.AddToIcxState
import kotlinx.coroutines.CoroutineScope

class SmpcChapterViewModelAddRemoveToInteractionsClosure1x1(
    private val state: AddToIcxState,
    private val viewModel: SmpcChapterViewModel,
    private val ixId: String,
    private val drugName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            // API_CALL takes the same path as ADD, so invoking with the state left by an internet
            // error repeats the whole fetch and save.
            AddToIcxState.API_CALL, AddToIcxState.ADD -> {
                // Show the loading state while the drug is fetched and saved
                viewModel._addToIcxUiState.value = AddToIcxUiState(
                    addToInteractionsState = AddToIcxState.API_CALL,
                )

                // Suspends until the remote lookup returns; the subtype of the result decides
                // which UI state is published next.
                val drugCall = viewModel.getInteractionDrugFromRemoteByIxIdUseCase(ixId)
                when (drugCall) {
                    is InteractionDrugRemoteResult.Result -> {
                        val interactionBase = drugCall.drug.toInteractionBase()
                        // The save is reached only when a drug was fetched; any save result other
                        // than Success is shown as a request error with the button back on ADD.
                        val resp = viewModel.icxSaveIxDrugUseCase(interactionBase)
                        if (resp is SaveDrugUseCaseResult.Success) {
                            // The add event is sent only after a successful save, and just before
                            // the UI switches to REMOVE with the drug marked as in the basket.
                            viewModel.sendIcAddItemEvent(drugName)
                            viewModel._addToIcxUiState.value = AddToIcxUiState(
                                addToInteractionsState = AddToIcxState.REMOVE,
                                isInInteractionBasket = true,
                            )
                        } else {
                            viewModel._addToIcxUiState.value = AddToIcxUiState(
                                addToInteractionsState = AddToIcxState.ADD,
                                isRequestError = true,
                            )
                        }
                    }

                    is InteractionDrugRemoteResult.NoDrug -> {
                        viewModel._addToIcxUiState.value = AddToIcxUiState(
                            addToInteractionsState = AddToIcxState.ADD,
                            isNoDrugError = true,
                        )
                    }

                    is InteractionDrugRemoteResult.InternetError -> {
                        // Unlike the other failures, this keeps API_CALL rather than ADD and
                        // raises the no-internet flag instead.
                        viewModel._addToIcxUiState.value = AddToIcxUiState(
                            addToInteractionsState = AddToIcxState.API_CALL,
                            isNoInternetError = true,
                        )
                    }

                    else -> {}
                }
            }

            AddToIcxState.REMOVE -> {
                // The removal result is not inspected; once the call returns, the UI is set back
                // to ADD with a fresh AddToIcxUiState.
                viewModel.removeDrugByIxIdUseCase.invoke(ixId)
                viewModel._addToIcxUiState.value = AddToIcxUiState(
                    addToInteractionsState = AddToIcxState.ADD,
                )
            }

            else -> {
                // Do nothing
            }
        }
    }
}
