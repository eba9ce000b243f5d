/*
 * Builds the list adapter for the interactions tab: it ties each row model type to a layout and
 * sends button presses to a caller-supplied listener. Three row types are registered with
 * FunctionItem objects that attach click handling; the rest are registered with a plain layout.
 * The caller passes in the starting sections along with a listener that receives the pressed row's
 * view holder. A nested DiffUtil callback compares old and new rows by type-specific compareItems
 * and compareContents, with an extra corner-style check when contents are compared.
 */
package com.fenritra.drugs.interactions.interactionsTab

import app.adapter.BindingViewHolder
import app.adapter.CornerStyle
import app.adapter.FunctionItem
import app.adapter.RoundedCornerItem
import app.adapter.SectionAdapter
import app.adapter.Section2

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.databinding.InteractionSelectItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.views.InteractionAdditionalNextView
import com.fenritra.drugs.interactions.views.InteractionSelectNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.InteractionsFeedbackNextView
import com.fenritra.drugs.interactions.views.InteractionsSourceNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.interactions.views.NoInteractionsNextView
import com.fenritra.drugs.interactions.views.NotEnoughDrugsNextView
import com.fenritra.drugs.interactions.views.PoweredByMedBaseNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

/**
 * The sections are copied with toMutableList, so the adapter holds its own list rather than the
 * caller's instance.
 */
class InteractionsTabAdapter(
    interactionOnClickListener: InteractionOnClickListener,
    sections: List<Section2>,
) : SectionAdapter(sections.toMutableList(), InteractionsDrugsTabAdapterDiffCallback()) {

    /**
     * Row for a selected interaction, with two buttons whose listeners are attached through
     * createHandler rather than bindHandler.
     */
    private val onInteractionSelectClick = FunctionItem(InteractionSelectNextView.layout, null)
        .also {
            // The binding is cast to InteractionSelectItemBinding, which holds only while this
            // item is mapped to InteractionSelectNextView.layout; any other binding throws
            // ClassCastException here.
            it.createHandler = { holder ->
                (holder.binding as InteractionSelectItemBinding).detailsInteraction.setOnClickListener {
                    // The holder is passed on so the listener can tell which row was pressed.
                    interactionOnClickListener.onDetailsInteractionClick(holder)
                }
                (holder.binding as InteractionSelectItemBinding).resolveInteraction.setOnClickListener {
                    interactionOnClickListener.onResolveInteractionClick(holder)
                }
            }
        }

    /**
     * Error row whose retry button reports back through the same listener.
     */
    private val onTryAgainClick = FunctionItem(InteractionsErrorNextView.layout, null)
        .also {
            // Uses bindHandler, so the button listener is set from the bind path instead of the
            // create path used by the select row.
            it.bindHandler = { holder ->
                (holder.binding as InteractionsErrorBinding).interactionsTryAgainButton.setOnClickListener {
                    interactionOnClickListener.onTryAgainClick(holder)
                }
            }
        }

    /**
     * Feedback row that reacts to a press on the whole item through clickHandler instead of a
     * button inside the binding.
     */
    private val onFeedbackClick = FunctionItem(InteractionsFeedbackNextView.layout, null)
        .also {
            // Inside this lambda, it is the handler's own parameter, passed to onFeedbackClick as
            // a BindingViewHolder; it is not the FunctionItem from also.
            it.clickHandler = { interactionOnClickListener.onFeedbackClick(it) }
        }

    /**
     * Each row model class must be mapped before rows of that class are shown. Classes that need
     * click handling get a FunctionItem; the others get only a layout.
     */
    init {
        map(InteractionSelectNextView::class.java, onInteractionSelectClick)
        map(InteractionAdditionalNextView::class.java, InteractionAdditionalNextView.layout)
        map(NoInteractionsNextView::class.java, NoInteractionsNextView.layout)
        map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
        map(NotEnoughDrugsNextView::class.java, NotEnoughDrugsNextView.layout)
        map(PoweredByMedBaseNextView::class.java, PoweredByMedBaseNextView.layout)
        map(InteractionsSourceNextView::class.java, InteractionsSourceNextView.layout)

        map(SpaceNextView::class.java, SpaceNextView.layout)
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
        map(FooterNextView::class.java, FooterNextView.layout)

        map(InteractionsErrorNextView::class.java, onTryAgainClick)
        map(InteractionsFeedbackNextView::class.java, onFeedbackClick)
    }

    /**
     * Every callback receives the view holder of the row that raised it.
     */
    interface InteractionOnClickListener {
        fun onResolveInteractionClick(bindingViewHolder: BindingViewHolder)
        fun onDetailsInteractionClick(bindingViewHolder: BindingViewHolder)
        fun onTryAgainClick(bindingViewHolder: BindingViewHolder)
        fun onFeedbackClick(bindingViewHolder: BindingViewHolder)
    }

    /**
     * Rows of different classes are never treated as the same item or as having the same contents,
     * because each branch needs both sides to share a class.
     */
    class InteractionsDrugsTabAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Decides identity by dispatching to compareItems for the matching class pair. For
         * example, a HeadlineNextView compared with a FooterNextView reaches else and returns
         * false.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is InteractionSelectNextView && newItem is InteractionSelectNextView ->
                    oldItem.compareItems(newItem)

                oldItem is InteractionAdditionalNextView && newItem is InteractionAdditionalNextView ->
                    oldItem.compareItems(newItem)

                oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                    oldItem.compareItems(newItem)

                oldItem is FooterNextView && newItem is FooterNextView ->
                    oldItem.compareItems(newItem)

                // All spacer rows count as the same item whatever their data, so a spacer is never
                // reported as removed and reinserted.
                oldItem is SpaceNextView && newItem is SpaceNextView -> true

                oldItem is NoInteractionsNextView && newItem is NoInteractionsNextView ->
                    oldItem.compareItems(newItem)

                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView ->
                    oldItem.compareItems(newItem)

                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView ->
                    oldItem.compareItems(newItem)

                oldItem is NotEnoughDrugsNextView && newItem is NotEnoughDrugsNextView ->
                    oldItem.compareItems(newItem)

                oldItem is InteractionsSourceNextView && newItem is InteractionsSourceNextView
                ->
                    oldItem.compareItems(newItem)

                oldItem is InteractionsFeedbackNextView && newItem is InteractionsFeedbackNextView
                ->
                    oldItem.compareItems(newItem)

                else -> false
            }
        }

        /**
         * Checks corner styling first and then compares class-specific contents, so a row whose
         * rounding changes is redrawn even if its data is the same.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // The corner check only applies when both rows implement RoundedCornerItem; otherwise
            // the decision goes straight to the type dispatch below.
            if (oldItem is RoundedCornerItem && newItem is RoundedCornerItem) {
                // Example: TOP against BOTTOM returns false at once, while NO_BACKGROUND against
                // TOP skips the corner check and is decided by compareContents.
                if (oldItem.roundedCorners == CornerStyle.NO_BACKGROUND ||
                    newItem.roundedCorners == CornerStyle.NO_BACKGROUND
                ) {
                    // corner style is ignored when either item has no background
                } else if (oldItem.roundedCorners != newItem.roundedCorners) {
                    return false
                }
            }
            // Reached when the corner styles match, when either side has NO_BACKGROUND, or when
            // the rows are not both RoundedCornerItem.
            return when {
                oldItem is InteractionSelectNextView && newItem is InteractionSelectNextView ->
                    oldItem.compareContents(newItem)

                oldItem is InteractionAdditionalNextView && newItem is InteractionAdditionalNextView ->
                    oldItem.compareContents(newItem)

                oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                    oldItem.compareContents(newItem)

                oldItem is FooterNextView && newItem is FooterNextView ->
                    oldItem.compareContents(newItem)

                // Spacers are always equal in content as well, so they are never rebound during a
                // diff.
                oldItem is SpaceNextView && newItem is SpaceNextView ->
                    true

                oldItem is NoInteractionsNextView && newItem is NoInteractionsNextView ->
                    oldItem.compareContents(newItem)

                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView ->
                    oldItem.compareContents(newItem)

                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView ->
                    oldItem.compareContents(newItem)

                oldItem is NotEnoughDrugsNextView && newItem is NotEnoughDrugsNextView ->
                    oldItem.compareContents(newItem)

                oldItem is InteractionsSourceNextView && newItem is InteractionsSourceNextView
                ->
                    oldItem.compareContents(newItem)

                oldItem is InteractionsFeedbackNextView && newItem is InteractionsFeedbackNextView
                ->
                    oldItem.compareContents(newItem)

                else -> false
            }
        }
    }
}
