package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView

data class AddToIcxUiState(
    val state: AddToInteractionsNextView.AddToIcxState = AddToInteractionsNextView.AddToIcxState.API_CALL,
    val showMaxIcxDrugsPopup: Boolean = false,
    val showNoInternetIcxPopup: Boolean = false,
    val showNoIcxDrugFoundPopup: Boolean = false,
    val showSnackBar: Boolean = false,
)
