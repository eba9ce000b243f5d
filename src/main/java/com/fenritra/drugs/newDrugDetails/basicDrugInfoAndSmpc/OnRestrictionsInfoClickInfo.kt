/*
 * Holds a listener and a holder and, when invoked with no arguments, reports that holder to
 * onRestrictionsInfoClick.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import app.adapter.BindingViewHolder
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAdapter.BasicDrugInfoOnClickListener

internal class OnRestrictionsInfoClickInfo(
    private val listener: BasicDrugInfoOnClickListener,
    private val itemHolder: BindingViewHolder
) : () -> Unit {

    override fun invoke() {
        listener.onRestrictionsInfoClick(itemHolder)
    }
}
