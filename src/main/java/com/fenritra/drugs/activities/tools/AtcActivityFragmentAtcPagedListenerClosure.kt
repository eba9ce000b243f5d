/*
 * Defines atc_item rows for the paged search list. On bind it attaches a click listener to the row
 * if its view is clickable. A click first puts the fragment's regular adapter back, then seeds the
 * view model's ATC back stack with the chosen code, and then opens that code through onAtcClick.
 */
package com.fenritra.drugs.activities.tools

import android.view.View
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.AtcItemBinding
import com.fenritra.drugs.views.adapters.PagedItemHolder
import com.fenritra.drugs.views.adapters.PagedItemLifecycleActions

class AtcActivityFragmentAtcPagedListenerClosure(private val fragment: AtcActivityFragment) : PagedItemLifecycleActions<AtcItemBinding>(R.layout.atc_item) {
    override fun onBind(holder: PagedItemHolder<AtcItemBinding>) {
        super.onBind(holder)
        if (holder.itemView.isClickable) {
            holder.itemView.setOnClickListener { onItemClick(fragment, holder, it) }
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(fragment: AtcActivityFragment, holder: PagedItemHolder<AtcItemBinding>, view: View?) {
            fragment.setAdapter()

            // The holder's binding is already typed, so no cast is needed; the item must be bound,
            // or the !! throws.
            val atc = holder.binding.item!!.atc
            fragment.viewModel.prefillAtcBackStack(atc)
            fragment.onAtcClick(atc)
        }
    }
}
