/*
 * Turns detail results for the currently selected interaction into display sections for a resolver
 * screen. getInteractionsResolverData reads the selected interaction, collects detail results for
 * it with an access token, maps each one through handleInteractionsResolverList and stores the
 * list in _uiState. uiState wraps that list in InteractionsResolverUiState for observers and
 * starts with a state whose sections are null. The other methods pass the chosen interaction item,
 * or null, to a use case, and remove a drug on the IO dispatcher.
 */
package com.fenritra.drugs.interactions.interactionResolver

import androidx.lifecycle.viewModelScope
import app.adapter.Section2
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.interactionDetails.toArticleView
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.interactions.interactionsTab.toInteractionView
import com.fenritra.drugs.interactions.interactionsTab.toReplaceInteraction
import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.InteractionDetailsResult
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionArticleNextView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.interactions.views.ReplaceInteractionNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class InteractionResolverViewModel(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getSelectedInteractionUseCase: GetSelectedInteractionUseCase,
    private val getSelectedInteractionItemUseCase: GetSelectedInteractionItemUseCase,
    private val removeDrugByIxIdUseCase: RemoveDrugByIxIdUseCase,
    private val getInteractionDetailsUseCase: GetInteractionDetailsUseCase,
) : BaseViewModel() {

    /**
     * Source for uiState; stays null until getInteractionsResolverData maps its first result.
     */
    val _uiState = MutableStateFlow<List<Section2>?>(null)

    /**
     * Builds a fresh list for one result. Success gives the interaction section, an optional
     * article section and the resolve section. Loading gives a single loading section. Each error
     * kind logs its throwable and gives a single error section with retry text.
     */
    private fun handleInteractionsResolverList(
        data: InteractionDetailsResult,
    ): List<Section2> {
        val sections = mutableListOf<Section2>()

        when (data) {
            is InteractionDetailsResult.InteractionDetailsSuccess -> {
                val interaction = data.interactionDetailsResultParams.interaction
                val article = data.interactionDetailsResultParams.articles

                sections.add(
                    Section(id = INTERACTIONS_INTERACTION, list = mutableListOf(InteractionNextView(interaction.toInteractionView(), false, false)), title = null, footer = null, false)
                )
                // Only the article at index 1 is shown, tagged as the recommendation; with fewer
                // than two articles getOrNull returns null and no article section is added.
                article.getOrNull(1)?.let { section ->
                    sections.add(
                        Section(id = INTERACTIONS_ARTICLE, list = mutableListOf(InteractionArticleNextView(section.toArticleView(INTERACTION_ARTICLE_RECOMMENDATION))))
                    )
                }
                // The resolve section is added on every success, even with no replacements; then
                // its list is empty and its footer is null.
                interaction.toReplaceInteraction().let { replacementsList ->
                    val interactionsList = replacementsList.map { replacement ->
                        ReplaceInteractionNextView(replacement)
                    }
                    // Info text is shown only when at least one replacement is disabled
                    val replacementCount = if (interactionsList.count { it.isReplaceDisabledBoolean } > 0) R.string.interaction_replace_subtitle_disabled else null
                    sections.add(
                        Section(
                            id = INTERACTIONS_RESOLVE,
                            list = interactionsList.toMutableList(),
                            title = R.string.interaction_replace_title.toUiText(),
                            footer = replacementCount?.toUiText(),
                        ),
                    )
                }
            }

            is InteractionDetailsResult.LoadingInteractionDetails -> {
                sections.add(
                    Section(id = INTERACTIONS_LOADING, list = mutableListOf(LoadingInteractionsNextView()))
                )
            }
            is InteractionDetailsResult.InternetError -> {
                // Logged on each error emission before the error section is built.
                CrashAnalytics.logException(data.throwable)
                sections.add(
                    Section(
                        id = INTERACTIONS_NO_INTERNET,
                        list = mutableListOf(
                            InteractionsErrorNextView(
                                title = UiText.ResourceText(R.string.services_cant_connect_title),
                                description = UiText.ResourceText(R.string.check_internet_retry_toast),
                                buttonText = UiText.ResourceText(R.string.interactions_try_again),
                            ),
                        ),
                    ),
                )
            }
            is InteractionDetailsResult.GeneralError -> {
                CrashAnalytics.logException(data.throwable)
                sections.add(
                    Section(
                        id = INTERACTIONS_GENERAL_ERROR,
                        list = mutableListOf(
                            InteractionsErrorNextView(
                                title = UiText.ResourceText(R.string.services_unexpected_error_title),
                                description = UiText.ResourceText(R.string.reload_toast),
                                buttonText = UiText.ResourceText(R.string.interactions_try_again),
                            ),
                        ),
                    ),
                )
            }
        }

        return sections
    }

    /**
     * Each list set in _uiState is wrapped in a new state object. stateIn shares it within
     * viewModelScope under the whileUiSubscribed policy and starts from a state with null
     * sections.
     */
    val uiState: StateFlow<InteractionsResolverUiState> = _uiState
        .transform { data ->
            emit(
                InteractionsResolverUiState(
                    sections = data,
                )
            )
        }
        .stateIn(viewModelScope, whileUiSubscribed, InteractionsResolverUiState())

    fun saveUserSelectedInteractionItem(interactionItem: InteractionItem) {
        getSelectedInteractionItemUseCase.invoke(interactionItem)
    }

    fun clearUserSelectedInteractionItem() {
        // Passing null clears the stored selection.
        getSelectedInteractionItemUseCase.invoke(null)
    }

    /**
     * Each call starts its own coroutine; collections started by earlier calls keep running
     * alongside it.
     */
    fun getInteractionsResolverData(accessToken: String) {
        viewModelScope.launch {
            val interactionByIds: Interaction = getSelectedInteractionUseCase()
            // Every result, including loading and error states, replaces the whole section list
            // rather than adding to it.
            getInteractionDetailsUseCase(accessToken, interactionByIds).collectLatest { result ->
                _uiState.emit(handleInteractionsResolverList(result))
            }
        }
    }

    fun removeDrug(idIx: String) {
        // Runs the removal on ioDispatcher and returns before it finishes; _uiState is not
        // refreshed here.
        viewModelScope.launch(ioDispatcher) {
            removeDrugByIxIdUseCase(idIx)
        }
    }
}
