/*
 * Turns the results of the legend resolver use case into lists of UI sections for the interaction
 * resolver legend screen. Calling getInteractionClassificationsResolverSectionData starts
 * collecting the use case flow. Each emitted result is mapped by
 * handleInteractionClassificationsResolverList into sections and written to a private state flow.
 * uiState wraps that list in InteractionResolverLegendUiState and shares it in viewModelScope.
 * Error results are sent to crash analytics before their error section is built.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.interactions.interactionsLegend.toInteractionClassificationsSeverityView
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendResolverUseCase
import com.fenritra.drugs.interactions.useCases.InteractionClassificationResolverResult
import com.fenritra.drugs.interactions.util.getWhileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionAlternativesNextView
import com.fenritra.drugs.interactions.views.InteractionClassificationsSeverityLevelNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class InteractionResolverLegendViewModel(
    private val getInteractionsLegendResolverUseCase: GetInteractionsLegendResolverUseCase,
) : BaseViewModel() {

    /**
     * Holds null until the first result has been mapped; it is replaced as a whole on every
     * emission, never edited in place.
     */
    private val _uiState = MutableStateFlow<List<Section>?>(null)
    /**
     * transform wraps every value, including the starting null, so the UI always receives a state
     * object. Until the upstream emits, collectors get the default-constructed
     * InteractionResolverLegendUiState.
     */
    val uiState = _uiState.transform { emit(InteractionResolverLegendUiState(it)) }.stateIn(
        viewModelScope,
        getWhileUiSubscribed(),
        InteractionResolverLegendUiState(),
    )

    /**
     * At most one branch applies per result, so a result of any other subtype yields an empty
     * list. Each branch uses its own section id, so loading, error and content sections never
     * share a key.
     */
    private fun handleInteractionClassificationsResolverList(
        result: InteractionClassificationResolverResult,
    ): List<Section> {
        return buildList {
            if (result is InteractionClassificationResolverResult.Loading) {
                add(
                    Section(
                        id = "results_key_details_loading",
                        list = mutableListOf(LoadingInteractionsNextView()),
                    ),
                )
            } else if (result is InteractionClassificationResolverResult.InternetError) {
                // The throwable is logged before the offline error view is added. The internet and
                // general errors share the button text but differ in title and body.
                CrashAnalytics.logException(result.throwable)
                add(
                    Section(
                        id = "results_key_details_internet_error",
                        list = mutableListOf(
                            InteractionsErrorNextView(
                                title = UiText.ResourceText(R.string.interactions_offline_mode_data_not_available),
                                description = UiText.ResourceText(R.string.interactions_offline_mode_back_online),
                                buttonText = UiText.ResourceText(R.string.error_general_button),
                            ),
                        ),
                    ),
                )
            } else if (result is InteractionClassificationResolverResult.GeneralError) {
                CrashAnalytics.logException(result.throwable)
                add(
                    Section(
                        id = "results_key_details_general_error",
                        list = mutableListOf(
                            InteractionsErrorNextView(
                                title = UiText.ResourceText(R.string.interactions_error_general_title),
                                description = UiText.ResourceText(R.string.interactions_error_general_body),
                                buttonText = UiText.ResourceText(R.string.error_general_button),
                            ),
                        ),
                    ),
                )
            } else if (result is InteractionClassificationResolverResult.Result) {
                // A Result always produces two sections: alternatives first, then severity levels.
                // If a list is empty, its section is still added with its title and no items.
                add(
                    Section(
                        id = "results_key_alternatives",
                        list = result.interactionResolverLegend
                            .alternatives
                            .map { InteractionAlternativesNextView(it.toInteractionAlternativesView()) }
                            .toMutableList<Any>(),
                        title = R.string.interaction_legend_alternatives.toUiText(),
                    ),
                )
                add(
                    Section(
                        id = "results_key_severity",
                        list = result.interactionResolverLegend
                            .severityLevels
                            .map { InteractionClassificationsSeverityLevelNextView(it.toInteractionClassificationsSeverityView()) }
                            .toMutableList<Any>(),
                        title = R.string.interaction_legend_severity.toUiText(),
                    ),
                )
            }
        }
    }

    /**
     * Each call launches a separate collector without cancelling earlier ones. Calling it twice
     * leaves two collectors writing the same state, and the latest write wins. collectLatest
     * cancels work for an older emission when a newer one arrives.
     */
    fun getInteractionClassificationsResolverSectionData(accessToken: String) {
        viewModelScope.launch {
            getInteractionsLegendResolverUseCase(accessToken).collectLatest {
                _uiState.value = handleInteractionClassificationsResolverList(it)
            }
        }
    }
}
