/*
 * Builds a sectioned list adapter for picking a country, rendering headline, spacer, footer and
 * selectable text rows. Selectable rows use a LifecycleItem that attaches a click handler when
 * each view holder is created. The adapter keeps single selection through lastSelectedItem: a
 * click clears the previous row, marks the clicked one and passes its payload to the listener. A
 * shared DiffUtil callback treats items as the same only when both have the same row type, and
 * then defers to that type's own comparison.
 */
package com.fenritra.drugs.views.adapters

import app.adapter.BindingViewHolder
import app.adapter.CornerStyle
import app.adapter.LifecycleItem
import app.adapter.RoundedCornerItem
import app.adapter.Section2
import app.adapter.SectionAdapter
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.SelectableTextNextViewBinding
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SelectableTextNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

/**
 * lastSelectedItem can be passed in so that a preselected row gets cleared on the first click.
 */
class CountrySelectAdapter(
    onCountrySelectedListener: OnCountrySelectedListener,
    sections: List<Section2>,
    var lastSelectedItem: SelectableTextNextView? = null,
) : SectionAdapter(sections.toMutableList(), countrySelectionDiffCallback) {

    // Handles click listeners and assign new state to item
    private var selectCountry: LifecycleItem = object : LifecycleItem(SelectableTextNextView.layout) {
        // Runs once per created holder, but the click reads binding.item at click time, so a
        // recycled holder reports whichever item is bound now.
        override fun onCreate(holder: BindingViewHolder) {
            super.onCreate(holder)
            holder.binding.let {
                (it as SelectableTextNextViewBinding).root.setOnClickListener {
                    // Clearing the previous row first keeps at most one row selected; clicking the
                    // selected row again clears it and then sets it back.
                    lastSelectedItem?.setIsSelected(false)
                    holder.binding.let { binding ->
                        (binding as SelectableTextNextViewBinding).item!!.setIsSelected(true)
                        lastSelectedItem = binding.item!!
                        // The payload is force-unwrapped, so a selectable row with a null payload
                        // throws on click.
                        onCountrySelectedListener.onCountrySelected(binding.item!!.payload!!)
                    }
                }
            }
        }
    }

    /**
     * Selectable rows map to the LifecycleItem rather than a bare layout, which is what attaches
     * their click handling; each map call returns the adapter, so the calls chain.
     */
    init {
        // Map each item class to its layout or item type
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(SelectableTextNextView::class.java, selectCountry)
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnCountrySelectedListener {
        fun onCountrySelected(payload: String)
    }

    companion object {
        private val countrySelectionDiffCallback = object : DiffUtil.ItemCallback<Any>() {
            // Items of different types are never the same item; any two spacers always are,
            // because they have nothing to compare.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    oldItem is SelectableTextNextView && newItem is SelectableTextNextView -> oldItem.compareItems(newItem)
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
                    oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareItems(newItem)
                    oldItem is SpaceNextView && newItem is SpaceNextView -> true
                    else -> false
                }
            }


            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                if (oldItem is RoundedCornerItem && newItem is RoundedCornerItem)
                    if (oldItem.roundedCorners != CornerStyle.NO_BACKGROUND &&
                        oldItem.roundedCorners != CornerStyle.NO_BACKGROUND &&
                        oldItem.roundedCorners != newItem.roundedCorners)
                        return false
                // Same-type pairs use the type's compareContents; spacers always match and mixed
                // types never do.
                return when {
                    oldItem is SelectableTextNextView && newItem is SelectableTextNextView -> oldItem.compareContents(newItem)
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(newItem)
                    oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareContents(newItem)
                    oldItem is SpaceNextView && newItem is SpaceNextView -> true
                    else -> false
                }
            }
        }
    }
}
