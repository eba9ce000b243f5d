package com.fenritra.drugs.interactions.interactionAlternatives

import adapter.Section

data class InteractionsResolverAlternativesUiState(
    val sections: List<Section>? = null,
)
