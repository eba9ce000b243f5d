package com.fenritra.drugs.interactions.interactionsTab

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InteractionsViewModelSpecialInlinedTransformClosure(
    private val thisTransform: Flow<List<*>?>,
) : suspend (FlowCollector<InteractionsUiState>) -> Unit {
    /**
     * Emits one InteractionsUiState per upstream value, in order and with null included;
     * exceptions from upstream reach the collector's caller unchanged.
     */
    override suspend fun invoke(collector: FlowCollector<InteractionsUiState>) {
        thisTransform.collect { value ->
            // List is covariant, so the cast fits whatever element type InteractionsUiState expects
            @Suppress("UNCHECKED_CAST")
            collector.emit(InteractionsUiState(value as List<Nothing>?))
        }
    }
}
