/*
 * No-argument callback that asks the fragment's search adapter to retry.
 */
package com.fenritra.drugs.interactions

class BaseInteractionFragmentSetupSearchAdapterClosure1x1(private val fragment: BaseInteractionFragment) : () -> Unit {
    override fun invoke() {
        fragment.interactionsSearchAdapter.retry()
    }
}
