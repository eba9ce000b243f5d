package com.fenritra.drugs.interactions.interactionAlternatives

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to InteractionResolverAlternativesFragment.sendNoAlternativesEvent.
internal class InteractionResolverAlternativesFragmentLoadResolveAlternativesClosure(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, InteractionResolverAlternativesFragment::class.java, "sendNoAlternativesEvent", "sendNoAlternativesEvent()V", 0), Function0<Unit> {
    override operator fun invoke() {
        (this.receiver as InteractionResolverAlternativesFragment).sendNoAlternativesEvent()
    }
}
