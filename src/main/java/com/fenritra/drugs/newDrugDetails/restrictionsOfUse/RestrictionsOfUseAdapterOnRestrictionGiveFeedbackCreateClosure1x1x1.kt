/*
 * Zero-argument function object that, when invoked, calls onRestrictionGiveFeedbackClick on the
 * listener with the holder it captured at construction.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import app.adapter.BindingViewHolder

internal class RestrictionsOfUseAdapterOnRestrictionGiveFeedbackCreateClosure1x1x1(
    private val restrictionsOfUseOnClickListener: RestrictionsOfUseAdapter.RestrictionsOfUseOnClickListener,
    private val itemHolder: BindingViewHolder,
) : () -> Unit {
    override fun invoke() {
        restrictionsOfUseOnClickListener.onRestrictionGiveFeedbackClick(itemHolder)
    }
}
