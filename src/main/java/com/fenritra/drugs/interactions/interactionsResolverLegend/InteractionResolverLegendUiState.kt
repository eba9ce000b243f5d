/*
 * UI state holding an optional list of Section2 entries.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

import app.adapter.Section2

data class InteractionResolverLegendUiState(
    val sections: List<Section2>? = null,
)
