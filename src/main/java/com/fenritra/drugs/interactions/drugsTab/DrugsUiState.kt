/*
 * Holds the drugs tab's optional list sections and added-drug count.
 */
package com.fenritra.drugs.interactions.drugsTab

import app.adapter.Section2

data class DrugsUiState(
    val sections: List<Section2>? = null,
    val numberOfDrugsAdded: Int? = null,
)
