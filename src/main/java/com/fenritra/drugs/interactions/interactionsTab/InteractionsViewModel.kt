/*
 * Builds the list of sections shown on the interactions tab from the user's saved drugs and active
 * ingredients. getInteractionsSectionData launches one coroutine at a time: it checks the
 * minimum-drugs rule, then either stores a "not enough drugs" section in _interactionsSectionData
 * or collects the interactions result flow. handleInteractionsList turns each InteractionsResult
 * into sections. As side effects it pushes a progress value to _numberOfInteractions and, for
 * missing drugs, removes them and emits alert dialog data. uiState, numberOfInteractions and
 * interactionsAlertDialogData are shared in viewModelScope using whileUiSubscribed.
 */
package com.fenritra.drugs.interactions.interactionsTab

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.useCases.FindDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.InteractionsResult
import com.fenritra.drugs.interactions.useCases.MinDrugsResult
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionAdditionalNextView
import com.fenritra.drugs.interactions.views.InteractionSelectNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.InteractionsFeedbackNextView
import com.fenritra.drugs.interactions.views.InteractionsSourceNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.interactions.views.NoInteractionsNextView
import com.fenritra.drugs.interactions.views.NotEnoughDrugsNextView
import com.fenritra.drugs.interactions.views.PoweredByMedBaseNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

/**
 * All data access goes through the injected use cases; the class itself keeps only the flows below
 * and the current job.
 */
class InteractionsViewModel(
    private val getSavedActiveIngredientsUseCase: GetSavedActiveIngredientsUseCase,
    private val getSavedDrugsUseCase: GetSavedDrugsUseCase,
    private val getRemoveDrugByIxIdUseCase: RemoveDrugByIxIdUseCase,
    private val findDrugByIxIdUseCase: FindDrugByIxIdUseCase,
    private val getInteractionsUseCase: GetInteractionsUseCase,
    private val getMinDrugsUseCase: GetMinDrugsUseCase,
    private val getSelectedInteractionUseCase: GetSelectedInteractionUseCase,
) : BaseViewModel() {

    /**
     * Holds the most recent launch from getInteractionsSectionData so that a new request can
     * cancel the one still running.
     */
    private var job: Job? = null

    /**
     * A plain MutableSharedFlow has no replay, so a progress value emitted while nothing collects
     * it is dropped.
     */
    private val _numberOfInteractions = MutableSharedFlow<InteractionsProgress>()
    /**
     * Until the first emission reaches a collector, readers see LoadingStop.
     */
    val numberOfInteractions: StateFlow<InteractionsProgress> = _numberOfInteractions
        .stateIn(
            scope = viewModelScope,
            started = whileUiSubscribed,
            initialValue = InteractionsProgress.LoadingStop(),
        )

    /**
     * Backed by a MutableStateFlow that starts at a default MissingDrugsError(). shareIn keeps its
     * default replay of zero, so a subscriber joining an already active share does not receive
     * values emitted earlier.
     */
    private val _interactionsAlertDialogData: MutableSharedFlow<MissingDrugsError> = MutableStateFlow(MissingDrugsError())
    val interactionsAlertDialogData: SharedFlow<MissingDrugsError> = _interactionsAlertDialogData
        .shareIn(
            scope = viewModelScope,
            started = whileUiSubscribed,
        )

    /**
     * Left internal so code outside this class can reach it. Null means no sections have been
     * built yet; getInteractionsSectionData replaces the whole list on each result.
     */
    internal val _interactionsSectionData = MutableStateFlow<List<Section>?>(null)

    /**
     * Derived from _interactionsSectionData through
     * InteractionsViewModelSpecialInlinedTransformClosure, with a default InteractionsUiState
     * until collection starts.
     */
    val uiState: StateFlow<InteractionsUiState> =
        flow(InteractionsViewModelSpecialInlinedTransformClosure(_interactionsSectionData))
            .stateIn(
                scope = viewModelScope,
                started = whileUiSubscribed,
                initialValue = InteractionsUiState(),
            )

    /**
     * Shared by the GeneralError and MissingDrugsError branches, so both show the same no-result
     * card.
     */
    private fun getGeneralErrorSection(): List<Section> = listOf(
        Section(
            id = "interactions_general_error",
            list = arrayListOf(
                InteractionsErrorNextView(
                    title = UiText.ResourceText(R.string.no_result_title),
                    description = UiText.ResourceText(R.string.no_result_description),
                    buttonText = UiText.ResourceText(R.string.no_result_btn_text),
                ),
            ),
        ),
    )

    /**
     * Every branch emits a progress value before building its sections. A result matching no
     * branch emits nothing and returns an empty list. For example, a success with 3 interactions
     * emits LoadingSuccess(3) and returns 5 sections: the 3 interactions, then feedback, then
     * powered-by.
     */
    internal suspend fun handleInteractionsList(interactionsResult: InteractionsResult): List<Section> {
        val sections = arrayListOf<Section>()
        when (interactionsResult) {
            is InteractionsResult.InteractionsSuccess -> {
                // The count is the number of interaction entries, not the number of sections
                // returned, which is two more.
                _numberOfInteractions.emit(InteractionsProgress.LoadingSuccess(interactionsResult.interactions.size))

                interactionsResult.interactions.forEach { interactionSection ->
                    val interactionSectionId = interactionSection.sectionId

                    val interactionView = interactionSection.interaction.toInteractionView()
                    val interactionSourceView = interactionSection.interaction.toInteractionSourceView()
                    val interactionAdditionalView = interactionSection.interaction.toInteractionAdditionalView()
                    // Each interaction section holds three rows in this fixed order, and the
                    // select row always starts unselected.
                    val items = arrayListOf<Any>(
                        InteractionSelectNextView(interactionView, false),
                        InteractionsSourceNextView(interactionSourceView),
                        InteractionAdditionalNextView(interactionAdditionalView),
                    )

                    sections.add(
                        Section(
                            id = interactionSectionId,
                            list = items,
                        ),
                    )
                }

                // The feedback and powered-by sections are added only on success, after all
                // interaction sections.
                val feedbackSection = arrayListOf<Any>(InteractionsFeedbackNextView())
                sections.add(Section(id = "interactions_feedback", list = feedbackSection))

                val poweredBySection = arrayListOf<Any>(PoweredByMedBaseNextView())
                sections.add(
                    Section(
                        id = "powered_by_medbase",
                        list = poweredBySection,
                        addHeadingSpace = true,
                    ),
                )
            }
            is InteractionsResult.LoadingInteractions -> {
                // Loading shows a single placeholder section and signals the start of progress.
                _numberOfInteractions.emit(InteractionsProgress.LoadingStart())

                val loadingSection = arrayListOf<Any>(LoadingInteractionsNextView())
                sections.add(Section(id = "interactions_loading", list = loadingSection))
            }
            is InteractionsResult.InternetError -> {
                // The throwable is logged before progress is stopped and the network error card is
                // built.
                CrashAnalytics.logException(interactionsResult.throwable)
                _numberOfInteractions.emit(InteractionsProgress.LoadingStop())

                val internetErrorSection = arrayListOf<Any>(
                    InteractionsErrorNextView(
                        title = UiText.ResourceText(R.string.network_error_title),
                        description = UiText.ResourceText(R.string.network_error_description),
                        buttonText = UiText.ResourceText(R.string.no_result_btn_text),
                    ),
                )
                // Arguments are positional here: the id first, then the rows.
                sections.add(Section("interactions_no_internet", internetErrorSection))
            }
            is InteractionsResult.GeneralError -> {
                CrashAnalytics.logException(interactionsResult.throwable)
                _numberOfInteractions.emit(InteractionsProgress.LoadingStop())
                sections.addAll(getGeneralErrorSection())
            }
            is InteractionsResult.NoInteractions -> {
                // Zero is reported as LoadingSuccess rather than LoadingStop, so the count shows a
                // finished check with no hits.
                _numberOfInteractions.emit(InteractionsProgress.LoadingSuccess(0))
                val noInteractionsSection = arrayListOf<Any>(NoInteractionsNextView())
                sections.add(Section(id = "interactions_no_interactions", list = noInteractionsSection))
            }
            is InteractionsResult.MissingDrugsError -> {
                _numberOfInteractions.emit(InteractionsProgress.LoadingStop())

                // Collect the missing drugs, remove them from the saved ones and report them in the alert dialog
                val drugs = arrayListOf<InteractionBase>()
                // The lookups run before the removal below. Ids with no match are skipped, so the
                // dialog list can be shorter than listOfDrugs.
                interactionsResult.listOfDrugs.forEach { ixId ->
                    val drug = findDrugByIxIdUseCase(ixId)
                    if (drug != null) drugs.add(drug)
                }

                // All missing ids are passed in one vararg call, including ids that found no drug.
                getRemoveDrugByIxIdUseCase(*interactionsResult.listOfDrugs.toTypedArray())
                // True marks the dialog for display, together with the drugs that were found.
                _interactionsAlertDialogData.emit(MissingDrugsError(true, drugs))

                sections.addAll(getGeneralErrorSection())
            }
            else -> {}
        }

        return sections
    }

    /**
     * Stores the tapped interaction through the use case; clearUserSelectedInteraction passes null
     * through the same call.
     */
    fun saveUserSelectedInteraction(interaction: Interaction) {
        getSelectedInteractionUseCase(interaction)
    }

    fun clearUserSelectedInteraction() {
        getSelectedInteractionUseCase(null)
    }

    /**
     * Builds the section shown when getMinDrugsUseCase reports too few drugs, and stops any
     * progress indicator.
     */
    private suspend fun handleNotEnoughDrugsList(): List<Section> {
        val sections = arrayListOf<Section>()

        _numberOfInteractions.emit(InteractionsProgress.LoadingStop())

        val notEnoughDrugsSection = arrayListOf<Any>(NotEnoughDrugsNextView())
        sections.add(Section(id = "interactions_not_enough_drugs", list = notEnoughDrugsSection))

        return sections
    }

    /**
     * accessToken is passed unchanged to getInteractionsUseCase. Calling this again cancels the
     * previous request, so only the latest call writes results.
     */
    fun getInteractionsSectionData(accessToken: String) {
        if (job?.isActive == true) job?.cancel()

        job = viewModelScope.launch {
            // Any MinDrugsResult other than NotEnoughDrugs goes on to fetch interactions.
            when (getMinDrugsUseCase()) {
                is MinDrugsResult.NotEnoughDrugs -> {
                    _interactionsSectionData.value = handleNotEnoughDrugsList()
                }
                else -> {
                    // Only the ixId values of drugs and active ingredients are sent, as two
                    // separate lists.
                    val savedDrugs = getSavedDrugs().map { interactionBase -> interactionBase.ixId }
                    val savedActiveIngredients = getSavedActiveIngredients().map { interactionBase -> interactionBase.ixId }
                    // collectLatest cancels the handling of an earlier result when a newer one
                    // arrives. Each result goes to
                    // InteractionsViewModelGetInteractionsSectionDataClosure1x1 along with this
                    // view model.
                    getInteractionsUseCase(
                        accessToken,
                        savedDrugs,
                        savedActiveIngredients,
                    )
                        .collectLatest(InteractionsViewModelGetInteractionsSectionDataClosure1x1(this@InteractionsViewModel))
                }
            }
        }
    }

    /**
     * Thin suspend wrapper over the use case, used when building the request above.
     */
    suspend fun getSavedActiveIngredients(): List<InteractionBase> {
        return getSavedActiveIngredientsUseCase()
    }

    suspend fun getSavedDrugs(): List<InteractionBase> {
        return getSavedDrugsUseCase()
    }
}
