/*
 * Holds the confirmation screen's sections; null means they are not loaded yet.
 */
package com.fenritra.drugs.interactions.confirmReplacement

import app.adapter.Section2

data class InteractionsConfirmUiState(
    val sections: List<Section2>? = null,
)
