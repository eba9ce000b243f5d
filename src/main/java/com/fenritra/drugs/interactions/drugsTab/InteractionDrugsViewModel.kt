/*
 * Turns the stream of saved interaction results into display sections for the screen, and runs
 * removals and saves on the injected I/O dispatcher. The uiState flow passes each emitted list
 * through handleDrugList. That method always builds a header-button section of result rows, and
 * adds a notice section when the minimum-drugs check reports too few drugs. The three write
 * methods only call use cases and never set uiState themselves. The screen changes only when the
 * saved-results flow emits.
 */
package com.fenritra.drugs.interactions.drugsTab

import app.adapter.Section2
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.fragments.SectionWithHeaderButton
import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.toInteractionBase
import com.fenritra.drugs.interactions.toInteractionSearchResultView
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedInteractionsResultsUseCase
import com.fenritra.drugs.interactions.useCases.MinDrugsResult
import com.fenritra.drugs.interactions.useCases.RemoveAllDrugsUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView
import com.fenritra.drugs.interactions.views.NotEnoughDrugsNextView
import com.fenritra.drugs.viewModels.BaseViewModel
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class InteractionDrugsViewModel(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val removeAllDrugsUseCase: RemoveAllDrugsUseCase,
    private val removeDrugUseCase: RemoveDrugUseCase,
    private val saveIxDrugUseCase: SaveIxDrugUseCase,
    private val getSavedInteractionsResultsUseCase: GetSavedInteractionsResultsUseCase,
    private val getMinDrugsUseCase: GetMinDrugsUseCase,
) : BaseViewModel() {

    /**
     * Each emission calls getMinDrugsUseCase again, so the notice follows the check made at that
     * moment. The second field holds the list size; for example, three saved results give a count
     * of 3. Before the first emission, collectors see DrugsUiState(), and whileUiSubscribed
     * decides when the upstream collection runs.
     */
    val uiState: StateFlow<DrugsUiState> = getSavedInteractionsResultsUseCase()
        .map { interactionsResultList ->
            val interactionsResultSections =
                handleDrugList(interactionsResultList, getMinDrugsUseCase())
            DrugsUiState(interactionsResultSections, interactionsResultList.size)
        }.stateIn(
            scope = viewModelScope,
            started = whileUiSubscribed,
            initialValue = DrugsUiState(),
        )

    private fun handleDrugList(
        interactionsResultsList: List<InteractionBase>,
        minDrugsResult: MinDrugsResult,
    ): List<Section2> {
        val sectionList = ArrayList<Section2>()

        // Every result becomes a row, built with true passed to the view conversion. An empty list
        // gives an empty row list, but the section is still added.
        val interactionsResultsNextViews =
            interactionsResultsList.map { interactionSearchResult ->
                InteractionSearchResultNextView(
                    interactionSearchResult.toInteractionSearchResultView(
                        true,
                    ),
                )
            }

        sectionList.add(
            SectionWithHeaderButton(
                "interactions_saved_result_list",
                interactionsResultsNextViews.toMutableList<Any>(),
                buttonText = UiText.ResourceText(2131951730),
            ),
        )
        // With NotEnoughDrugs the returned list holds two sections, otherwise one. Both sections
        // use the same identifier string.
        if (minDrugsResult is MinDrugsResult.NotEnoughDrugs) {
            sectionList
                .add(
                    Section(
                        "interactions_saved_result_list",
                        mutableListOf(NotEnoughDrugsNextView()),
                    ),
                )
        }

        return sectionList
    }

    /**
     * Each call starts its own coroutine in viewModelScope, which is cancelled along with the
     * ViewModel. The returned Job is not awaited here.
     */
    fun removeAllFromDatabase() = viewModelScope.launch(ioDispatcher) {
        removeAllDrugsUseCase()
    }

    fun removeInteractionsResult(interactionSearchResultView: InteractionSearchResultView) =
        viewModelScope.launch(ioDispatcher) {
            removeDrugUseCase(interactionSearchResultView)
        }

    fun saveInteractionResult(interactionSearchResultView: InteractionSearchResultView) =
        viewModelScope.launch(ioDispatcher) {
            // The view is converted back to InteractionBase before saving, reversing the mapping
            // that builds the rows.
            saveIxDrugUseCase(interactionSearchResultView.toInteractionBase())
        }
}
