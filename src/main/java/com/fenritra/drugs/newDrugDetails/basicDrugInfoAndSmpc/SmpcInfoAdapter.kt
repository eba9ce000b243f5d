/*
 * Backs a sectioned RecyclerView list of drug info and SmPC rows by mapping each row model class
 * either to a plain layout or to a FunctionItem that adds click or bind behaviour. Those handlers
 * forward taps to a SmpcInfoOnClickListener supplied by the host. Clickable info rows are routed
 * by the string id of their bound item. The nested diff callback lets the list update in place by
 * comparing old and new rows pair by pair, only when both belong to the same checked row class.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import app.adapter.BindingViewHolder
import app.adapter.CornerStyle
import app.adapter.FunctionItem
import app.adapter.RoundedCornerItem
import app.adapter.Section2
import app.adapter.SectionAdapter
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.BasicDrugInfoItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.newDrugDetails.views.BasicDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.BasicUnClickableDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.CollapsibleNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView
import com.fenritra.drugs.newDrugDetails.views.NoInfoForDrugNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

/**
 * The listener is captured by the two FunctionItem handlers below, and the sections list is passed
 * straight to SectionAdapter together with the diff callback.
 */
class SmpcInfoAdapter(smpcInfoOnClickListener: SmpcInfoOnClickListener, sections: MutableList<Section2>) :
    SectionAdapter(sections, InteractionsDrugsTabAdapterDiffCallback()) {
        /**
         * Dispatch depends on binding.item!!.id, so a clickable info row must have a non-null item
         * bound before it is tapped, or the handler throws. For example, id "smpc_full" calls
         * onSmpcPdfClick, "pil_url" calls onPilPdfClick, and "dosing" falls through to
         * onChapterInfoClick.
         */
        private val onSmpcClick = FunctionItem(BasicDrugInfoNextView.layout, null).apply {
            clickHandler = { itemHolder ->
                val binding = itemHolder.binding as BasicDrugInfoItemBinding
                val viewType = binding.item!!.id
                when (viewType) {
                    // Each branch matches the raw string from SmpcViewType.id, not the enum
                    // constant, so changing an enum id changes the routing.
                    SmpcViewType.SMPC_FULL.id -> {
                        smpcInfoOnClickListener.onSmpcPdfClick(itemHolder)
                    }

                    SmpcViewType.PIL_FULL.id -> {
                        smpcInfoOnClickListener.onPilPdfClick(itemHolder)
                    }

                    else -> {
                        // Chapter ids and any id not listed in SmpcViewType all land here.
                        smpcInfoOnClickListener.onChapterInfoClick(itemHolder)
                    }
                }
            }
        }
        /**
         * setOnClickListener replaces the previous listener, so rebinding a recycled holder does
         * not stack retry callbacks.
         */
        private val onNoInternetRetryClick = FunctionItem(InteractionsErrorNextView.layout, null).apply {
            // Wires the retry button when the error item is bound
            bindHandler = { itemHolder ->
                val binding = itemHolder.binding as InteractionsErrorBinding
                val button = binding.interactionsTryAgainButton
                button.setOnClickListener {
                    smpcInfoOnClickListener.onNoInternetRetryClick(itemHolder)
                }
            }
        }

    /**
     * map returns something that accepts map again, so registrations chain. Only
     * BasicDrugInfoNextView and InteractionsErrorNextView get FunctionItems with handlers, and
     * every other class gets a bare layout with no click or bind logic.
     */
    init {
        this.map(
            BasicDrugInfoNextView::class.java,
            onSmpcClick
        )
            .map(
                BasicUnClickableDrugInfoNextView::class.java,
                BasicUnClickableDrugInfoNextView.layout
            )
            .map(
                CollapsibleNextView::class.java,
                CollapsibleNextView.layout
            )
            .map(
                LoadingInteractionsNextView::class.java,
                LoadingInteractionsNextView.layout
            )
            .map(
                InteractionsErrorNextView::class.java,
                onNoInternetRetryClick
            )
            .map(
                SpaceNextView::class.java,
                SpaceNextView.layout
            )
            .map(
                HeadlineNextView::class.java,
                HeadlineNextView.layout
            )
            .map(
                FooterNextView::class.java,
                FooterNextView.layout
            )
            .map(
                NoButtonErrorNextView::class.java,
                NoButtonErrorNextView.layout
            )
            .map(
                LoadingWithTextNextView::class.java,
                LoadingWithTextNextView.layout
            )
            .map(
                NoInfoForDrugNextView::class.java,
                NoInfoForDrugNextView.layout
            )
    }

    /**
     * Must stay in step with the init mappings, because a row class missing from both methods
     * always compares as different and is rebound on every update.
     */
    class InteractionsDrugsTabAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // When both items have a background and their corner styles differ, the row is
            // reported as changed so its shape is redrawn. If either side is NO_BACKGROUND, this
            // check is skipped and the type-specific comparison below decides.
            if (oldItem is RoundedCornerItem && newItem is RoundedCornerItem)
                if (oldItem.roundedCorners != CornerStyle.NO_BACKGROUND && newItem.roundedCorners != CornerStyle.NO_BACKGROUND && oldItem.roundedCorners != newItem.roundedCorners)
                    return false
            if (oldItem is HeadlineNextView && newItem is HeadlineNextView)
                return oldItem.compareContents(newItem)
            if (oldItem is FooterNextView && newItem is FooterNextView)
                return oldItem.compareContents(newItem)
            // Spacers are treated as always equal, so they are never rebound because of content.
            if (oldItem is SpaceNextView && newItem is SpaceNextView)
                return true
            if (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView)
                return oldItem.compareContents(newItem)
            if (oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView)
                return oldItem.compareContents(newItem)
            if (oldItem is BasicDrugInfoNextView && newItem is BasicDrugInfoNextView)
                return oldItem.compareContents(newItem)
            if (oldItem is BasicUnClickableDrugInfoNextView && newItem is BasicUnClickableDrugInfoNextView)
                return oldItem.compareContents(newItem as BasicDrugInfoNextView)
            if (oldItem is CollapsibleNextView && newItem is CollapsibleNextView)
                return oldItem.compareContents(newItem)
            if (oldItem is NoButtonErrorNextView && newItem is NoButtonErrorNextView)
                return oldItem.compareContents(newItem)
            if (oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView)
                return oldItem.compareContents(newItem)
            if (oldItem is NoInfoForDrugNextView && newItem is NoInfoForDrugNextView)
                return oldItem.compareContents(newItem)
            // A pair whose classes match none of the checks above counts as changed.
            return false
        }

        /**
         * Identity is delegated to each row class's compareItems, and corner style plays no part
         * here, so a style change alone keeps the same item and only triggers a content update.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is HeadlineNextView && newItem is HeadlineNextView)
                return oldItem.compareItems(newItem)
            if (oldItem is FooterNextView && newItem is FooterNextView)
                return oldItem.compareItems(newItem)
            // Any two spacers count as the same item, whatever their position in the list.
            if (oldItem is SpaceNextView && newItem is SpaceNextView)
                return true
            if (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView)
                return oldItem.compareItems(newItem)
            if (oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView)
                return oldItem.compareItems(newItem)
            if (oldItem is BasicDrugInfoNextView && newItem is BasicDrugInfoNextView)
                return oldItem.compareItems(newItem)
            if (oldItem is BasicUnClickableDrugInfoNextView && newItem is BasicUnClickableDrugInfoNextView)
                return oldItem.compareItems(newItem as BasicDrugInfoNextView)
            if (oldItem is CollapsibleNextView && newItem is CollapsibleNextView)
                return oldItem.compareItems(newItem)
            if (oldItem is NoButtonErrorNextView && newItem is NoButtonErrorNextView)
                return oldItem.compareItems(newItem)
            if (oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView)
                return oldItem.compareItems(newItem)
            if (oldItem is NoInfoForDrugNextView && newItem is NoInfoForDrugNextView)
                return oldItem.compareItems(newItem)
            return false
        }
    }

    /**
     * Each callback receives the holder of the tapped row, so the host can read its binding or
     * adapter position.
     */
    interface SmpcInfoOnClickListener {
        fun onNoInternetRetryClick(itemHolder: BindingViewHolder)

        fun onSmpcPdfClick(itemHolder: BindingViewHolder)
        fun onPilPdfClick(itemHolder: BindingViewHolder)
        fun onChapterInfoClick(itemHolder: BindingViewHolder)
    }


}
