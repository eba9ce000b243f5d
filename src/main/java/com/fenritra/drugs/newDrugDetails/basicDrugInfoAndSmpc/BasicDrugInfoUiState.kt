/*
 * Holds one screen state: sections plus optional popup and snackbar callbacks, where null means
 * there is nothing to show.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import app.adapter.Section2

data class BasicDrugInfoUiState(
    val sections: List<Section2>? = null,
    val showMaxIcxDrugsPopup: (() -> Unit)? = null,
    val showNoIcxDrugFoundPopup: (() -> Unit)? = null,
    val showNoInternetPopup: Pair<() -> Unit, () -> Unit>? = null,
    val showSnackBar: (() -> Unit)? = null,
)
