/*
 * Adapts the restriction callback of a restrictions row into the listener's onRestrictionsClick,
 * capturing the row's holder when it is constructed.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import app.adapter.BindingViewHolder
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAdapter.BasicDrugInfoOnClickListener

internal class OnRestrictionsCreateRestriction(
    private val listener: BasicDrugInfoOnClickListener,
    private val itemHolder: BindingViewHolder,
) : (RestrictionsInfoImpl.Restriction) -> Unit {

    /**
     * The restriction argument is ignored, so the listener learns only which holder was tapped.
     */
    override fun invoke(restriction: RestrictionsInfoImpl.Restriction) {
        listener.onRestrictionsClick(itemHolder)
    }
}
