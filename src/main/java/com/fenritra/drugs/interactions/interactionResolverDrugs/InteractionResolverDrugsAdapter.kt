/*
 * Shows a sectioned list of interaction-resolver rows: error, loading, space, headline, footer and
 * drug rows. At construction each row class is registered with map, either to a bare layout or to
 * a FunctionItem whose createHandler wires click listeners onto the holder's binding. Drug-row
 * content clicks toggle the bound item itself, while menu and retry clicks go to the
 * DrugsListOnClickListener passed in. The nested diff callback compares old and new rows through
 * their own compareItems and compareContents, but only when both rows share a class.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import app.adapter.BindingViewHolder
import app.adapter.FunctionItem
import app.adapter.Section2
import app.adapter.SectionAdapter
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.InteractionResolverDrugsListItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.views.InteractionResolverDrugListNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

/**
 * The sections are copied with toMutableList, so SectionAdapter gets a separate list rather than
 * the caller's instance.
 */
class InteractionResolverDrugsAdapter(
    drugsListOnClickListener: DrugsListOnClickListener,
    sections: List<Section2>,
) : SectionAdapter(
    sections.toMutableList(), InteractionResolverDrugsListAdapterDiffCallback(),
) {
    /**
     * Both callbacks receive the BindingViewHolder whose view was clicked, and the adapter does
     * nothing else for those clicks.
     */
    interface DrugsListOnClickListener {
        fun onMenuClicked(itemHolder: BindingViewHolder)
        fun onRetryClick(itemHolder: BindingViewHolder)
    }

    /**
     * Only the error row and the drug row map to FunctionItems that attach listeners. The other
     * four classes map to their layout alone, so their rows get no click handling here.
     */
    private fun prepareDelegates() {
        map(InteractionsErrorNextView::class.java, onRetryClick)
        map(LoadingWithTextNextView::class.java, LoadingWithTextNextView.layout)
        map(SpaceNextView::class.java, SpaceNextView.layout)
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
        map(FooterNextView::class.java, FooterNextView.layout)

        map(InteractionResolverDrugListNextView::class.java, onItemCreated)
    }

    /**
     * The binding is cast to InteractionsErrorBinding, so this item must stay paired with
     * InteractionsErrorNextView.layout or the cast fails with ClassCastException.
     */
    private val onRetryClick = FunctionItem(
        InteractionsErrorNextView.layout,
        null,
    ).apply {
        createHandler = { itemHolder ->
            (itemHolder.binding as InteractionsErrorBinding).interactionsTryAgainButton.setOnClickListener {
                onRetryButtonClick(drugsListOnClickListener,itemHolder, it)
            }
        }
    }

    /** Click listeners for drug list items */
    private val onItemCreated = FunctionItem(
        InteractionResolverDrugListNextView.layout,
        null,
    ).apply {
        // Content and menu take separate listeners on the same binding, so a tap on one area never
        // triggers the other's action.
        createHandler = { itemHolder ->
            (itemHolder.binding as InteractionResolverDrugsListItemBinding).contentClickable.setOnClickListener {
                onContentClick(itemHolder, it)
            }
            (itemHolder.binding as InteractionResolverDrugsListItemBinding).menuClickable.setOnClickListener {
                onMenuClick(drugsListOnClickListener,itemHolder, it)
            }
        }
    }

    // Runs after the handlers above are created, so the mappings never see them uninitialized
    init {
        prepareDelegates()
    }

    private fun onContentClick(itemHolder: BindingViewHolder, view: View) {
        (itemHolder.binding as InteractionResolverDrugsListItemBinding).item!!.apply {
            // The toggle is handled by the bound item and is not reported to
            // drugsListOnClickListener.
            this.notifyToggleCallback()
        }
    }

    private fun onMenuClick(
        drugsListOnClickListener: DrugsListOnClickListener,
        itemHolder: BindingViewHolder,
        view: View) {
        drugsListOnClickListener.onMenuClicked(itemHolder)
    }

    private fun onRetryButtonClick(
        drugsListOnClickListener: DrugsListOnClickListener,
        itemHolder: BindingViewHolder,
        view: View) {
        drugsListOnClickListener.onRetryClick(itemHolder)
    }

    class InteractionResolverDrugsListAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Pairs whose classes differ, or classes not listed here, give false. For example, a
         * headline replaced by a footer at the same position is treated as one row removed and
         * another inserted.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView -> oldItem.compareItems(newItem)
            oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView -> oldItem.compareItems(newItem)
            oldItem is SpaceNextView && newItem is SpaceNextView -> oldItem.compareItems(newItem)
            oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
            oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareItems(newItem)
            oldItem is InteractionResolverDrugListNextView && newItem is InteractionResolverDrugListNextView -> oldItem.compareItems(newItem)

            else -> false
        }

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame accepted. The same per-class
         * pairing applies here, and compareContents decides whether the row is redrawn.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView -> oldItem.compareContents(newItem)
            oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView -> oldItem.compareContents(newItem)
            oldItem is SpaceNextView && newItem is SpaceNextView -> oldItem.compareContents(newItem)
            oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(newItem)
            oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareContents(newItem)
            oldItem is InteractionResolverDrugListNextView && newItem is InteractionResolverDrugListNextView -> oldItem.compareContents(newItem)

            else -> false
        }
    }
}
