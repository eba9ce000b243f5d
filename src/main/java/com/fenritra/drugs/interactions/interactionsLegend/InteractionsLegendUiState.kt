/*
 * Holds the legend's sections; null means none are loaded yet.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import app.adapter.Section2

data class InteractionsLegendUiState(
    val sections: List<Section2>? = null,
)
