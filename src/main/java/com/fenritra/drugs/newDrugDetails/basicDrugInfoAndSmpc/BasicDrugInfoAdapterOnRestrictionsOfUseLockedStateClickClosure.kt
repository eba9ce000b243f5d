/*
 * Binds the openPaywall view of a locked restrictions-of-use row so that a tap calls the
 * listener's onRestrictionsOfUseLockedStateClick with the row's holder.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import app.adapter.BindingViewHolder
import com.fenritra.drugs.databinding.RestrictionsOfUseLockedStateItemBinding
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAdapter.BasicDrugInfoOnClickListener

internal class BasicDrugInfoAdapterOnRestrictionsOfUseLockedStateClickClosure(
    private val listener: BasicDrugInfoOnClickListener
) : (BindingViewHolder) -> Unit {

    /**
     * The cast ties this closure to the locked-state layout. Each call sets a new click listener,
     * which replaces the button's previous one.
     */
    override fun invoke(itemHolder: BindingViewHolder) {
        (itemHolder.binding as RestrictionsOfUseLockedStateItemBinding)
            .openPaywall
            .setOnClickListener { listener.onRestrictionsOfUseLockedStateClick(itemHolder) }
    }
}
