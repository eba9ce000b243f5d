/*
 * Suspending collector for interaction-loading progress that rewrites the interactions tab label:
 * an ellipsis on start, the count on success, and the default label on stop.
 */
package com.fenritra.drugs.interactions

import com.fenritra.drugs.interactions.interactionsTab.InteractionsProgress
import kotlinx.coroutines.delay

class BaseInteractionFragmentSetupFlowCollectionClosure2x1(
    private val fragment: BaseInteractionFragment,
) : suspend (InteractionsProgress) -> Unit {
    override suspend fun invoke(progress: InteractionsProgress) {
        // The pause runs before every emission is handled, so each label change lags its progress
        // event by 300 ms.
        delay(300)
        when (progress) {
            is InteractionsProgress.LoadingStart ->
                fragment.interactionsTab.setText(fragment.formatNumberOfInteractions("…"))
            is InteractionsProgress.LoadingSuccess -> {
                // Only success stores the count; start and stop leave numberOfInteractions as it
                // was.
                fragment.numberOfInteractions = progress.numberOfInteractions
                fragment.interactionsTab.setText(
                    fragment.formatNumberOfInteractions(progress.numberOfInteractions.toString()),
                )
            }
            is InteractionsProgress.LoadingStop ->
                fragment.interactionsTab.setText(fragment.formatNumberOfInteractions())
        }
    }
}
