/*
 * Screen state holding the resolver's section list, null before any result.
 */
package com.fenritra.drugs.interactions.interactionResolver

import app.adapter.Section2

data class InteractionsResolverUiState(val sections: List<Section2>? = null)
