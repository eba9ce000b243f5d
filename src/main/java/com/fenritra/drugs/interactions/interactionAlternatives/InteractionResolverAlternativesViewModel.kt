/*
 * Turns the fetched alternatives for a selected interaction item into the list of UI sections for
 * the resolver alternatives screen. getInteractionsResolverAlternativesData runs a closure on the
 * IO dispatcher. That closure loads saved drugs and active ingredients, requests suggestions and
 * emits the result into _suggestions. uiState combines that state flow with the flow of
 * alternatives the user added through search, and rebuilds the section list whenever either
 * changes. The selected interaction and item are read through two small function objects, while
 * drug opening and selection saving are handed to the injected helper and use cases.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import app.adapter.Section2
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.interactionResolverDrugs.toInteractionCommonView
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase
import com.fenritra.drugs.interactions.util.DrugOpenHelper
import com.fenritra.drugs.interactions.util.getWhileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesAddedDrugNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesDrugNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesTitleNextView
import com.fenritra.drugs.interactions.views.InteractionResolverNoAlternativesNextView
import com.fenritra.drugs.interactions.views.InteractionSearchAlternativesNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.useCases.UseCaseResult
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.fenritra.drugs.views.nextViews.sectionHelpers.SectionWithTitleAndFooterNextView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Section ids for this screen; each string matches an id given to one of the sections built below,
 * such as the loading or not-found section.
 */
const val ALTERNATIVES = "alternatives"
const val ALTERNATIVES_SEARCH = "alternatives_search"
const val ALTERNATIVES_LOADING = "alternatives_loading"
const val ALTERNATIVES_NO_INTERNET = "alternatives_no_internet"
const val ALTERNATIVES_NOT_FOUND = "alternatives_not_found"
const val ALTERNATIVES_GENERAL_ERROR = "alternatives_general_error"
const val ALTERNATIVES_ARTICLE_DRUG = "alternatives_article_drug"
const val ALTERNATIVES_ARTICLE_ATC = "alternatives_article_atc"
const val ALTERNATIVES_ADDED = "alternatives_added"

/**
 * Members marked internal rather than private are read by the closure classes in this package,
 * which run outside the class body.
 */
class InteractionResolverAlternativesViewModel(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    internal val getInteractionResolverSuggestionsUseCase: GetInteractionResolverSuggestionsUseCase,
    private val getSelectedSuggestionUseCase: GetSelectedSuggestionUseCase,
    internal val getSelectedInteractionItemUseCase: GetSelectedInteractionItemUseCase,
    internal val getSavedDrugsUseCase: GetSavedDrugsUseCase,
    internal val getSavedActiveIngredientsUseCase: GetSavedActiveIngredientsUseCase,
    internal val getSelectedInteractionUseCase: GetSelectedInteractionUseCase,
    private val getSelectedDrugUseCase: GetSelectedDrugUseCase,
    private val getResolverSearchSavedResultsFlowUseCase: GetResolverSearchSavedResultsFlowUseCase,
    private val drugOpenHelper: DrugOpenHelper,
) : BaseViewModel(), DrugOpenHelper by drugOpenHelper {

    // null while the suggestions are still loading
    internal val _suggestions =
        MutableStateFlow<UseCaseResult<InteractionAlternatives>?>(null)

    /**
     * Saved search results, obtained once at construction and scoped to viewModelScope. They feed
     * uiState alongside the suggestions, so a change in the added alternatives rebuilds the
     * sections from the last suggestion result without a new request.
     */
    private val _resolverSearchSavedResults = getResolverSearchSavedResultsFlowUseCase.invoke(viewModelScope)

    /**
     * Starts the suggestions request, and the result reaches uiState through _suggestions and
     * combine. noAlternativesAnalyticsCallback fires only when the request fails with
     * NotFoundError. _suggestions is not set back to null here, so a repeated call keeps the
     * previous sections on screen until the new result is emitted.
     */
    fun getInteractionsResolverAlternativesData(
        accessToken: String,
        noAlternativesAnalyticsCallback: () -> Unit,
    ) {
        viewModelScope.launch {
            // The work runs on ioDispatcher, but the coroutine belongs to viewModelScope, so it is
            // cancelled when the view model is cleared.
            withContext(
                ioDispatcher,
                InteractionResolverAlternativesViewModelGetInteractionsResolverAlternativesDataClosure1x1(
                    this@InteractionResolverAlternativesViewModel,
                    noAlternativesAnalyticsCallback,
                    accessToken,
                ),
            )
        }
    }

    /**
     * Suspends, so it must be called from a coroutine; it only empties the saved-results use case
     * and requests nothing.
     */
    suspend fun clearAddedAlternatives() {
        getResolverSearchSavedResultsFlowUseCase.clear()
    }

    /**
     * Built once when the view model is constructed. stateIn starts with sections set to null,
     * which differs from the loading section produced when _suggestions itself is null. Example:
     * before the fetch finishes, sugg is null and the screen gets only the loading section; after
     * a Success, the four success sections follow.
     */
    val uiState: StateFlow<InteractionsResolverAlternativesUiState> =
        combine(_suggestions, _resolverSearchSavedResults) { sugg, saved ->
            InteractionsResolverAlternativesUiState(
                sections =
                    sugg?.let {
                        // The two closures are passed instead of values, so the selected
                        // interaction and item are read from their use cases at the moment they
                        // are invoked.
                        makeSections(
                            it,
                            saved,
                            InteractionResolverAlternativesViewModelUiStateClosure1x1(this),
                            InteractionResolverAlternativesViewModelUiStateClosure1x2(this),
                        )
                    } ?: getLoadingSection(),
            )
        }.stateIn(viewModelScope, getWhileUiSubscribed(), InteractionsResolverAlternativesUiState())

    /**
     * Maps a finished suggestions result to sections, in display order. The not-found and success
     * cases both start with the drug being replaced, the search entry and the added-alternatives
     * section. Items the user added therefore stay visible even when no suggestions were found.
     */
    private fun makeSections(
        suggestions: UseCaseResult<InteractionAlternatives>,
        resolverSearchSavedResults: List<InteractionCommon>?,
        interactionToReplace: () -> Interaction,
        interactionItemToReplace: () -> InteractionItem,
    ): List<Section2> {
        return when (suggestions) {
            is UseCaseResult.Error -> {
                // Network, server and timeout failures share the no-internet section,
                // NotFoundError keeps the search path open, and any other failure shows the
                // generic error section; the error sections replace the whole list.
                when (suggestions.exception) {
                    is Failure.NetworkError,
                    is Failure.ServerError,
                    is Failure.TimeoutError,
                    -> getNoInternetSection()
                    is Failure.NotFoundError ->
                        mutableListOf(
                            Section(
                                "alternatives_article_drug",
                                mutableListOf(
                                    InteractionResolverAlternativesDrugNextView(
                                        interactionItemToReplace().toReplaceInteractionAlternativesDrugView(),
                                    ),
                                ),
                                null,
                                null,
                                false,
                            ),
                            Section(
                                id = "alternatives_search",
                                list =
                                    mutableListOf(
                                        InteractionSearchAlternativesNextView(),
                                    ),
                            ),
                            createAddedAlternativesSection(
                                resolverSearchSavedResults,
                                interactionToReplace,
                                interactionItemToReplace,
                            ),
                        ).apply {
                            // The not-found notice is appended after the added section only while
                            // the user has added nothing. Example: saved = null or [] gives four
                            // sections, saved = [x] gives three, so the notice disappears on the
                            // next emission.
                            if (resolverSearchSavedResults.isNullOrEmpty()) {
                                add(
                                    Section(
                                        id = "alternatives_not_found",
                                        list = mutableListOf(InteractionResolverNoAlternativesNextView()),
                                    ),
                                )
                            }
                        }
                    else -> getGeneralErrorSection()
                }
            }
            is UseCaseResult.Success -> {
                // Calls interactionItemToReplace right away, so the selected-item use case is read
                // again each time uiState is rebuilt.
                val replaceDrugSection =
                    Section(
                        "alternatives_article_drug",
                        mutableListOf(
                            InteractionResolverAlternativesDrugNextView(
                                interactionItemToReplace().toReplaceInteractionAlternativesDrugView(),
                            ),
                        ),
                        null,
                        null,
                        false,
                    )

                val searchSection =
                    Section(
                        id = "alternatives_search",
                        list =
                            mutableListOf(
                                InteractionSearchAlternativesNextView(),
                            ),
                    )

                val alternativesAddedSection =
                    createAddedAlternativesSection(
                        resolverSearchSavedResults,
                        interactionToReplace,
                        interactionItemToReplace,
                    )

                // Each suggestion becomes a row through toInteractionCommon, with
                // shouldSaveSelectedInteraction false as for added rows, and the title embeds the
                // ATC name from the response. An empty suggestions list still yields the titled
                // section, with no rows.
                mutableListOf(
                    replaceDrugSection,
                    searchSection,
                    alternativesAddedSection,
                    SectionWithTitleAndFooterNextView(
                        id = "alternatives",
                        list =
                            suggestions.data.suggestions.map { alternative ->
                                InteractionResolverAlternativeNextView(
                                    interactionCommonView =
                                        alternative.toInteractionCommon().toInteractionCommonView(
                                            shouldSaveSelectedInteraction = false,
                                            interactionToReplace = interactionToReplace,
                                            interactionItemToReplace = interactionItemToReplace,
                                        ),
                                )
                            }.toMutableList(),
                        titleNextView =
                            InteractionResolverAlternativesTitleNextView(
                                ReplaceInteractionAlternativesTitleView(
                                    id = "alternatives_article_atc",
                                    title =
                                        UiText.ResourceText(
                                            R.string.interactions_resolver_alternatives_atc_title,
                                            suggestions.data.atc.name,
                                        ),
                                ),
                            ),
                        footerNextView = null,
                    ),
                )
            }
        }
    }

    /**
     * Always returns the titled added section, even when it is empty; a null list from the saved
     * flow counts as no items.
     */
    private fun createAddedAlternativesSection(
        resolverSearchSavedResults: List<InteractionCommon>?,
        interactionToReplace: () -> Interaction,
        interactionItemToReplace: () -> InteractionItem,
    ): Section2 = Section(
        id = "alternatives_added",
        list =
            resolverSearchSavedResults?.map {
                // Drug entries use the added-drug view and all others the general alternative
                // view; the order of the saved list is kept.
                it.toInteractionCommonView(
                    shouldSaveSelectedInteraction = false,
                    interactionToReplace = interactionToReplace,
                    interactionItemToReplace = interactionItemToReplace,
                ).let { view ->
                    if (it.isDrug) {
                        InteractionResolverAlternativesAddedDrugNextView(view)
                    } else {
                        InteractionResolverAlternativeNextView(view)
                    }
                }
            }?.toMutableList() ?: mutableListOf(),
        title = R.string.interactions_resolver_alternatives_added.toUiText(),
    )

    /**
     * Shown for network, server and timeout failures, as a single section that replaces all
     * others.
     */
    private fun getNoInternetSection(): List<Section2> =
        mutableListOf(
            Section(
                id = "alternatives_no_internet",
                list =
                    mutableListOf(
                        InteractionsErrorNextView(
                            title = UiText.ResourceText(R.string.interactions_resolver_alternatives_no_internet_title),
                            description = UiText.ResourceText(R.string.interactions_resolver_alternatives_no_internet_subtitle),
                            buttonText = UiText.ResourceText(R.string.common_try_again),
                        ),
                    ),
            ),
        )

    /**
     * Shown for any failure that is neither a connection problem nor NotFoundError.
     */
    private fun getGeneralErrorSection(): List<Section2> =
        mutableListOf(
            Section(
                id = "alternatives_general_error",
                list =
                    mutableListOf(
                        InteractionsErrorNextView(
                            title = UiText.ResourceText(R.string.interactions_resolver_alternatives_general_error_title),
                            description = UiText.ResourceText(R.string.interactions_resolver_alternatives_general_error_subtitle),
                            buttonText = UiText.ResourceText(R.string.common_try_again),
                        ),
                    ),
            ),
        )

    /**
     * Shown while _suggestions is still null, before the first result is emitted.
     */
    private fun getLoadingSection(): List<Section2> =
        mutableListOf(
            Section(
                id = "alternatives_loading",
                list =
                    mutableListOf(
                        LoadingWithTextNextView(
                            UiText.ResourceText(R.string.loading_dots),
                        ),
                    ),
            ),
        )

    // Reports a not-found result to analytics and passes the response on unchanged.
    internal fun handleSuggestionResponse(
        response: UseCaseResult<InteractionAlternatives>,
        tryAnotherDrugAnalyticsCallback: () -> Unit,
    ): UseCaseResult<InteractionAlternatives> =
        when (response) {
            is UseCaseResult.Success -> response

            is UseCaseResult.Error -> {
                // Only NotFoundError triggers the callback; every other error is returned without
                // reporting.
                when (response.exception) {
                    is Failure.NotFoundError -> {
                        tryAnotherDrugAnalyticsCallback()
                    }

                    else -> Unit
                }
                response
            }
        }

    /**
     * Passing a suggestion stores it through the use case, and the clear methods below pass null
     * to the same use cases.
     */
    fun saveSelectedActiveIngredient(suggestion: InteractionCommon) {
        getSelectedSuggestionUseCase(suggestion)
    }

    fun saveSelectedDrug(suggestion: InteractionCommon) {
        getSelectedDrugUseCase(suggestion)
    }

    /**
     * Exactly one of drugId and atcId is set, chosen by the item type. Example: type "drug" with
     * ixId "d1" gives drugId "d1" and atcId null, while any other type, say "atc" with "a1", gives
     * drugId null and atcId "a1". Added and excluded bases are reduced to lists of their ixId
     * values.
     */
    internal fun getResolverSuggestionsParams(
        textQuery: String?,
        interactionItemToReplace: InteractionItem,
        addedAlternatives: List<InteractionBase>,
        excludedInteractionBases: List<InteractionBase>,
    ): GetInteractionResolverSuggestionsUseCase.Params =
        GetInteractionResolverSuggestionsUseCase.Params(
            drugId = if (interactionItemToReplace.type == "drug") interactionItemToReplace.ixId else null,
            atcId = if (interactionItemToReplace.type != "drug") interactionItemToReplace.ixId else null,
            addedAlternatives = addedAlternatives.toMutableList().map { it.ixId },
            excludedInteractionBases = excludedInteractionBases.toMutableList().map { it.ixId },
            textQuery = textQuery,
        )

    fun clearSelectedActiveIngredient() {
        getSelectedSuggestionUseCase(null)
    }

    fun clearSelectedDrug() {
        getSelectedDrugUseCase(null)
    }

    /**
     * fetchDrugAndOpenSmpc comes from the delegated DrugOpenHelper and runs in a viewModelScope
     * coroutine on ioDispatcher, so openCallback is invoked from that coroutine unless the helper
     * switches context.
     */
    fun fetchDrugAndOpen(drugId: String, openCallback: (DrugInfoModel) -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            fetchDrugAndOpenSmpc(drugId, openCallback)
        }
    }
}
