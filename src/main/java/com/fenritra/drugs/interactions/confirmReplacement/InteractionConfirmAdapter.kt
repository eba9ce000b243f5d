/*
 * Builds the RecyclerView list for the replacement-confirmation screen from sections of view
 * models. Each view-model class is mapped either to a plain layout or to a FunctionItem whose bind
 * handler wires clicks to the supplied listener. A nested DiffUtil callback decides which old and
 * new items match and whether their contents changed.
 */
package com.fenritra.drugs.interactions.confirmReplacement

import app.adapter.BindingViewHolder
import app.adapter.CornerStyle
import app.adapter.FunctionItem
import app.adapter.RoundedCornerItem
import app.adapter.Section2
import app.adapter.SectionAdapter
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.InteractionResolverConfirmItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.views.AbsInteractionNextView
import com.fenritra.drugs.interactions.views.DoubleHeadlineNextView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionResolverConfirmNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.InteractionsReplaceIconNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

/**
 * The sections are copied with toMutableList, so later changes to the caller's list do not reach
 * the adapter.
 */
class InteractionConfirmAdapter(
    interactionConfirmOnClickListener: InteractionConfirmOnClickListener,
    sections: List<Section2>,
) : SectionAdapter(sections.toMutableList(), InteractionsResolverAdapterDiffCallback()) {

    /**
     * The bind handler runs on each bind of an error row and attaches the try-again listener to
     * that row's button. The bound holder is passed along so the listener can identify the row.
     */
    private val onTryAgainClick =
        FunctionItem(InteractionsErrorNextView.layout, null).apply {
            bindHandler = { itemHolder ->
                (itemHolder.binding as InteractionsErrorBinding)
                    .interactionsTryAgainButton
                    .setOnClickListener { interactionConfirmOnClickListener.onTryAgainClick(itemHolder) }
            }
        }

    /**
     * This works like onTryAgainClick, but the listener goes on the details view of a confirm row
     * and calls onInteractionClick.
     */
    private val onInteractionClick =
        FunctionItem(InteractionResolverConfirmNextView.layout, null).apply {
            bindHandler = { itemHolder ->
                (itemHolder.binding as InteractionResolverConfirmItemBinding)
                    .detailsInteraction
                    .setOnClickListener { interactionConfirmOnClickListener.onInteractionClick(itemHolder) }
            }
        }

    /**
     * Every view-model class that can appear in the sections needs a mapping here. Error rows and
     * confirm rows map to the FunctionItems above, so their clicks get wired.
     */
    init {
        map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
        map(SpaceNextView::class.java, SpaceNextView.layout)
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
        map(FooterNextView::class.java, FooterNextView.layout)

        map(InteractionsErrorNextView::class.java, onTryAgainClick).apply {
            map(InteractionsReplaceIconNextView::class.java, InteractionsReplaceIconNextView.layout)
            map(DoubleHeadlineNextView::class.java, DoubleHeadlineNextView.layout)
            map(InteractionResolverConfirmNextView::class.java, onInteractionClick).apply {
                map(InteractionNextView::class.java, AbsInteractionNextView.layout)
            }
        }
    }

    /**
     * Implemented by the screen's owner. Each call receives the holder of the row that was tapped.
     */
    interface InteractionConfirmOnClickListener {
        fun onTryAgainClick(itemHolder: BindingViewHolder)

        fun onInteractionClick(itemHolder: BindingViewHolder)
    }

    /**
     * Classes are compared pairwise. A pair of different classes is never the same item and never
     * has the same contents.
     */
    class InteractionsResolverAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * The corner check runs first, so it overrides the type-specific comparisons. If either
         * item has NO_BACKGROUND, the pair falls through to compareContents. For example, two rows
         * with different styles, where neither is NO_BACKGROUND, count as changed even when their
         * content matches.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            when {
                // Items drawn with different rounded-corner styles are never treated as equal
                oldItem is RoundedCornerItem &&
                    newItem is RoundedCornerItem &&
                    oldItem.roundedCorners != CornerStyle.NO_BACKGROUND &&
                    newItem.roundedCorners != CornerStyle.NO_BACKGROUND &&
                    oldItem.roundedCorners != newItem.roundedCorners -> false

                oldItem is InteractionNextView && newItem is InteractionNextView -> oldItem.compareContents(newItem)
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(newItem)
                oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareContents(newItem)
                // Space rows carry nothing to compare, so any two spaces count as equal.
                oldItem is SpaceNextView && newItem is SpaceNextView -> true
                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView -> oldItem.compareContents(newItem)
                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView -> oldItem.compareContents(newItem)
                oldItem is InteractionsReplaceIconNextView && newItem is InteractionsReplaceIconNextView -> oldItem.compareContents(newItem)
                oldItem is DoubleHeadlineNextView && newItem is DoubleHeadlineNextView -> oldItem.compareContents(newItem)
                oldItem is InteractionResolverConfirmNextView && newItem is InteractionResolverConfirmNextView ->
                    oldItem.compareContents(
                        newItem,
                    )

                else -> false
            }

        /**
         * This method has no corner check. An item whose corner style changes still counts as the
         * same item, so it is rebound in place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            when {
                oldItem is InteractionNextView && newItem is InteractionNextView -> oldItem.compareItems(newItem)
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
                oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareItems(newItem)
                // Any two spaces count as the same item, so the diff can match spaces at different
                // positions.
                oldItem is SpaceNextView && newItem is SpaceNextView -> true
                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView -> oldItem.compareItems(newItem)
                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView -> oldItem.compareItems(newItem)
                oldItem is InteractionsReplaceIconNextView && newItem is InteractionsReplaceIconNextView -> oldItem.compareItems(newItem)
                oldItem is DoubleHeadlineNextView && newItem is DoubleHeadlineNextView -> oldItem.compareItems(newItem)
                oldItem is InteractionResolverConfirmNextView && newItem is InteractionResolverConfirmNextView ->
                    oldItem.compareItems(
                        newItem,
                    )

                else -> false
            }
    }
}
