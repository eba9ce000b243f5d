package com.fenritra.drugs.interactions.interactionAlternatives

import kotlin.jvm.internal.n_2

// Bound reference to InteractionResolverAlternativesFragment.sendNoAlternativesEvent.
internal class InteractionResolverAlternativesFragmentLoadResolveAlternativesClosure(receiver: Any?) :
    n_2(0, 0, InteractionResolverAlternativesFragment::class.java, receiver, "sendNoAlternativesEvent", "sendNoAlternativesEvent()V"), Function0<Unit> {
    override operator fun invoke() {
        (this.receiver as InteractionResolverAlternativesFragment).sendNoAlternativesEvent()
    }
}
