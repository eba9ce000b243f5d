/*
 * Holds the Section2 list to display, null until sections are supplied.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import app.adapter.Section2

data class PackagingsUiState(
    val sections: List<Section2>? = null
)
