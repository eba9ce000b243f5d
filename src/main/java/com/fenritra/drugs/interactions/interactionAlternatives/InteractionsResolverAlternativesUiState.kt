/*
 * Holds the screen's sections; null means no state has been built yet.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import app.adapter.Section2

data class InteractionsResolverAlternativesUiState(
    val sections: List<Section2>? = null,
)
