/*
 * UI state holding the parallels sections list, which defaults to null.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import app.adapter.Section2

data class ParallelsUiState(
    val sections: List<Section2>? = null,
)
