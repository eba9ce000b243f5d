/*
 * Turns each result from the interaction-details use case into a list of UI sections and publishes
 * it through a state flow. saveSelectedInteraction must be called before getInteractionDetails,
 * because the lateinit interaction is read when the use case is invoked and throws if it was never
 * set. Each result replaces the whole section list with one of three things: a single loading
 * section, a single error section, or the full success layout. Error results are also logged to
 * CrashAnalytics before their section is built.
 */
package com.fenritra.drugs.interactions.interactionDetails

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.toInteractionView
import com.fenritra.drugs.interactions.interactionsTab.toQualityLevelView
import com.fenritra.drugs.interactions.interactionsTab.toSeverityLevelNoteView
import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase
import com.fenritra.drugs.interactions.useCases.InteractionDetailsResult
import com.fenritra.drugs.interactions.views.InteractionArticleNextView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionQualityNextView
import com.fenritra.drugs.interactions.views.InteractionReferenceNextView
import com.fenritra.drugs.interactions.views.InteractionSeverityNoteNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.InteractionsFeedbackNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.interactions.views.PoweredByMedBaseNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InteractionDetailsViewModel(
    val getInteractionDetailsUseCase: GetInteractionDetailsUseCase,
) : BaseViewModel() {
    /**
     * Set only by saveSelectedInteraction and read only in getInteractionDetails. Reading it
     * before it is set throws UninitializedPropertyAccessException inside the launched coroutine.
     */
    private lateinit var interaction: Interaction

    /**
     * Holds the default InteractionDetailsScreenUiState() until the first result arrives. The
     * public detailsUiState exposes it read-only.
     */
    private val _detailsUiState: MutableStateFlow<InteractionDetailsScreenUiState> = MutableStateFlow(InteractionDetailsScreenUiState())
    val detailsUiState: StateFlow<InteractionDetailsScreenUiState> = _detailsUiState

    /**
     * Exactly one branch runs for each result. Success yields five sections: general, details,
     * references, feedback and powered-by. Internet error, general error and loading each yield
     * one section. Empty article or reference lists still produce their sections, with empty
     * lists.
     */
    private fun handleInteractionDetailsList(it: InteractionDetailsResult): MutableList<Section> {
        val sections: MutableList<Section> = mutableListOf()
        when (it) {
            is InteractionDetailsResult.InteractionDetailsSuccess -> {
                val result = it.interactionDetailsResultParams
                // This local shadows the class field, so everything below uses the interaction
                // carried in the result, not the saved one.
                val interaction = result.interaction
                val articles = result.articles
                val references = result.references
                val interactionView = result.interaction.toInteractionView()
                val interactionSeverityNoteView = interaction.toSeverityLevelNoteView()
                val interactionQualityNextView = interaction.toQualityLevelView()
                val generalSection =
                    Section(
                        id = INTERACTION_DETAILS_GENERAL,
                        list = arrayListOf(
                            InteractionNextView(interactionView, false),
                            InteractionSeverityNoteNextView(interactionSeverityNoteView),
                            InteractionQualityNextView(interactionQualityNextView),
                        ),
                    )
                // The list index becomes the article id as a string, so the first article gets
                // "0", the second "1", and so on.
                val detailsSection =
                    Section(
                        id = INTERACTION_DETAILS_DETAILS,
                        list = ArrayList(
                            articles.mapIndexed { index, it ->
                                InteractionArticleNextView(
                                    articleView = it.toArticleView(index.toString()),
                                )
                            },
                        ),
                        title = R.string.folder_details.toUiText(),
                    )

                val referencesSection =
                    Section(
                        id = INTERACTION_DETAILS_REFERENCES,
                        list = ArrayList(
                            references.map {
                                // Each reference view gets its own interaction view, built from
                                // the result's interaction.
                                InteractionReferenceNextView(
                                    referenceView = it.toReferenceView(),
                                    interactionView = interaction.toInteractionView(),
                                )
                            },
                        ),
                        title = R.string.interaction_details_references.toUiText(),
                    )

                // The order added here is the order the list holds: general, details, references,
                // then feedback and powered-by after them.
                sections.addAll(
                    arrayListOf(
                        generalSection,
                        detailsSection,
                        referencesSection,
                    ),
                )

                val feedbackSection =
                    Section(
                        id = INTERACTION_DETAILS_INTERACTIONS_FEEDBACK,
                        list = arrayListOf(
                            InteractionsFeedbackNextView(),
                        ),
                    )
                sections.add(feedbackSection)

                // Its id is a string literal, not one of the constants in
                // InteractionDetailsViewModelKt.
                val poweredByMedBaseSection =
                    Section(
                        id = "powered_by_medbase",
                        addHeadingSpace = true,
                        list = arrayListOf(
                            PoweredByMedBaseNextView(
                                explanatoryTextVisible = false,
                            ),
                        ),
                    )

                sections.add(poweredByMedBaseSection)
            }

            is InteractionDetailsResult.InternetError -> {
                // Logs the failure first, then shows a no-connection message with a try-again
                // button.
                CrashAnalytics.logException(it.throwable)

                val internetErrorSection =
                    Section(
                        id = INTERACTION_DETAILS_INTERNET_ERROR,
                        list = arrayListOf(
                            InteractionsErrorNextView(
                                title = UiText.ResourceText(R.string.interaction_details_errors_no_internet_connection),
                                description = UiText.ResourceText(R.string.interaction_details_errors_please_check_your_connection),
                                buttonText = UiText.ResourceText(R.string.search_errors_try_again),
                            ),
                        ),
                    )
                sections.add(internetErrorSection)
            }

            is InteractionDetailsResult.GeneralError -> {
                // Logs the failure, then shows a no-info-found message. It uses the same try-again
                // button text as the internet error.
                CrashAnalytics.logException(it.throwable)

                val generalErrorSection =
                    Section(
                        id = INTERACTION_DETAILS_GENERAL_ERROR,
                        list = arrayListOf(
                            InteractionsErrorNextView(
                                title = UiText.ResourceText(R.string.interaction_details_no_info_found),
                                description = UiText.ResourceText(R.string.interaction_details_there_was_an_error_retrieving_details),
                                buttonText = UiText.ResourceText(R.string.search_errors_try_again),
                            ),
                        ),
                    )
                sections.add(generalErrorSection)
            }

            is InteractionDetailsResult.LoadingInteractionDetails -> {
                // Shows only a loading placeholder, with no log call.
                val loadingSection =
                    Section(
                        id = INTERACTION_DETAILS_LOADING,
                        list = arrayListOf(
                            LoadingInteractionsNextView(),
                        ),
                    )
                sections.add(loadingSection)
            }
        }

        return sections
    }

    /**
     * Launches in viewModelScope, so collection stops when the view model is cleared. Each call
     * starts a separate collection, and earlier launches are not cancelled here.
     */
    fun getInteractionDetails(accessToken: String) {
        viewModelScope.launch {
            getInteractionDetailsUseCase(
                accessToken = accessToken,
                interaction = interaction,
            ).collectLatest {
                // Wraps the freshly built list in a new state, so the previous sections are fully
                // replaced, never merged.
                _detailsUiState.emit(
                    InteractionDetailsScreenUiState(handleInteractionDetailsList(it)),
                )
            }
        }
    }

    /**
     * Must be called before getInteractionDetails, and a later call changes the interaction used
     * by the next request.
     */
    fun saveSelectedInteraction(interaction: Interaction) {
        this.interaction = interaction
    }
}
