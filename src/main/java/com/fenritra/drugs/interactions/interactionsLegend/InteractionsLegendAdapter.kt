/*
 * Drives the legend list. It maps each row model class to a layout, or to a FunctionItem for the
 * error row, and gives SectionAdapter a DiffUtil callback for list updates. Identity and content
 * checks are delegated to each row type's compareItems and compareContents. Only rows of the same
 * class are compared with each other. The error row's retry button forwards clicks to the listener
 * given at construction.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import app.adapter.BindingViewHolder
import app.adapter.CornerStyle
import app.adapter.FunctionItem
import app.adapter.RoundedCornerItem
import app.adapter.Section2
import app.adapter.SectionAdapter
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.views.AbsInteractionNextView
import com.fenritra.drugs.interactions.views.AbsInteractionQualityNextView
import com.fenritra.drugs.interactions.views.InteractionClassificationsQualityLevelNextView
import com.fenritra.drugs.interactions.views.InteractionClassificationsSeverityLevelNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

/**
 * sections goes straight to SectionAdapter together with the diff callback; the listener is
 * captured only by the error row's handler.
 */
class InteractionsLegendAdapter(
    interactionsLegendOnClickListener: InteractionsLegendOnClickListener,
    sections: MutableList<Section2>,
) : SectionAdapter(sections, InteractionClassificationsAdapterDiffCallback()) {

    /**
     * createHandler runs when a holder for the error layout is created, so the click listener is
     * set once per holder, not on every bind. The cast requires that
     * InteractionsErrorNextView.layout inflates an InteractionsErrorBinding; any other binding
     * throws ClassCastException.
     */
    private val onNoInternetRetryClick = FunctionItem(InteractionsErrorNextView.layout, null).also {
        it.createHandler = { itemHolder ->
            with(itemHolder.binding as InteractionsErrorBinding) {
                interactionsTryAgainButton.setOnClickListener {
                    interactionsLegendOnClickListener.onNoInternetRetryClick(itemHolder)
                }
            }
        }
    }

    /**
     * Severity and quality legend rows reuse the layouts that AbsInteractionNextView and
     * AbsInteractionQualityNextView define.
     */
    init {
        map(InteractionClassificationsSeverityLevelNextView::class.java, AbsInteractionNextView.layout)
        map(InteractionClassificationsQualityLevelNextView::class.java, AbsInteractionQualityNextView.layout)
        // Mapping the error row to the FunctionItem is what attaches its retry listener; the next
        // four mappings are chained on the value this call returns.
        map(InteractionsErrorNextView::class.java, onNoInternetRetryClick).also {
            it.map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
            it.map(SpaceNextView::class.java, SpaceNextView.layout)
            it.map(HeadlineNextView::class.java, HeadlineNextView.layout)
            it.map(FooterNextView::class.java, FooterNextView.layout)
        }
    }

    class InteractionClassificationsAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Only two rows of the same class can be the same item, and their own compareItems
         * decides. Mixed classes fall to false, so a severity row replaced by a loading row is
         * handled by DiffUtil as a removal plus an insertion, not a change.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is InteractionClassificationsSeverityLevelNextView &&
                    newItem is InteractionClassificationsSeverityLevelNextView -> {
                    oldItem.compareItems(newItem)
                }
                oldItem is InteractionClassificationsQualityLevelNextView &&
                    newItem is InteractionClassificationsQualityLevelNextView -> {
                    oldItem.compareItems(newItem)
                }
                oldItem is InteractionsErrorNextView &&
                    newItem is InteractionsErrorNextView -> {
                    oldItem.compareItems(newItem)
                }
                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView -> {
                    oldItem.compareItems(newItem)
                }
                oldItem is SpaceNextView && newItem is SpaceNextView -> {
                    oldItem.compareItems(newItem)
                }
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> {
                    oldItem.compareItems(newItem)
                }
                oldItem is FooterNextView && newItem is FooterNextView -> {
                    oldItem.compareItems(newItem)
                }
                else -> false
            }
        }

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame accepted; false here makes the
         * row rebind. Branches are checked in order, so a listed class is matched before the
         * RoundedCornerItem branch.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is InteractionClassificationsSeverityLevelNextView &&
                    newItem is InteractionClassificationsSeverityLevelNextView -> {
                    oldItem.compareContents(newItem)
                }
                oldItem is InteractionClassificationsQualityLevelNextView &&
                    newItem is InteractionClassificationsQualityLevelNextView -> {
                    oldItem.compareContents(newItem)
                }
                oldItem is InteractionsErrorNextView &&
                    newItem is InteractionsErrorNextView -> {
                    oldItem.compareContents(newItem)
                }
                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView -> {
                    oldItem.compareContents(newItem)
                }
                oldItem is SpaceNextView && newItem is SpaceNextView -> {
                    oldItem.compareContents(newItem)
                }
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> {
                    oldItem.compareContents(newItem)
                }
                oldItem is FooterNextView && newItem is FooterNextView -> {
                    oldItem.compareContents(newItem)
                }
                // Reached only by RoundedCornerItem pairs whose classes match none of the branches
                // above.
                oldItem is RoundedCornerItem && newItem is RoundedCornerItem -> {
                    when {
                        oldItem.roundedCorners == CornerStyle.NO_BACKGROUND ||
                            newItem.roundedCorners == CornerStyle.NO_BACKGROUND -> {
                            return false
                        }

                        else -> {
                            oldItem.roundedCorners == newItem.roundedCorners
                        }
                    }
                    // The corner comparison is not used; such items always count as changed.
                    false
                }
                else -> false
            }
        }
    }

    /**
     * Listener given at construction; it is called with the error row's holder each time its retry
     * button is tapped.
     */
    interface InteractionsLegendOnClickListener {
        fun onNoInternetRetryClick(itemHolder: BindingViewHolder)
    }
}
