/*
 * Sections defaults to null, which is distinct from an empty list of sections.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import app.adapter.Section2

data class SmpcUiState(
    val sections: List<Section2>? = null,
)
