/*
 * Drug-list screen state; sections defaults to null, which differs from empty.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import app.adapter.Section2

data class DrugsListUiState(
    val showContinueButton: Boolean = false,
    val sections: List<Section2>? = null
)
