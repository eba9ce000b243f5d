/*
 * Binds the try-again button of an interactions error row so that a tap sends the row's holder to
 * the listener's onNoInternetRetryClick.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import app.adapter.BindingViewHolder
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAdapter.BasicDrugInfoOnClickListener

internal class BasicDrugInfoAdapterOnNoInternetRetryClickClosure(
    private val listener: BasicDrugInfoOnClickListener
) : (BindingViewHolder) -> Unit {

    /**
     * The binding is cast without a check, so this closure fits only holders inflated from the
     * interactions error layout; any other binding throws ClassCastException.
     */
    override fun invoke(itemHolder: BindingViewHolder) {
        (itemHolder.binding as InteractionsErrorBinding)
            .interactionsTryAgainButton
            .setOnClickListener { listener.onNoInternetRetryClick(itemHolder) }
    }
}
