/*
 * The query state flow drives a paged search: flatMapLatest switches to a new paging flow per
 * query, each item is marked with whether its ix id is already in the local store, and the paging
 * data is cached and wrapped in IcSearchUiState. Saving converts a result to an InteractionBase
 * for the save use case and reports success as a Boolean; removal runs on the IO dispatcher
 * without a result.
 */
package com.fenritra.drugs.interactions.search

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.toInteractionBase
import com.fenritra.drugs.interactions.useCases.GetSearchPaginationFlowUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase
import com.fenritra.drugs.interactions.useCases.SaveDrugUseCaseResult
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The interaction checker's search: results of the current query, marked when already on the list. */
@OptIn(ExperimentalCoroutinesApi::class)
class InteractionSearchViewModel(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val saveIxDrugUseCase: SaveIxDrugUseCase,
    private val removeDrugUseCase: RemoveDrugUseCase,
    private val getSearchPaginationFlowUseCase: GetSearchPaginationFlowUseCase,
    private val interactionsLocalDataSource: InteractionsLocalDataSource,
) : BaseViewModel() {

    private val searchQuery = MutableStateFlow("")

    var currentSearchQuery: String
        get() = searchQuery.value
        set(value) {
            searchQuery.value = value
        }

    /**
     * cachedIn has to act on the PagingData flow itself, which is why it comes before the map into
     * IcSearchUiState; the cached pages are reused when the UI subscribes again.
     */
    val uiState: StateFlow<IcSearchUiState> = searchQuery
        .flatMapLatest { query ->
            if (query.isEmpty()) {
                // An empty query gives empty paging data without calling the use case.
                flowOf(PagingData.empty())
            } else {
                getSearchPaginationFlowUseCase(query).map { page -> page.map { toNextView(it) } }
            }
        }
        .cachedIn(viewModelScope)
        .map { IcSearchUiState(it) }
        .stateIn(viewModelScope, whileUiSubscribed, IcSearchUiState())

    /**
     * One suspending lookup per item, which PagingData.map allows; the flag keeps the value read
     * when the page was mapped.
     */
    private suspend fun toNextView(result: InteractionSearchResultView): RoundedCornerItem =
        InteractionSearchResultNextView(result.copy(isSaved = interactionsLocalDataSource.isIxIdSaved(result.ixId)))

    /** False when the list already holds the most drugs allowed. */
    suspend fun saveInteractionsResult(interactionSearchResultView: InteractionSearchResultView): Boolean =
        withContext(ioDispatcher) {
            // Every result other than Success returns false, not only the list-full case.
            saveIxDrugUseCase(interactionSearchResultView.toInteractionBase()) is SaveDrugUseCaseResult.Success
        }

    /**
     * Returns the launched Job, so a caller can wait for or cancel the removal.
     */
    fun removeInteractionsResult(interactionSearchResultView: InteractionSearchResultView) =
        viewModelScope.launch(ioDispatcher) {
            removeDrugUseCase(interactionSearchResultView)
        }
}
