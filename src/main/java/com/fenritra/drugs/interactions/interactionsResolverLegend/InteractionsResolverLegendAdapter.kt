/*
 * Builds the list adapter for the interaction legend screen. It registers each view class the
 * screen can show with a layout, and the error view gets a special item that wires its retry
 * button back to a listener. The nested diff callback decides, class by class, whether two entries
 * are the same item and whether their contents match, so diffing rebinds only what changed. The
 * hosting screen supplies the listener and the starting sections, and each retry click is handed
 * back to it with the holder that was clicked.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

import app.adapter.BindingViewHolder
import app.adapter.CornerStyle
import app.adapter.FunctionItem
import app.adapter.RoundedCornerItem
import app.adapter.Section2
import app.adapter.SectionAdapter
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.views.AbsInteractionNextView
import com.fenritra.drugs.interactions.views.InteractionAlternativesNextView
import com.fenritra.drugs.interactions.views.InteractionClassificationsSeverityLevelNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

/**
 * The diff callback is fixed to the nested class below. Any new view class must be added there as
 * well as in init, or its rows will never compare equal.
 */
class InteractionsResolverLegendAdapter(
    interactionClassificationsResolverOnClickListener: InteractionClassificationsResolverOnClickListener,
    sections: MutableList<Section2>
) : SectionAdapter(sections, InteractionClassificationsAdapterDiffCallback()) {

    /**
     * Binding casts the holder's binding to InteractionsErrorBinding, so this item only works with
     * the error layout it is built with. Each bind sets a fresh listener on the try-again button
     * that forwards the clicked holder.
     */
    private val onNoInternetRetryClick = FunctionItem(InteractionsErrorNextView.layout, null).apply {
        bindHandler = { itemHolder ->
            val binding = itemHolder.binding as InteractionsErrorBinding

            binding.interactionsTryAgainButton.setOnClickListener { _ ->
                interactionClassificationsResolverOnClickListener.onNoInternetRetryClick(itemHolder)
            }
        }
    }

    init {
        // Severity rows use the layout declared on AbsInteractionNextView rather than one of their
        // own.
        map(InteractionClassificationsSeverityLevelNextView::class.java, AbsInteractionNextView.layout)
        map(InteractionAlternativesNextView::class.java, InteractionAlternativesNextView.layout)

        // The error view is paired with the retry item instead of a bare layout, which is what
        // attaches the button handler.
        map(InteractionsErrorNextView::class.java, onNoInternetRetryClick).apply {
            map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
            map(SpaceNextView::class.java, SpaceNextView.layout)
            map(HeadlineNextView::class.java, HeadlineNextView.layout)
            map(FooterNextView::class.java, FooterNextView.layout)
        }
    }

    /**
     * Implemented by the hosting fragment, which reloads the legend when the retry button is
     * pressed.
     */
    interface InteractionClassificationsResolverOnClickListener {
        fun onNoInternetRetryClick(itemHolder: BindingViewHolder)
    }

    class InteractionClassificationsAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // A change of corner style forces a rebind even when the view's own comparison would
            // match. For example, two rows with different styles, neither of them NO_BACKGROUND,
            // return false here. If either side is NO_BACKGROUND, this check is skipped.
            if (
                (oldItem is RoundedCornerItem && newItem is RoundedCornerItem) &&
                oldItem.roundedCorners != CornerStyle.NO_BACKGROUND &&
                newItem.roundedCorners != CornerStyle.NO_BACKGROUND &&
                oldItem.roundedCorners != newItem.roundedCorners
            ) {
                return false
            }
            if (oldItem is InteractionClassificationsSeverityLevelNextView &&
                newItem is InteractionClassificationsSeverityLevelNextView
            ) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is InteractionAlternativesNextView &&
                newItem is InteractionAlternativesNextView
            ) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is InteractionsErrorNextView &&
                newItem is InteractionsErrorNextView
            ) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is LoadingInteractionsNextView &&
                newItem is LoadingInteractionsNextView
            ) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is SpaceNextView &&
                newItem is SpaceNextView
            ) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is HeadlineNextView &&
                newItem is HeadlineNextView
            ) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is FooterNextView &&
                newItem is FooterNextView
            ) {
                return oldItem.compareContents(newItem)
            }
            // Pairs of different classes, or classes not listed above, are always reported as
            // changed.
            return false
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is InteractionClassificationsSeverityLevelNextView &&
                newItem is InteractionClassificationsSeverityLevelNextView
            ) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is InteractionAlternativesNextView &&
                newItem is InteractionAlternativesNextView
            ) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is InteractionsErrorNextView &&
                newItem is InteractionsErrorNextView
            ) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is LoadingInteractionsNextView &&
                newItem is LoadingInteractionsNextView
            ) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is SpaceNextView &&
                newItem is SpaceNextView
            ) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is HeadlineNextView &&
                newItem is HeadlineNextView
            ) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is FooterNextView &&
                newItem is FooterNextView
            ) {
                return oldItem.compareItems(newItem)
            }
            // Unmatched or unlisted classes are never the same item, so DiffUtil removes the old
            // row and inserts the new one instead of updating it in place.
            return false
        }
    }
}
