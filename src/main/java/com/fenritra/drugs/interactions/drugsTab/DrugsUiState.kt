package com.fenritra.drugs.interactions.drugsTab

import adapter.Section

data class DrugsUiState(
    val sections: List<Section>? = null,
    val numberOfDrugsAdded: Int? = null,
)
