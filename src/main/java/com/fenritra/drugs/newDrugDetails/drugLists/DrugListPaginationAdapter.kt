/*
 * Adapts a paged list of RoundedCornerItem rows by mapping each row view class to a layout. Drug
 * and MZZ/TS rows also get a click action that hands the bound holder to the listener given in the
 * constructor. The nested DiffUtil callback lets the base PaginationAdapter compare old and new
 * pages. Two items match only when both belong to the same one of six known view classes, and the
 * callback then defers to that class's own comparison methods.
 */
package com.fenritra.drugs.newDrugDetails.drugLists

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.databinding.DrugNextViewBinding
import com.fenritra.drugs.databinding.MzzTsNextViewBinding
import com.fenritra.drugs.newDrugDetails.views.MzzTsHeadlineNextView
import com.fenritra.drugs.newDrugDetails.views.MzzTsNextView
import com.fenritra.drugs.views.adapters.PagedItemAction
import com.fenritra.drugs.views.adapters.PagedItemHolder
import com.fenritra.drugs.views.adapters.PaginationAdapter
import com.fenritra.drugs.views.nextViews.DrugNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView

class DrugListPaginationAdapter(
    paginatedDrugListOnClickListener: PaginatedDrugListOnClickListener,
) : PaginationAdapter<RoundedCornerItem>(InteractionsDrugsTabAdapterDiffCallback(), 45) {
    interface PaginatedDrugListOnClickListener {
        fun onDrugClick(holder: PagedItemHolder<DrugNextViewBinding>)

        fun onMzzTsClick(holder: PagedItemHolder<MzzTsNextViewBinding>)
    }

    /**
     * Drug and MZZ/TS rows get click handlers that forward the holder itself, so the listener can
     * read the bound binding. Text rows and MZZ/TS headlines are registered with a layout only and
     * get no click action.
     */
    init {
        map(
            DrugNextView::class.java,
            PagedItemAction<DrugNextViewBinding>(DrugNextView.getLayout())
                .onClick { paginatedDrugListOnClickListener.onDrugClick(this) },
        ).map(
            MzzTsNextView::class.java,
            PagedItemAction<MzzTsNextViewBinding>(MzzTsNextView.layout)
                .onClick { paginatedDrugListOnClickListener.onMzzTsClick(this) },
        )

        map(TextNextView::class.java, TextNextView.getLayout())
        map(MzzTsHeadlineNextView::class.java, MzzTsHeadlineNextView.layout)
    }

    class InteractionsDrugsTabAdapterDiffCallback : DiffUtil.ItemCallback<RoundedCornerItem>() {
        override fun areContentsTheSame(
            oldItem: RoundedCornerItem,
            newItem: RoundedCornerItem,
        ): Boolean {
            // A change of corner style counts as changed content only when both items draw a
            // background. If either is NO_BACKGROUND the styles are not compared, so the type
            // checks below alone decide the result.
            if (oldItem.roundedCorners != CornerStyle.NO_BACKGROUND &&
                newItem.roundedCorners != CornerStyle.NO_BACKGROUND
            ) {
                if (oldItem.roundedCorners != newItem.roundedCorners) {
                    return false
                }
            }

            // Each type check needs both items to be of that class, and the first matching pair
            // decides the result.
            if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                return oldItem.compareContents(newItem)
            }

            if (oldItem is FooterNextView && newItem is FooterNextView) {
                return oldItem.compareContents(newItem)
            }

            // Any two spacers count as having equal content, since nothing about them is compared.
            if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                return true
            }

            if (oldItem is TextNextView && newItem is TextNextView) {
                return oldItem.compareContents(newItem)
            }

            if (oldItem is DrugNextView && newItem is DrugNextView) {
                return oldItem.compareContents(newItem)
            }

            if (oldItem is MzzTsNextView && newItem is MzzTsNextView) {
                return oldItem.compareContents(newItem)
            }

            // Items of different or unlisted classes never count as equal in content, so DiffUtil
            // rebinds them.
            return false
        }

        /**
         * DiffUtil calls areContentsTheSame only for pairs this method reports as the same item. A
         * false here therefore turns the row into a removal plus an insertion rather than an
         * in-place update.
         */
        override fun areItemsTheSame(
            oldItem: RoundedCornerItem,
            newItem: RoundedCornerItem,
        ): Boolean {
            if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                return oldItem.compareItems(newItem)
            }

            if (oldItem is FooterNextView && newItem is FooterNextView) {
                return oldItem.compareItems(newItem)
            }

            // Any spacer matches any other, so a spacer stays in place rather than being removed
            // and reinserted.
            if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                return true
            }

            if (oldItem is TextNextView && newItem is TextNextView) {
                return oldItem.compareItems(newItem)
            }

            if (oldItem is DrugNextView && newItem is DrugNextView) {
                return oldItem.compareItems(newItem)
            }

            if (oldItem is MzzTsNextView && newItem is MzzTsNextView) {
                return oldItem.compareItems(newItem)
            }

            // Pairs of different or unlisted classes are never the same item, even if they sit at
            // the same position.
            return false
        }
    }
}
