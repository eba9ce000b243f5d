/*
 * Drives the interaction resolver list, built from the sections given to the constructor, which
 * are copied into a mutable list for SectionAdapter. The init block maps each row type either to a
 * plain layout or to a FunctionItem whose handlers send replace, remove and try-again clicks to
 * the caller's listener. The listener receives the view holder rather than the row, so the caller
 * resolves which row was clicked. The nested diff callback tells DiffUtil which rows are the same
 * entry and which need rebinding.
 */
package com.fenritra.drugs.interactions.interactionResolver

import app.adapter.BindingViewHolder
import app.adapter.CornerStyle
import app.adapter.FunctionItem
import app.adapter.RoundedCornerItem
import app.adapter.Section2
import app.adapter.SectionAdapter
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.databinding.ReplaceInteractionItemBinding
import com.fenritra.drugs.interactions.views.AbsInteractionNextView
import com.fenritra.drugs.interactions.views.InteractionArticleNextView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.interactions.views.ReplaceInteractionNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

class InteractionResolverAdapter(interactionResolverOnClickListener: InteractionResolverOnClickListener, sections: List<Section2>) :
    SectionAdapter(sections.toMutableList(), InteractionsResolverAdapterDiffCallback()) {

    private val onReplaceInteractionCreate: FunctionItem
    private val onTryAgainClick: FunctionItem

    init {
        // The replace and remove listeners are attached in createHandler, and both casts assume
        // the holder's binding comes from ReplaceInteractionNextView.layout.
        onReplaceInteractionCreate = FunctionItem(
            ReplaceInteractionNextView.layout,
        ).apply { createHandler = { itemHolder ->
                (itemHolder.binding as ReplaceInteractionItemBinding).replace.setOnClickListener {
                    interactionResolverOnClickListener.onReplaceClick(itemHolder)
                }
                (itemHolder.binding as ReplaceInteractionItemBinding).remove.setOnClickListener {
                    interactionResolverOnClickListener.onRemoveClick(itemHolder)
                }
            }
        }

        // Unlike the replace row, the try-again listener is set in bindHandler, and the cast
        // assumes an InteractionsErrorBinding.
        onTryAgainClick = FunctionItem(
            InteractionsErrorNextView.layout,
        ).apply { bindHandler = { itemHolder ->
                (itemHolder.binding as InteractionsErrorBinding).interactionsTryAgainButton.setOnClickListener {
                    interactionResolverOnClickListener.onTryAgainClick(itemHolder)
                }
            }
        }

        map(InteractionNextView::class.java, AbsInteractionNextView.layout)
        map(InteractionArticleNextView::class.java, InteractionArticleNextView.layout)
        map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
        map(SpaceNextView::class.java, SpaceNextView.layout)
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
        map(FooterNextView::class.java, FooterNextView.layout)

        // These two types map to FunctionItems that carry click handlers instead of bare layouts;
        // the chained call registers the second mapping on the value returned by the first.
        map(InteractionsErrorNextView::class.java, onTryAgainClick)
            .map(ReplaceInteractionNextView::class.java, onReplaceInteractionCreate)
    }

    /**
     * Each callback gets the clicked row's BindingViewHolder, not the row object.
     */
    interface InteractionResolverOnClickListener {
        fun onReplaceClick(itemHolder: BindingViewHolder)
        fun onRemoveClick(itemHolder: BindingViewHolder)
        fun onTryAgainClick(itemHolder: BindingViewHolder)
    }

    /**
     * Both comparisons only match rows of the same class; each same-class pair defers to that
     * class's compareItems or compareContents, except spacer pairs, which are always equal.
     */
    class InteractionsResolverAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {

        // Items with different corner styles (both having a background) are never the same content
        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any,
        ) = if (oldItem is RoundedCornerItem && newItem is RoundedCornerItem &&
            oldItem.roundedCorners != CornerStyle.NO_BACKGROUND &&
            newItem.roundedCorners != CornerStyle.NO_BACKGROUND &&
            oldItem.roundedCorners != newItem.roundedCorners
        ) {
            // Example: if the old row has one background corner style and the new row has another,
            // the result is false and the row is redrawn, whatever compareContents would say. If
            // either side is NO_BACKGROUND, the check falls through to the per-type comparison.
            false
        } else {
            when {
                oldItem is InteractionNextView && newItem is InteractionNextView ->
                    oldItem.compareContents(newItem)

                oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                    oldItem.compareContents(newItem)

                oldItem is FooterNextView && newItem is FooterNextView ->
                    oldItem.compareContents(newItem)

                // Spacers carry nothing compared here, so any two are treated as identical
                // content.
                oldItem is SpaceNextView && newItem is SpaceNextView -> true

                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView ->
                    oldItem.compareContents(newItem)

                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView ->
                    oldItem.compareContents(newItem)

                oldItem is ReplaceInteractionNextView && newItem is ReplaceInteractionNextView ->
                    oldItem.compareContents(newItem)

                else -> false
            }
        }

        /**
         * A true result lets DiffUtil keep the row and move to areContentsTheSame. A false result
         * makes it remove the old row and insert the new one.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            when {
                oldItem is InteractionNextView && newItem is InteractionNextView ->
                    oldItem.compareItems(newItem)

                oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                    oldItem.compareItems(newItem)

                oldItem is FooterNextView && newItem is FooterNextView ->
                    oldItem.compareItems(newItem)

                // Any two spacers count as the same entry, so spacers are matched rather than
                // removed and reinserted.
                oldItem is SpaceNextView && newItem is SpaceNextView -> true

                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView ->
                    oldItem.compareItems(newItem)

                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView ->
                    oldItem.compareItems(newItem)

                // Any other pair returns false, including rows of different classes and
                // InteractionArticleNextView rows, which have no branch here.
                oldItem is ReplaceInteractionNextView && newItem is ReplaceInteractionNextView ->
                    oldItem.compareItems(newItem)

                else -> false
            }
    }
}
