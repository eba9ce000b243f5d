/*
 * Immutable drugs-screen UI state whose fields default to false or null; copy() produces updated
 * states.
 */
package com.fenritra.drugs.viewModels

import app.adapter.Section2

data class DrugsUiState(
    val showSearch: Boolean = false,
    val dbErrorState: Throwable? = null,
    val drugInfo: List<Section2>? = null,
    val ads: List<Section2>? = null,
    val favoriteAndRecentDrugs: List<Section2>? = null,
    val noResults: Boolean = false,
)
