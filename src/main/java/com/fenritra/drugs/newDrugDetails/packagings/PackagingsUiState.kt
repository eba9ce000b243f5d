package com.fenritra.drugs.newDrugDetails.packagings

import adapter.Section

data class PackagingsUiState(
    val sections: List<Section>? = null
)
