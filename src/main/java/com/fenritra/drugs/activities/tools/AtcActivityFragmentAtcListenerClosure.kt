/*
 * Defines atc_item rows for the non-paged list. On bind it attaches a click listener to the row if
 * its view is clickable. Each click passes the bound item's atc code to fragment.onAtcClick.
 */
package com.fenritra.drugs.activities.tools

import android.view.View
import app.adapter.BindingViewHolder
import app.adapter.LifecycleItem
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.AtcItemBinding

class AtcActivityFragmentAtcListenerClosure(private val fragment: AtcActivityFragment) : LifecycleItem(R.layout.atc_item, null) {
    override fun onBind(holder: BindingViewHolder) {
        super.onBind(holder)
        // Rows that are not clickable at bind time get no listener.
        if (holder.itemView.isClickable) {
            holder.itemView.setOnClickListener { onItemClick(holder, fragment, it) }
        }
    }

    companion object {
        /**
         * Lets Java callers reach onItemClick as a static method.
         */
        @JvmStatic
        fun onItemClick(holder: BindingViewHolder, fragment: AtcActivityFragment, view: View?) {
            val atc = (holder.binding as AtcItemBinding).item!!.atc
            fragment.onAtcClick(atc)
        }
    }
}
