/*
 * A RecyclerView section adapter for a drug's packaging info list. It tells the base
 * SectionAdapter which layout each item class uses, and wires the retry button of the error row to
 * a listener the caller supplies. It also supplies a DiffUtil callback that compares only items of
 * the same class, using their own compareItems and compareContents. Items of different classes are
 * never matched.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import app.adapter.BindingViewHolder
import app.adapter.CornerStyle
import app.adapter.FunctionItem
import app.adapter.RoundedCornerItem
import app.adapter.Section2
import app.adapter.SectionAdapter

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.newDrugDetails.views.BasicDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.BasicUnClickableDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.CollapsibleNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView
import com.fenritra.drugs.newDrugDetails.views.NoInfoForDrugNextView
import com.fenritra.drugs.newDrugDetails.views.PackagingsInfoUnClickableNextView
import com.fenritra.drugs.newDrugDetails.views.TwoColumnNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

/**
 * The listener is not stored as a field. It is captured only by the onNoInternetRetryClick
 * closure, and the sections go straight to the base class along with a new diff callback.
 */
class PackagingsInfoAdapter(
    parallelsInfoOnClickListener: PackagingsInfoOnClickListener,
    sections: MutableList<Section2>,
) : SectionAdapter(sections, InteractionsDrugsTabAdapterDiffCallback()) {

    /**
     * This property must stay declared above the init block. Kotlin runs initializers in
     * declaration order, so moving it below would hand map an uninitialized value.
     */
    private val onNoInternetRetryClick = FunctionItem(
        InteractionsErrorNextView.layout,
    ).apply {
        // The cast assumes every holder this handler sees was inflated from
        // InteractionsErrorNextView.layout. Reusing the item for another layout would throw
        // ClassCastException.
        createHandler = { holder: BindingViewHolder ->
            val binding = holder.binding as InteractionsErrorBinding
            binding.interactionsTryAgainButton.setOnClickListener {
                // The holder is passed on unchanged, so the host can tell which row was tapped.
                parallelsInfoOnClickListener.onNoInternetRetryClick(holder)
            }
        }
    }

    /**
     * The host screen implements this and decides what a retry does, such as reloading the
     * section.
     */
    interface PackagingsInfoOnClickListener{
        fun onNoInternetRetryClick(holder: BindingViewHolder)
    }

    /**
     * Each map call links an item class to the layout its rows are inflated from.
     */
    init {
        map(TwoColumnNextView::class.java, TwoColumnNextView.getLayout())
        map(
            PackagingsInfoUnClickableNextView::class.java,
            PackagingsInfoUnClickableNextView.layout,
        )
        map(CollapsibleNextView::class.java, CollapsibleNextView.layout)
        map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
        // The error row is mapped to the FunctionItem instead of a bare layout, so its
        // createHandler can attach the retry click listener.
        map(
            InteractionsErrorNextView::class.java,
            onNoInternetRetryClick,
        ).apply {
            map(SpaceNextView::class.java, SpaceNextView.layout)
            map(HeadlineNextView::class.java, HeadlineNextView.layout)
            map(FooterNextView::class.java, FooterNextView.layout)
            map(NoButtonErrorNextView::class.java, NoButtonErrorNextView.layout)
            map(LoadingWithTextNextView::class.java, LoadingWithTextNextView.layout)
            map(NoInfoForDrugNextView::class.java, NoInfoForDrugNextView.layout)
        }
    }

    /**
     * The base adapter uses this to work out the smallest set of row updates when the sections
     * change.
     */
    class InteractionsDrugsTabAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {

        /**
         * The checks run from top to bottom and the first match decides. The corner-style check
         * comes first, so a row whose rounded corners changed is redrawn even if its own
         * compareContents would call it unchanged.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Items with differing background corner styles must be redrawn
            if (oldItem is RoundedCornerItem &&
                newItem is RoundedCornerItem &&
                (oldItem.roundedCorners != CornerStyle.NO_BACKGROUND && newItem.roundedCorners != CornerStyle.NO_BACKGROUND) &&
                oldItem.roundedCorners != newItem.roundedCorners
            ) {
                return false
            }
            if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is FooterNextView && newItem is FooterNextView) {
                return oldItem.compareContents(newItem)
            }
            // Spacer rows are treated as always equal, so swapping one spacer for another never
            // triggers a rebind.
            if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                return true
            }
            if (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is BasicDrugInfoNextView && newItem is BasicDrugInfoNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is BasicUnClickableDrugInfoNextView && newItem is BasicUnClickableDrugInfoNextView) {
                return oldItem.compareContents(newItem as BasicDrugInfoNextView)
            }
            if (oldItem is CollapsibleNextView && newItem is CollapsibleNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is TwoColumnNextView && newItem is TwoColumnNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is PackagingsInfoUnClickableNextView && newItem is PackagingsInfoUnClickableNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is NoButtonErrorNextView && newItem is NoButtonErrorNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is NoInfoForDrugNextView && newItem is NoInfoForDrugNextView) {
                return oldItem.compareContents(newItem)
            }

            // Reached for pairs of different classes or classes not listed above. Returning false
            // forces a rebind.
            return false
        }

        /**
         * DiffUtil only asks about contents for pairs this method reports as the same item. This
         * method has no corner-style check, so a changed corner keeps the row's identity and only
         * rebinds it.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is FooterNextView && newItem is FooterNextView) {
                return oldItem.compareItems(newItem)
            }
            // Any two spacers count as the same item, so spacers are matched without looking at
            // their position.
            if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                return true
            }
            if (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is BasicDrugInfoNextView && newItem is BasicDrugInfoNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is BasicUnClickableDrugInfoNextView && newItem is BasicUnClickableDrugInfoNextView) {
                return oldItem.compareItems(newItem as BasicDrugInfoNextView)
            }
            if (oldItem is CollapsibleNextView && newItem is CollapsibleNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is BasicUnClickableDrugInfoNextView && newItem is BasicUnClickableDrugInfoNextView) {
                return oldItem.compareItems(newItem as BasicDrugInfoNextView)
            }
            if (oldItem is TwoColumnNextView && newItem is TwoColumnNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is PackagingsInfoUnClickableNextView && newItem is PackagingsInfoUnClickableNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is NoButtonErrorNextView && newItem is NoButtonErrorNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is NoInfoForDrugNextView && newItem is NoInfoForDrugNextView) {
                return oldItem.compareItems(newItem)
            }

            // Pairs of different classes are never the same item, so a class change shows up as a
            // removal plus an insertion rather than an in-place update.
            return false
        }
    }
}
