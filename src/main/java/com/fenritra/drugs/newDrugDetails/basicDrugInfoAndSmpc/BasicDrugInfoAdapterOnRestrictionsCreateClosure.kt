/*
 * Sets the click callback on a restrictions row's bound item so that it reports the holder to the
 * listener's onRestrictionsClick through OnRestrictionsCreateRestriction.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import app.adapter.BindingViewHolder
import com.fenritra.drugs.databinding.RestrictionsItemBinding
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAdapter.BasicDrugInfoOnClickListener

internal class BasicDrugInfoAdapterOnRestrictionsCreateClosure(
    private val listener: BasicDrugInfoOnClickListener
) : (BindingViewHolder) -> Unit {

    /**
     * Assigning the callback replaces any earlier one on the same item. The item must be bound
     * before this runs, or the !! throws.
     */
    override fun invoke(itemHolder: BindingViewHolder) {
        (itemHolder.binding as RestrictionsItemBinding).item!!.onRestrictionsButtonClick = (
            OnRestrictionsCreateRestriction(listener, itemHolder)
        )
    }
}
