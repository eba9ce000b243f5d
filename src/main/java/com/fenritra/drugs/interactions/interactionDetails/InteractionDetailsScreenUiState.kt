/*
 * Holds the details screen's section list; null means no sections yet.
 */
package com.fenritra.drugs.interactions.interactionDetails

import app.adapter.Section2

data class InteractionDetailsScreenUiState(val sections: List<Section2>? = null)
