/*
 * Forwards the holder it receives directly to the listener's onTherapeuticProtocolClick; the
 * binding is neither read nor cast.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import app.adapter.BindingViewHolder
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAdapter.BasicDrugInfoOnClickListener

internal class BasicDrugInfoAdapterOnTherapeuticProtocolClickClosure(
    private val listener: BasicDrugInfoOnClickListener
) : (BindingViewHolder) -> Unit {

    override fun invoke(itemHolder: BindingViewHolder) {
        listener.onTherapeuticProtocolClick(itemHolder)
    }
}
