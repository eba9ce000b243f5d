/*
 * Handles one tap on the add-to-interactions button as a suspend lambda launched by the view
 * model's handleAddToIcx. It writes straight into the view model's internal flows: button state
 * goes to _addToIcxUiState, and popup or snackbar callbacks go to _basicDrugInfoUiState. Each emit
 * to _basicDrugInfoUiState is a fresh state, so the sections in it are null.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.interactions.toInteractionBase
import com.fenritra.drugs.interactions.useCases.InteractionDrugRemoteResult
import com.fenritra.drugs.interactions.useCases.SaveDrugUseCaseResult
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView
import kotlinx.coroutines.CoroutineScope

/**
 * Adds the drug to interactions or removes it from them, depending on the current button state,
 * and publishes the resulting UI states.
 */
internal class BasicDrugInfoAndSmpcViewModelHandleAddToIcxClosure1x1(
    private val addToIcxState: AddToInteractionsNextView.AddToIcxState,
    private val viewModel: BasicDrugInfoAndSmpcViewModel,
    private val ixId: String,
    private val analyticsCallback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    /**
     * ADD shows API_CALL first, then fetches the drug by ixId. Only a successful save moves the
     * button to REMOVE; each failure handled below puts it back to ADD and sets a popup.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (addToIcxState) {
            AddToInteractionsNextView.AddToIcxState.ADD -> {
                viewModel._addToIcxUiState.emit(
                    AddToIcxUiState(
                        state = AddToInteractionsNextView.AddToIcxState.API_CALL,
                    ),
                )

                // Remote results not matched below fall into the empty branch, which emits
                // nothing, so the button stays in API_CALL.
                when (val result = viewModel.getInteractionDrugFromRemoteByIxIdUseCase(ixId)) {
                    is InteractionDrugRemoteResult.InternetError -> {
                        viewModel._addToIcxUiState.emit(
                            AddToIcxUiState(
                                state = AddToInteractionsNextView.AddToIcxState.ADD,
                            ),
                        )
                        // The no-internet popup gets two callbacks: one built from the view model,
                        // and the caller's analyticsCallback.
                        viewModel._basicDrugInfoUiState.emit(
                            BasicDrugInfoUiState(
                                showNoInternetPopup = Pair(
                                    BasicDrugInfoAndSmpcViewModelHandleAddToIcxClosure1x1x1(viewModel),
                                    analyticsCallback,
                                ),
                            ),
                        )
                    }

                    is InteractionDrugRemoteResult.Result -> {
                        // Any save result other than Success is reported through
                        // showMaxIcxDrugsPopup.
                        when (viewModel.icxSaveIxDrugUseCase.invoke(result.drug.toInteractionBase())) {
                            is SaveDrugUseCaseResult.Success -> {
                                // analyticsCallback runs only after a successful save, before
                                // either state is emitted.
                                analyticsCallback()
                                viewModel._addToIcxUiState.emit(
                                    AddToIcxUiState(
                                        state = AddToInteractionsNextView.AddToIcxState.REMOVE,
                                    ),
                                )
                                viewModel._basicDrugInfoUiState.emit(
                                    BasicDrugInfoUiState(
                                        showSnackBar = BasicDrugInfoAndSmpcViewModelHandleAddToIcxClosure1x1x2(viewModel),
                                    ),
                                )
                            }

                            else -> {
                                viewModel._addToIcxUiState.emit(
                                    AddToIcxUiState(
                                        state = AddToInteractionsNextView.AddToIcxState.ADD,
                                    ),
                                )
                                viewModel._basicDrugInfoUiState.emit(
                                    BasicDrugInfoUiState(
                                        showMaxIcxDrugsPopup = BasicDrugInfoAndSmpcViewModelHandleAddToIcxClosure1x1x3(viewModel),
                                    ),
                                )
                            }
                        }
                    }

                    is InteractionDrugRemoteResult.NoDrug -> {
                        viewModel._addToIcxUiState.emit(
                            AddToIcxUiState(
                                state = AddToInteractionsNextView.AddToIcxState.ADD,
                            ),
                        )
                        // The popup callback is clearNoDrugFoundState, so running it resets the
                        // whole BasicDrugInfoUiState to its defaults.
                        viewModel._basicDrugInfoUiState.emit(
                            BasicDrugInfoUiState(
                                showNoIcxDrugFoundPopup = viewModel::clearNoDrugFoundState,
                            ),
                        )
                    }

                    else -> {}
                }
            }

            // Removal sets ADD as soon as the use case returns. No result is checked, and no popup
            // or snackbar is shown.
            AddToInteractionsNextView.AddToIcxState.REMOVE -> {
                viewModel.removeDrugByIxIdUseCase(ixId)
                viewModel._addToIcxUiState.emit(
                    AddToIcxUiState(
                        state = AddToInteractionsNextView.AddToIcxState.ADD,
                    ),
                )
            }

            // NOT_PRO and API_CALL ignore the tap. In API_CALL a request is already in flight, so
            // no second one starts.
            AddToInteractionsNextView.AddToIcxState.NOT_PRO -> {}

            AddToInteractionsNextView.AddToIcxState.API_CALL -> {}
        }
    }
}
