/*
 * Forwards each call with a view holder to the listener's onSmpcLinkClick, so this object fits any
 * (BindingViewHolder) -> Unit callback slot.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import app.adapter.BindingViewHolder

internal class RestrictionsOfUseAdapterOnSmpcLinkClickClosure(
    private val restrictionsOfUseOnClickListener: RestrictionsOfUseAdapter.RestrictionsOfUseOnClickListener
) : (BindingViewHolder) -> Unit {

    override fun invoke(itemHolder: BindingViewHolder) {
        restrictionsOfUseOnClickListener.onSmpcLinkClick(itemHolder)
    }
}
