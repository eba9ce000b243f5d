/*
 * Snapshot of an SMPC chapter screen that starts with nothing loaded and no errors.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

data class SmpcChapterUiState(
    val toolName: String? = null,
    val content: SmpcChapterContent? = null,
    var hasCoveredTopic: Boolean = false,
    val isLoading: Boolean = false,
    val isDrugNotFoundError: Boolean = false,
    val hasFullDosingShortcutsAccess: Boolean = false,
    val isNoNetworkError: Boolean = false,
    val isGeneralNetworkError: Boolean = false,
    val areLinksEnabled: Boolean = false,
    val addToIcxUiState: AddToIcxUiState = AddToIcxUiState(),
    val onRetry: ((SmpcChapterAction) -> Unit)? = null,
)
