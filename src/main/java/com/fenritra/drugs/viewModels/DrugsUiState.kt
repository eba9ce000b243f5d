package com.fenritra.drugs.viewModels

import A7.f_2

data class DrugsUiState(
    val showSearch: Boolean = false,
    val dbErrorState: Throwable? = null,
    val drugInfo: List<f_2>? = null,
    val ads: List<f_2>? = null,
    val favoriteAndRecentDrugs: List<f_2>? = null,
    val noResults: Boolean = false,
)
