package com.fenritra.drugs.interactions.interactionAlternatives

import a2.c_2
import androidx.fragment.app.Fragment

class InteractionResolverAlternativesFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> c_2)?,
    private val fragment: Fragment
) : () -> c_2 {
    override fun invoke(): c_2 =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
