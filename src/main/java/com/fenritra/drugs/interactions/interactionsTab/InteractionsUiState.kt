/*
 * Holds the tab's list sections; null means there is nothing new to show.
 */
package com.fenritra.drugs.interactions.interactionsTab

import app.adapter.Section2

data class InteractionsUiState(
    val sections: List<Section2>? = null,
)
