/*
 * Feeds paged search results into a list by tying each item class to a row layout. Result rows
 * also get a click action that hands the tapped holder to the listener passed in. The diff
 * callback decides which rows count as the same item and when a row must be redrawn.
 */
package com.fenritra.drugs.interactions.search

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.InteractionSearchResultItemBinding
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView
import com.fenritra.drugs.views.adapters.PagedItemAction
import com.fenritra.drugs.views.adapters.PagedItemHolder
import com.fenritra.drugs.views.adapters.PaginationAdapter
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView

class InteractionSearchAdapter(
    interactionSearchResultOnClickListener: InteractionSearchResultOnClickListener,
) : PaginationAdapter<RoundedCornerItem>(InteractionsSearchDiffCallback(), 45) {

    interface InteractionSearchResultOnClickListener {
        fun onInteractionSearchResultClick(holder: PagedItemHolder<InteractionSearchResultItemBinding>)
    }

    /**
     * Built once per adapter, so every result row shares this action. The holder is passed to the
     * listener as the lambda receiver.
     */
    private val onInteractionSearchResultClick: PagedItemAction<InteractionSearchResultItemBinding> =
        PagedItemAction<InteractionSearchResultItemBinding>(InteractionSearchResultNextView.layout)
            .onClick { interactionSearchResultOnClickListener.onInteractionSearchResultClick(this) }

    /**
     * Each item class shown in the list needs a mapping here.
     */
    init {
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
        map(TextNextView::class.java, TextNextView.getLayout())
        map(SpaceNextView::class.java, SpaceNextView.layout)
        // Result rows take the click-enabled action rather than a bare layout.
        map(InteractionSearchResultNextView::class.java, onInteractionSearchResultClick)
    }

    class InteractionsSearchDiffCallback : DiffUtil.ItemCallback<RoundedCornerItem>() {
        /**
         * Only two result views can ever match, so headline, text and space rows are never treated
         * as the same item.
         */
        override fun areItemsTheSame(
            oldItem: RoundedCornerItem,
            newItem: RoundedCornerItem,
        ) = oldItem is InteractionSearchResultNextView && newItem is InteractionSearchResultNextView && oldItem.compareItems(newItem)

        /**
         * The corner style is ignored when either side has NO_BACKGROUND. For example, old TOP and
         * new NO_BACKGROUND compare by content alone.
         */
        override fun areContentsTheSame(
            oldItem: RoundedCornerItem,
            newItem: RoundedCornerItem,
        ): Boolean =
            if (oldItem.roundedCorners == CornerStyle.NO_BACKGROUND ||
                newItem.roundedCorners == CornerStyle.NO_BACKGROUND
            ) {
                oldItem is InteractionSearchResultNextView && newItem is InteractionSearchResultNextView && oldItem.compareContents(newItem)
            } else {
                // Otherwise a changed corner style, such as TOP becoming BOTTOM, forces a redraw
                // even when the content is equal.
                oldItem.roundedCorners == newItem.roundedCorners &&
                    oldItem is InteractionSearchResultNextView && newItem is InteractionSearchResultNextView && oldItem.compareContents(newItem)
            }
    }
}
