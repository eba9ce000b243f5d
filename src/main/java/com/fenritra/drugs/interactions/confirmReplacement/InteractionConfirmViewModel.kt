/*
 * Builds the confirmation screen's state and carries out the replacement, using the selections
 * held by the injected use cases: the selected interaction, the item being replaced and the chosen
 * drug. getInteractionsConfirmData reads them synchronously and pushes a list of three sections
 * into a StateFlow that the screen collects. dataForAnalytics works out the before and after
 * values again on every read. confirmReplace reads the same selections, then removes, saves and
 * clears on the IO dispatcher.
 */
package com.fenritra.drugs.interactions.confirmReplacement

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.AnalyticsEventNames.Companion.InteractionSeverityValues
import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.interactionsTab.toInteractionView
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.interactions.views.DoubleHeadlineNextView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionResolverConfirmNextView
import com.fenritra.drugs.interactions.views.InteractionsReplaceIconNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Identifiers of the three sections built in getInteractionsConfirmData.
 */
const val NEW_INTERACTIONS = "new_interactions"

const val OLD_INTERACTION = "old_interaction"

const val REPLACE_INTERACTIONS = "replace_interactions"

/**
 * Confirms replacing the resolved interaction's item with the selected drug: shows the interaction being resolved,
 * the replacement and the interactions the selected drug keeps, and swaps the two on the saved list.
 */
class InteractionConfirmViewModel(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getSelectedInteractionUseCase: GetSelectedInteractionUseCase,
    private val getSelectedInteractionItemUseCase: GetSelectedInteractionItemUseCase,
    private val getSelectedDrugUseCase: GetSelectedDrugUseCase,
    private val getSelectedSuggestionUseCase: GetSelectedSuggestionUseCase,
    private val getResolverSearchSavedResultsFlowUseCase: GetResolverSearchSavedResultsFlowUseCase,
    private val removeDrugByIxIdUseCase: RemoveDrugByIxIdUseCase,
    private val saveIxDrugUseCase: SaveIxDrugUseCase,
) : BaseViewModel() {

    /**
     * Starts with null sections, so collectors render nothing until getInteractionsConfirmData
     * runs.
     */
    private val _uiState = MutableStateFlow(InteractionsConfirmUiState())
    val uiState: StateFlow<InteractionsConfirmUiState> = _uiState

    /**
     * A getter rather than a stored value: each read calls the use cases again and so reflects the
     * selections at that moment. interactionSeverityBefore is null when the selected interaction's
     * severity id matches no enum name, ignoring case.
     */
    val dataForAnalytics: AnalyticsData
        get() {
            val itemToReplace = getSelectedInteractionItemUseCase()
            val selectedDrug = getSelectedDrugUseCase()
            return AnalyticsData(
                remainingInteractions = selectedDrug.interactions,
                interactionSeverityBefore = InteractionSeverityValues.values().firstOrNull {
                    it.name.equals(getSelectedInteractionUseCase().classification.severityLevel.id, ignoreCase = true)
                },
                activeIngredientBefore = itemToReplace.activeIngredient,
                drugBefore = itemToReplace.name,
                activeIngredientAfter = selectedDrug.activeIngredient,
                drugAfter = selectedDrug.name,
            )
        }

    fun getInteractionsConfirmData() {
        val interaction = getSelectedInteractionUseCase()
        val itemToReplace = getSelectedInteractionItemUseCase()
        val selectedDrug = getSelectedDrugUseCase()

        // The sections come in a fixed order: the interaction being resolved, then the replace row
        // with an icon and the old and new names, then one row for each interaction of the
        // selected drug. For example, a drug with two interactions gives a third section of two
        // rows, and a drug with none gives an empty third section.
        _uiState.value = InteractionsConfirmUiState(
            listOf(
                Section(OLD_INTERACTION, mutableListOf(InteractionNextView(interaction.toInteractionView(), false, false))),
                Section(
                    REPLACE_INTERACTIONS,
                    mutableListOf(
                        InteractionsReplaceIconNextView(),
                        DoubleHeadlineNextView(UiText.Text(itemToReplace.name), UiText.Text(selectedDrug.name)),
                    ),
                ),
                Section(
                    NEW_INTERACTIONS,
                    selectedDrug.interactions.map { InteractionResolverConfirmNextView(it.toInteractionView()) }.toMutableList(),
                ),
            ),
        )
    }

    /**
     * The selections are read on the caller's thread before the launch, and the caller does not
     * wait for the coroutine.
     */
    fun confirmReplace() {
        val itemToReplace = getSelectedInteractionItemUseCase()
        val selectedDrug = getSelectedDrugUseCase()
        viewModelScope.launch(ioDispatcher) {
            // The steps run in sequence: the old item is removed by its ixId, and the selected
            // drug is saved as a new InteractionBase built from its fields. After that the saved
            // resolver search results are cleared and the selected suggestion is reset to null.
            removeDrugByIxIdUseCase(itemToReplace.ixId)
            saveIxDrugUseCase(
                InteractionBase(selectedDrug.uuid, selectedDrug.name, selectedDrug.activeIngredient, selectedDrug.ixId, selectedDrug.isDrug),
            )
            getResolverSearchSavedResultsFlowUseCase.clear()
            getSelectedSuggestionUseCase(null)
        }
    }
}
