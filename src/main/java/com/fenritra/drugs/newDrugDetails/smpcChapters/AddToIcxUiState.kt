/*
 * Immutable state for adding a drug to interactions: it starts at API_CALL, and every error flag
 * and the basket flag default to false.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView

data class AddToIcxUiState(
    val addToInteractionsState: AddToInteractionsNextView.AddToIcxState = AddToInteractionsNextView.AddToIcxState.API_CALL,
    val isRequestError: Boolean = false,
    val isNoInternetError: Boolean = false,
    val isNoDrugError: Boolean = false,
    val isInInteractionBasket: Boolean = false,
)
