package com.fenritra.drugs.newDrugDetails.smpcChapters

data class SmpcChapterUiState(
    val name: String? = null,
    val content: SmpcChapterContent? = null,
    var isUserNotSubscribed: Boolean = false,
    val isContentLoading: Boolean = false,
    val localDrugNotFoundError: Boolean = false,
    val showLimitedTimeLabel: Boolean = false,
    val showInternetError: Boolean = false,
    val showGeneralError: Boolean = false,
    val showShortcuts: Boolean = false,
    val addToIcxUiState: AddToIcxUiState = AddToIcxUiState(),
    val accept: ((SmpcChapterAction) -> Unit)? = null,
)
