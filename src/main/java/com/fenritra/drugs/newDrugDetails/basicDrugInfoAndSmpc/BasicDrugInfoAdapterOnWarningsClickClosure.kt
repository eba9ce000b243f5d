/*
 * Forwards the holder it receives to the listener's onWarningsClick, without reading or casting
 * the holder's binding.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import app.adapter.BindingViewHolder
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAdapter.BasicDrugInfoOnClickListener

internal class BasicDrugInfoAdapterOnWarningsClickClosure(
    private val listener: BasicDrugInfoOnClickListener
) : (BindingViewHolder) -> Unit {

    override fun invoke(itemHolder: BindingViewHolder) {
        listener.onWarningsClick(itemHolder)
    }
}
