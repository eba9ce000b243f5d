package com.fenritra.drugs.interactions.confirmReplacement

import adapter.Section

data class InteractionsConfirmUiState(
    val sections: List<Section>? = null,
)
