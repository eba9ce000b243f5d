/*
 * Sends a tap on a quick-link row to one of five listener callbacks, chosen by the id string of
 * the row's bound item, and always passes the holder.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import app.adapter.BindingViewHolder
import com.fenritra.drugs.databinding.BasicDrugInfoItemBinding
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAdapter.BasicDrugInfoOnClickListener

internal class BasicDrugInfoAdapterOnQuickLinkClickClosure(
    private val listener: BasicDrugInfoOnClickListener
) : (BindingViewHolder) -> Unit {

    override fun invoke(itemHolder: BindingViewHolder) {
        // The item must already be bound, because the !! throws on null. An id outside the five
        // literals matches no branch, so nothing is called; for example, "quick_link_smpc" calls
        // onQuickLinkSmpcClick.
        when ((itemHolder.binding as BasicDrugInfoItemBinding).item!!.id) {
            "quick_link_packagings" -> listener.onQuickLinkPackagingsClick(itemHolder)
            "quick_link_dosing" -> listener.onQuickLinkDosingClick(itemHolder)
            "quick_link_indications" -> listener.onQuickLinkIndicationsClick(itemHolder)
            "quick_link_smpc" -> listener.onQuickLinkSmpcClick(itemHolder)
            "quick_link_parallels" -> listener.onQuickLinkParallelsClick(itemHolder)
        }
    }
}
