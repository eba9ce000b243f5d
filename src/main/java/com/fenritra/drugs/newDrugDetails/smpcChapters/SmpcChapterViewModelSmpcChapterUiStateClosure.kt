package com.fenritra.drugs.newDrugDetails.smpcChapters

/**
 * Combines the chapter UI state with the temporary ICX category ids and the add-to-ICX UI state.
 */
internal class SmpcChapterViewModelSmpcChapterUiStateClosure :
    suspend (SmpcChapterUiState, Set<String>?, AddToIcxUiState) -> SmpcChapterUiState {

    /**
     * Called each time any of the three inputs changes. A null or empty set counts as a covered
     * topic.
     */
    override suspend fun invoke(
        chapterUiState: SmpcChapterUiState,
        tempIcxCategoriesIds: Set<String>?,
        addToIcxUiState: AddToIcxUiState,
    ): SmpcChapterUiState =
        chapterUiState.copy(
            hasCoveredTopic = tempIcxCategoriesIds.isNullOrEmpty(),
            addToIcxUiState = addToIcxUiState
        )
}
