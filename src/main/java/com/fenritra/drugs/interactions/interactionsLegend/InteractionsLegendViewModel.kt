/*
 * Turns the legend use case's stream of remote results into lists of UI sections that the legend
 * screen observes. getInteractionsLegendData starts collecting the use case flow for an access
 * token. Each emitted result is mapped by handleInteractionClassificationsResolverList into a
 * loading section, an error section, or severity plus quality sections. The list is then pushed
 * into a private state flow, and uiState wraps it in InteractionsLegendUiState, shared in
 * viewModelScope under the whileUiSubscribed policy.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendUseCase
import com.fenritra.drugs.interactions.useCases.InteractionClassificationsRemoteResult
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionClassificationsQualityLevelNextView
import com.fenritra.drugs.interactions.views.InteractionClassificationsSeverityLevelNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * Section keys, one per kind of section the mapping can produce; a successful result produces both
 * the severity and the quality key.
 */
const val INTERACTION_RESULTS_KEY_LOADING = "results_key_details_loading"
const val INTERACTION_RESULTS_KEY_ERROR = "results_key_details_internet_error"
const val INTERACTION_RESULTS_KEY_GENERAL_ERROR = "results_key_details_general_error"
const val INTERACTION_RESULTS_KEY_SEVERITY = "results_key_severity"
const val INTERACTION_RESULTS_KEY_QUALITY = "results_key_quality"

class InteractionsLegendViewModel(private val getInteractionsLegendUseCase: GetInteractionsLegendUseCase) :
    BaseViewModel() {

    /**
     * Holds null until the first result is mapped; that null is also wrapped in
     * InteractionsLegendUiState by uiState.
     */
    private val _uiState = MutableStateFlow<List<Section>?>(null)

    /**
     * Until the first upstream value is wrapped, subscribers see the default
     * InteractionsLegendUiState().
     */
    val uiState: StateFlow<InteractionsLegendUiState> =
        _uiState.transform { emit(InteractionsLegendUiState(it)) }
            .stateIn(viewModelScope, whileUiSubscribed, InteractionsLegendUiState())

    @Suppress("LongMethod")
    private fun handleInteractionClassificationsResolverList(
        interactionsResult: InteractionClassificationsRemoteResult,
    ): List<Section> {
        // A fresh list is built on every call, with one section per non-Result state and two for
        // Result.
        val interactionClassificationsResolverList = mutableListOf<Section>()

        when (interactionsResult) {
            is InteractionClassificationsRemoteResult.Loading -> {
                interactionClassificationsResolverList.add(
                    Section(
                        INTERACTION_RESULTS_KEY_LOADING,
                        mutableListOf(LoadingInteractionsNextView()),
                    ),
                )
            }
            is InteractionClassificationsRemoteResult.InternetError -> {
                // Both error branches log the throwable before adding their view and share the
                // same button text; only the title and description differ between network and
                // general failures.
                CrashAnalytics.logException(interactionsResult.throwable)

                interactionClassificationsResolverList.add(
                    Section(
                        INTERACTION_RESULTS_KEY_ERROR,
                        mutableListOf(
                            InteractionsErrorNextView(
                                title = UiText.ResourceText(R.string.no_internet_connection),
                                description = UiText.ResourceText(R.string.ai_backend_unavailable_body_text),
                                buttonText = UiText.ResourceText(R.string.ai_backend_unavailable_button_text),
                            ),
                        ),
                    ),
                )
            }
            is InteractionClassificationsRemoteResult.GeneralError -> {
                CrashAnalytics.logException(interactionsResult.throwable)

                interactionClassificationsResolverList.add(
                    Section(
                        INTERACTION_RESULTS_KEY_GENERAL_ERROR,
                        mutableListOf(
                            InteractionsErrorNextView(
                                title = UiText.ResourceText(R.string.general_error_title),
                                description = UiText.ResourceText(R.string.general_error_body),
                                buttonText = UiText.ResourceText(R.string.ai_backend_unavailable_button_text),
                            ),
                        ),
                    ),
                )
            }
            is InteractionClassificationsRemoteResult.Result -> {
                // Maps each severity level to its view in the order the result gives them; an
                // empty list still yields a titled section with no items.
                val handledSeverityLevels = interactionsResult.interactionDetailsResultParams.severityLevels.map { severityItem ->
                    InteractionClassificationsSeverityLevelNextView(severityItem.toInteractionClassificationsSeverityView())
                }.toMutableList<Any>()
                val severitySection = Section(
                    INTERACTION_RESULTS_KEY_SEVERITY,
                    handledSeverityLevels,
                    R.string.severity_legend_section_title.toUiText(),
                )
                // Quality levels are mapped the same way and also get a section even when empty.
                val handledQualityLevels = interactionsResult.interactionDetailsResultParams.qualityLevels.map { qualityItem ->
                    InteractionClassificationsQualityLevelNextView(qualityItem.toInteractionClassificationsQualityView())
                }.toMutableList<Any>()
                // The insertion order sets the display order: the severity legend first, then
                // quality of evidence.
                interactionClassificationsResolverList.addAll(
                    listOf(
                        severitySection,
                        Section(
                            INTERACTION_RESULTS_KEY_QUALITY,
                            handledQualityLevels,
                            R.string.quality_of_evidence_legend_section_title.toUiText(),
                        ),
                    ),
                )
            }
        }

        return interactionClassificationsResolverList
    }

    /**
     * The launched collector lives as long as viewModelScope, and the access token is passed
     * straight to the use case.
     */
    fun getInteractionsLegendData(accessToken: String) {
        viewModelScope.launch {
            // collectLatest cancels mapping of an older result when a newer one arrives, so the
            // state ends on the last emission. For example, Loading then Result ends with the two
            // legend sections.
            getInteractionsLegendUseCase(accessToken).collectLatest { legendDataReceived ->
                val interactionClassificationsResolverList = handleInteractionClassificationsResolverList(
                    interactionsResult = legendDataReceived,
                )

                // The new list replaces the previous one, and StateFlow drops a list equal to the
                // current value.
                _uiState.emit(interactionClassificationsResolverList)
            }
        }
    }
}
