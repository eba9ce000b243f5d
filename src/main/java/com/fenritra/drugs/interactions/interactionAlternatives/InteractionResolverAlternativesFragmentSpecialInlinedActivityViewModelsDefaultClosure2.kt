/*
 * Supplies CreationExtras for view model creation, preferring the caller's producer and falling
 * back to the activity's defaults.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.fragment.app.Fragment

class InteractionResolverAlternativesFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The fallback applies only when no producer was given, because the producer's result is
     * non-null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
