/*
 * Wraps the fragment's sendNoAlternativesEvent as a no-argument function. The receiver is cast on
 * every call, so anything else there throws.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to InteractionResolverAlternativesFragment.sendNoAlternativesEvent.
internal class InteractionResolverAlternativesFragmentLoadResolveAlternativesClosure(private val receiver: Any?) :
    Function0<Unit> {
    override operator fun invoke() {
        (this.receiver as InteractionResolverAlternativesFragment).sendNoAlternativesEvent()
    }
}
