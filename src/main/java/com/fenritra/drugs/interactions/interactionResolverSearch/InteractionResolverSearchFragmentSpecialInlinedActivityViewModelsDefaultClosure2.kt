/*
 * Supplies creation extras for activity-scoped view models, preferring an optional caller-given
 * producer over the activity's default extras.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class InteractionResolverSearchFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * The activity defaults are used both when no producer is given and when the producer returns
     * null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
