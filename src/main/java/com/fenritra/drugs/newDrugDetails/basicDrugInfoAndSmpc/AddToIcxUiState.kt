/*
 * UI state wrapper whose state defaults to AddToIcxState.API_CALL when omitted.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView.AddToIcxState

data class AddToIcxUiState(val state: AddToIcxState = AddToIcxState.API_CALL)
