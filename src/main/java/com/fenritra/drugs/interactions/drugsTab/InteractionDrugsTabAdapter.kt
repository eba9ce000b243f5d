/*
 * Shows the interaction drugs tab's sections in a list by pairing each row view class with a
 * layout or a click-aware item. Taps on a result row's remove button and on the
 * headline-with-button row's header button go to the listener passed to the constructor, along
 * with the tapped holder. The diff callback matches rows of the same class, treats a change of
 * rounded-corner style as a content change, and puts the new style in a payload.
 */
package com.fenritra.drugs.interactions.drugsTab

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import app.adapter.BindingViewHolder
import app.adapter.CornerStyle
import app.adapter.FunctionItem
import app.adapter.RoundedCornerItem
import app.adapter.Section2
import app.adapter.SectionAdapter

import com.fenritra.drugs.databinding.HeadlineWithButtonNextViewBinding
import com.fenritra.drugs.databinding.InteractionSearchResultItemBinding
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView
import com.fenritra.drugs.interactions.views.NotEnoughDrugsNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.HeadlineWithButtonNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

class InteractionDrugsTabAdapter(
    interactionSearchResultOnClickListener: InteractionSearchResultOnClickListener,
    sections: List<Section2>,
) : SectionAdapter(sections.toMutableList(), InteractionsDrugsTabAdapterDiffCallback()) {

    /**
     * Wires the remove button in bindHandler, so the listener gets the holder of the result row
     * that was tapped; the cast assumes this item is only used with
     * InteractionSearchResultNextView's layout.
     */
    private val onInteractionRemoveResultClick = FunctionItem(InteractionSearchResultNextView.layout, null).apply {
        bindHandler = { item ->
            (item.binding as InteractionSearchResultItemBinding)
                .addRemoveButton
                .setOnClickListener { interactionSearchResultOnClickListener.onInteractionRemoveResultClick(item) }
        }
    }

    /**
     * Unlike the remove item, this sets its listener in createHandler rather than bindHandler; the
     * cast relies on HeadlineWithButtonNextView's layout giving a
     * HeadlineWithButtonNextViewBinding.
     */
    private val onClearClick = FunctionItem(HeadlineWithButtonNextView.layout, null).apply {
        createHandler = { item ->
            (item.binding as HeadlineWithButtonNextViewBinding)
                .headerButton.setOnClickListener {
                    interactionSearchResultOnClickListener.onInteractionClearClick(item)
                }
        }
    }

    /**
     * Registers every row class this adapter maps, each to either a plain layout or one of the two
     * click-aware items above.
     */
    init {
        map(InteractionSearchResultNextView::class.java, onInteractionRemoveResultClick).apply {
            map(SpaceNextView::class.java, SpaceNextView.layout)
            map(HeadlineNextView::class.java, HeadlineNextView.layout)
            map(FooterNextView::class.java, FooterNextView.layout)
            map(NotEnoughDrugsNextView::class.java, NotEnoughDrugsNextView.layout)
            map(HeadlineWithButtonNextView::class.java, onClearClick)
        }
    }

    interface InteractionSearchResultOnClickListener {
        fun onInteractionRemoveResultClick(item: BindingViewHolder)
        fun onInteractionClearClick(item: BindingViewHolder)
    }

    /**
     * Compares rows as Any because sections mix several view classes, and only two rows of the
     * same class can match.
     */
    class InteractionsDrugsTabAdapterDiffCallback : DiffUtil.ItemCallback<Any>()
    {
        /**
         * Rows of different classes, such as a HeadlineNextView replaced by a FooterNextView,
         * return false, so DiffUtil treats the pair as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is InteractionSearchResultNextView
                        && newItem is InteractionSearchResultNextView ->
                    oldItem.compareItems(newItem)
                oldItem is NotEnoughDrugsNextView
                        && newItem is NotEnoughDrugsNextView ->
                    oldItem.compareItems(newItem)
                oldItem is HeadlineNextView
                        && newItem is HeadlineNextView ->
                    oldItem.compareItems(newItem)
                oldItem is FooterNextView
                        && newItem is FooterNextView ->
                    oldItem.compareItems(newItem)
                // Nothing is compared for spacer rows, so any spacer matches any other spacer,
                // both here and in areContentsTheSame.
                oldItem is SpaceNextView
                        && newItem is SpaceNextView ->
                    true
                oldItem is HeadlineWithButtonNextView
                        && newItem is HeadlineWithButtonNextView ->
                    oldItem.compareItems(newItem)
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Differing backgrounds mean different contents, unless either item has no background
            if ((oldItem is RoundedCornerItem &&
                        newItem is RoundedCornerItem) &&
                (oldItem.roundedCorners != CornerStyle.NO_BACKGROUND && newItem.roundedCorners != CornerStyle.NO_BACKGROUND) &&
                oldItem.roundedCorners != newItem.roundedCorners) {
                return false
            }
            // Once the backgrounds are compatible, each class's own compareContents decides; for
            // example, a NO_BACKGROUND row and a row with another style skip the check above and
            // are compared only here.
            return when {
                oldItem is InteractionSearchResultNextView
                        && newItem is InteractionSearchResultNextView ->
                    oldItem.compareContents(newItem)
                oldItem is NotEnoughDrugsNextView
                        && newItem is NotEnoughDrugsNextView ->
                    oldItem.compareContents(newItem)
                oldItem is HeadlineNextView
                        && newItem is HeadlineNextView ->
                    oldItem.compareContents(newItem)
                oldItem is FooterNextView
                        && newItem is FooterNextView ->
                    oldItem.compareContents(newItem)
                oldItem is SpaceNextView
                        && newItem is SpaceNextView ->
                    true
                oldItem is HeadlineWithButtonNextView
                        && newItem is HeadlineWithButtonNextView ->
                    oldItem.compareContents(newItem)
                else -> false
            }
        }

        /**
         * Puts only the new corner style under payload_background, and only when it changed; if
         * both rows have the same style the bundle stays empty and null is returned, which
         * DiffUtil treats as a full rebind.
         */
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            if (oldItem is RoundedCornerItem &&
                newItem is RoundedCornerItem) {
                val bundle = Bundle()
                val newBackground = newItem.roundedCorners
                if (newBackground != oldItem.roundedCorners) {
                    bundle.putString(
                        "payload_background",
                        newItem.roundedCorners.value
                    )
                }
                if (bundle.size() == 0) return null
                return bundle
            }
            // Rows without a corner style get the default payload from DiffUtil.ItemCallback.
            return super.getChangePayload(oldItem, newItem)
        }
    }
}
