/*
 * Retry action that tells the fragment's search adapter to retry, reading the adapter from the
 * fragment each time it is invoked rather than once at construction.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch

internal class InteractionResolverSearchFragmentSetupSearchAdapterClosure1x1x1(
    private val fragment: InteractionResolverSearchFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.interactionsSearchAdapter.retry()
    }
}
