/*
 * Gives a restrictions title row's bound item an onInfoClick callback, built with
 * OnRestrictionsInfoClickInfo, that reports the holder to the listener's onRestrictionsInfoClick.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import app.adapter.BindingViewHolder
import com.fenritra.drugs.databinding.RestrictionsTitleItemBinding
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAdapter.BasicDrugInfoOnClickListener

internal class BasicDrugInfoAdapterOnRestrictionsInfoClickClosure(
    private val listener: BasicDrugInfoOnClickListener
) : (BindingViewHolder) -> Unit {

    /**
     * A fresh callback that captures this holder is created on each call and overwrites the
     * previous one. The !! needs the item to be bound already.
     */
    override fun invoke(itemHolder: BindingViewHolder) {
        (itemHolder.binding as RestrictionsTitleItemBinding).item!!.onInfoClick = (
            OnRestrictionsInfoClickInfo(listener, itemHolder)
        )
    }
}
