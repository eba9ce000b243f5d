/*
 * Holds saved resolver results in memory and publishes a copy of the list through a state flow
 * after each save, remove or clear. isSaved reads the backing list directly, while observers read
 * the flow. The flow stays null until the first change, so a store that was never touched can be
 * told apart from an emptied one.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class GetResolverSearchSavedResultsFlowUseCase {

    private var currentSavedResults: ArrayList<InteractionCommon> = arrayListOf()
    private val _currentSavedResultsFlow = MutableStateFlow<List<InteractionCommon>?>(null)
    private val currentSavedResultsFlow = _currentSavedResultsFlow as StateFlow<List<InteractionCommon>?>

    operator fun invoke(scope: CoroutineScope): StateFlow<List<InteractionCommon>?> =
        currentSavedResultsFlow
            .stateIn(
                scope = scope,
                started = whileUiSubscribed,
                initialValue = null,
            )

    fun isSaved(interactionCommon: InteractionCommon): Boolean =
        isSaved(interactionCommon.ixId)

    fun isSaved(ixId: String): Boolean =
        currentSavedResults.find { it.ixId == ixId } != null

    suspend fun saveInteractionsResolverResult(interactionCommon: InteractionCommon) {
        currentSavedResults.add(interactionCommon)
        // Publishing a new copy keeps collectors from holding the list that later calls change. No
        // duplicate check is made, so saving one ixId twice stores two entries.
        _currentSavedResultsFlow.value = ArrayList(currentSavedResults)
    }

    suspend fun removeInteractionsResolverResult(interactionCommon: InteractionCommon) =
        removeInteractionsResolverResult(
            interactionCommon.ixId,
        )

    suspend fun removeInteractionsResolverResult(ixId: String) {
        // Drops every entry with this ixId.
        currentSavedResults.removeIf { it.ixId == ixId }
        _currentSavedResultsFlow.value = ArrayList(currentSavedResults)
    }

    suspend fun clear() {
        currentSavedResults.clear()
        _currentSavedResultsFlow.value = ArrayList(currentSavedResults)
    }
}
