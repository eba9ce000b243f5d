/*
 * Holds the sections shown on the restrictions-of-use screen; null means none yet.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import app.adapter.Section2

data class RestrictionsOfUseUiState(
    val sections: List<Section2>? = null,
)
