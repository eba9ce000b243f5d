/*
 * Shows the detail screen for a drug interaction as a sectioned list. The adapter pairs each row
 * class with a layout id, or with a FunctionItem when the row needs click or bind handling, and
 * sends those events to an InteractionDetailsOnClickListener. A nested DiffUtil callback compares
 * old and new rows class by class, so that a new section list changes only the rows that differ.
 * Only the reference, retry and feedback rows reach the listener.
 */
package com.fenritra.drugs.interactions.interactionDetails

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
import com.fenritra.drugs.interactions.views.InteractionAdditionalNextView
import com.fenritra.drugs.interactions.views.InteractionArticleNextView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionQualityNextView
import com.fenritra.drugs.interactions.views.InteractionReferenceNextView
import com.fenritra.drugs.interactions.views.InteractionSeverityNoteNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.InteractionsFeedbackNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.interactions.views.NoInteractionsNextView
import com.fenritra.drugs.interactions.views.PoweredByMedBaseNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

/**
 * The incoming sections are copied with toMutableList, so later edits inside SectionAdapter do not
 * change the caller's list.
 */
class InteractionDetailsAdapter(
    interactionDetailsOnClickListener: InteractionDetailsOnClickListener,
    sections: List<Section2>,
) : SectionAdapter(sections.toMutableList(), InteractionsDrugsTabAdapterDiffCallback()) {

    /**
     * A row click runs clickHandler with the clicked holder, which is passed unchanged to
     * onReferenceClick.
     */
    private val onReferenceClick = FunctionItem(InteractionReferenceNextView.layout, null).apply {
        clickHandler = { interactionDetailsOnClickListener.onReferenceClick(it) }
    }

    /**
     * The retry button is a child view, so its listener is set during binding rather than through
     * a clickHandler.
     */
    private val onNoInternetRetryClick = FunctionItem(InteractionsErrorNextView.layout, null).apply {
        // The cast assumes that InteractionsErrorNextView.layout inflates an
        // InteractionsErrorBinding; any other binding throws ClassCastException here.
        bindHandler = { itemHolder ->
            (itemHolder.binding as InteractionsErrorBinding).interactionsTryAgainButton.setOnClickListener {
                // The holder captured at bind time is the one handed to the listener.
                interactionDetailsOnClickListener.onNoInternetRetryClick(itemHolder)
            }
        }
    }

    /**
     * Like onReferenceClick, a tap on the feedback row passes its holder straight to the listener.
     */
    private val onFeedbackClick = FunctionItem(InteractionsFeedbackNextView.layout, null).apply {
        clickHandler = { interactionDetailsOnClickListener.onFeedbackClick(it) }
    }

    /**
     * Every row class that can appear in the sections must be mapped here before the adapter binds
     * it.
     */
    init {

        // InteractionNextView uses the shared layout declared on AbsInteractionNextView, not a
        // layout of its own.
        map(InteractionNextView::class.java, AbsInteractionNextView.layout)
        map(InteractionAdditionalNextView::class.java, InteractionAdditionalNextView.layout)
        map(PoweredByMedBaseNextView::class.java, PoweredByMedBaseNextView.layout)
        map(NoInteractionsNextView::class.java, NoInteractionsNextView.layout)
        map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
        map(InteractionSeverityNoteNextView::class.java, InteractionSeverityNoteNextView.layout)
        // The quality row also takes its layout from its abstract base,
        // AbsInteractionQualityNextView.
        map(InteractionQualityNextView::class.java, AbsInteractionQualityNextView.layout)
        map(InteractionArticleNextView::class.java, InteractionArticleNextView.layout)
        // The return value of map is used to chain the next call, and apply then continues
        // registering on that returned object.
        map(InteractionReferenceNextView::class.java, onReferenceClick)
            .map(InteractionsErrorNextView::class.java, onNoInternetRetryClick)
            .apply {
                map(SpaceNextView::class.java, SpaceNextView.layout)
                map(HeadlineNextView::class.java, HeadlineNextView.layout)
                map(FooterNextView::class.java, FooterNextView.layout)
                map(InteractionsFeedbackNextView::class.java, onFeedbackClick)
            }
    }

    /**
     * Each callback receives the BindingViewHolder of the row that was tapped or bound.
     */
    interface InteractionDetailsOnClickListener {
        fun onReferenceClick(bindingViewHolder: BindingViewHolder)
        fun onNoInternetRetryClick(bindingViewHolder: BindingViewHolder)
        fun onFeedbackClick(bindingViewHolder: BindingViewHolder)
    }

    /**
     * DiffUtil uses areItemsTheSame to match old rows with new ones, and checks areContentsTheSame
     * only for pairs that matched.
     */
    class InteractionsDrugsTabAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Both items must be of the same listed class, and that class's compareItems decides
         * whether they are the same row.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is InteractionNextView && newItem is InteractionNextView ->
                    oldItem.compareItems(newItem)

                oldItem is InteractionAdditionalNextView && newItem is InteractionAdditionalNextView ->
                    oldItem.compareItems(newItem)

                oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                    oldItem.compareItems(newItem)

                oldItem is FooterNextView && newItem is FooterNextView ->
                    oldItem.compareItems(newItem)

                // Any two space rows count as the same item, so spacers are matched by class
                // alone.
                oldItem is SpaceNextView && newItem is SpaceNextView -> true

                oldItem is NoInteractionsNextView && newItem is NoInteractionsNextView ->
                    oldItem.compareItems(newItem)

                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView ->
                    oldItem.compareItems(newItem)

                oldItem is InteractionSeverityNoteNextView && newItem is InteractionSeverityNoteNextView ->
                    oldItem.compareItems(newItem)

                // The check is on the abstract base, so any two subclasses of
                // AbsInteractionQualityNextView are compared with each other.
                oldItem is AbsInteractionQualityNextView && newItem is AbsInteractionQualityNextView ->
                    oldItem.compareItems(newItem)

                oldItem is InteractionArticleNextView && newItem is InteractionArticleNextView ->
                    oldItem.compareItems(newItem)

                // A pair of classes not listed below, or a pair of two different classes, falls to
                // else and is treated as a different item.
                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView ->
                    oldItem.compareItems(newItem)

                oldItem is InteractionsFeedbackNextView && newItem is InteractionsFeedbackNextView ->
                    oldItem.compareItems(newItem)

                else -> false
            }
        }

        /**
         * The corner style is checked before the class-specific comparison, so a change in
         * rounding alone causes a rebind.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Items that are not RoundedCornerItem skip the corner check and go straight to
            // compareContents.
            if (oldItem is RoundedCornerItem && newItem is RoundedCornerItem) {
                // If either side is NO_BACKGROUND, its corners are not drawn, so a difference in
                // corner style is ignored. Old NO_BACKGROUND and new rounded therefore still
                // reaches compareContents.
                if (oldItem.roundedCorners == CornerStyle.NO_BACKGROUND || newItem.roundedCorners == CornerStyle.NO_BACKGROUND) {
                    // Items without a background are not compared by their corners
                } else if (oldItem.roundedCorners != newItem.roundedCorners) {
                    // Both rows have a background but differ in corner style, so the row counts as
                    // changed.
                    return false
                }
            }

            return when {
                oldItem is InteractionNextView && newItem is InteractionNextView ->
                    oldItem.compareContents(newItem)

                oldItem is InteractionAdditionalNextView && newItem is InteractionAdditionalNextView ->
                    oldItem.compareContents(newItem)

                oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                    oldItem.compareContents(newItem)

                oldItem is FooterNextView && newItem is FooterNextView ->
                    oldItem.compareContents(newItem)

                // Spacers carry no compared data, so a matched pair never needs a rebind.
                oldItem is SpaceNextView && newItem is SpaceNextView -> true

                oldItem is NoInteractionsNextView && newItem is NoInteractionsNextView ->
                    oldItem.compareContents(newItem)

                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView ->
                    oldItem.compareContents(newItem)

                oldItem is InteractionSeverityNoteNextView && newItem is InteractionSeverityNoteNextView ->
                    oldItem.compareContents(newItem)

                oldItem is AbsInteractionQualityNextView && newItem is AbsInteractionQualityNextView ->
                    oldItem.compareContents(newItem)

                oldItem is InteractionArticleNextView && newItem is InteractionArticleNextView ->
                    oldItem.compareContents(newItem)

                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView ->
                    oldItem.compareContents(newItem)

                oldItem is InteractionsFeedbackNextView && newItem is InteractionsFeedbackNextView ->
                    oldItem.compareContents(newItem)

                else -> false
            }
        }
    }
}
