/*
 * The query and a close flag are two state flows combined into one UI state: a non-empty query
 * drives a paged search whose items are marked when already among the resolver's saved results,
 * and a successful save raises the close flag. Saving fetches the found item's interactions
 * against the saved drugs and active ingredients, minus the item being replaced, then stores it
 * with them. Save and removal run on the IO dispatcher in viewModelScope and are cancelled when
 * the view model is cleared.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.useCases.GetInteractionsSingleUseCase
import com.fenritra.drugs.interactions.useCases.GetResolverSearchPaginationFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView
import com.fenritra.drugs.useCases.UseCaseResult
import com.fenritra.drugs.viewModels.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The resolver's search: a found drug or active ingredient is checked against the saved list (without the item
 * being replaced) and added to the alternatives with its interactions.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class InteractionResolverSearchViewModel(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getResolverSearchPaginationFlowUseCase: GetResolverSearchPaginationFlowUseCase,
    private val getResolverSearchSavedResultsFlowUseCase: GetResolverSearchSavedResultsFlowUseCase,
    private val getInteractionsSingleUseCase: GetInteractionsSingleUseCase,
    private val getSavedDrugsUseCase: GetSavedDrugsUseCase,
    private val getSavedActiveIngredientsUseCase: GetSavedActiveIngredientsUseCase,
    private val getSelectedInteractionItemUseCase: GetSelectedInteractionItemUseCase,
) : BaseViewModel() {

    private val searchQuery = MutableStateFlow("")
    /**
     * Raised after a successful save; the UI reads it through uiState.
     */
    private val closeFragment = MutableStateFlow(false)

    var currentSearchQuery: String
        get() = searchQuery.value
        set(value) {
            // The close flag is cleared before the new query is set, so a new search never starts
            // with the previous save's close signal still raised.
            closeFragment.value = false
            searchQuery.value = value
        }

    /**
     * flatMapLatest cancels the previous query's paging flow when the query changes; cachedIn
     * keeps the loaded pages in viewModelScope, so combine and later subscribers reuse them
     * instead of reloading.
     */
    private val searchData = searchQuery
        .flatMapLatest { query ->
            if (query.isEmpty()) {
                // An empty query shows nothing and sends no request.
                flowOf(PagingData.empty())
            } else {
                getResolverSearchPaginationFlowUseCase(query).map { page -> page.map { toNextView(it) } }
            }
        }
        .cachedIn(viewModelScope)

    val uiState: StateFlow<IcResolverSearchUiState> =
        combine(closeFragment, searchData) { close, data -> IcResolverSearchUiState(close, data) }
            .stateIn(viewModelScope, whileUiSubscribed, IcResolverSearchUiState())

    /**
     * The saved flag is read once, when a page is mapped; cached pages keep that value until the
     * paging reloads.
     */
    private fun toNextView(result: InteractionSearchResultView): RoundedCornerItem =
        InteractionSearchResultNextView(result.copy(isSaved = getResolverSearchSavedResultsFlowUseCase.isSaved(result.ixId)))

    fun saveInteractionsResolverResult(
        accessToken: String,
        interactionSearchResultView: InteractionSearchResultView,
        onError: () -> Unit,
    ) {
        viewModelScope.launch(ioDispatcher) {
            // ix id of the item being replaced, used below to leave it out of both saved lists.
            val replacedIxId = getSelectedInteractionItemUseCase().ixId
            // Exactly one replacing id is non-null, chosen by isDrug. Example: saved drugs A and
            // B, active ingredient C, replacing B with found drug X gives replacingDrugIxId X, a
            // null active-ingredient id, drugIxIds [A] and activeIngredientIxIds [C].
            val params = GetInteractionsSingleUseCase.Params(
                replacingDrugIxId = interactionSearchResultView.ixId.takeIf { interactionSearchResultView.isDrug },
                replacingActiveIngredientIxId = interactionSearchResultView.ixId.takeIf { !interactionSearchResultView.isDrug },
                drugIxIds = getSavedDrugsUseCase().map { it.ixId }.filter { it != replacedIxId },
                activeIngredientIxIds = getSavedActiveIngredientsUseCase().map { it.ixId }.filter { it != replacedIxId },
                accessToken = accessToken,
            )
            // onError runs on the IO dispatcher, so UI work inside it has to switch to the main
            // thread itself.
            when (val result = getInteractionsSingleUseCase(params)) {
                is UseCaseResult.Success -> {
                    // Stored positionally as InteractionCommon: the result's title fills the name
                    // slot and its subtitle the active-ingredient slot, together with the
                    // interactions just fetched.
                    getResolverSearchSavedResultsFlowUseCase.saveInteractionsResolverResult(
                        InteractionCommon(
                            interactionSearchResultView.id,
                            interactionSearchResultView.ixId,
                            interactionSearchResultView.title,
                            interactionSearchResultView.subtitle,
                            interactionSearchResultView.isDrug,
                            result.data.interactions,
                        ),
                    )
                    // Set only after the save call returns, so the fragment closes with the new
                    // alternative already stored.
                    closeFragment.value = true
                }
                is UseCaseResult.Error -> onError()
            }
        }
    }

    fun removeInteractionsResolverResult(interactionSearchResultView: InteractionSearchResultView) {
        viewModelScope.launch(ioDispatcher) {
            getResolverSearchSavedResultsFlowUseCase.removeInteractionsResolverResult(interactionSearchResultView.ixId)
        }
    }
}
