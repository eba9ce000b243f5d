/*
 * Feeds legend rows into a sectioned RecyclerView. The init block registers a layout for each of
 * four row classes, and the nested callback tells DiffUtil which old and new rows match and
 * whether their contents changed. Two rows are compared only when both are the same class; that
 * class then decides through its own compareItems and compareContents.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.restrictionsResultsLegend

import androidx.recyclerview.widget.DiffUtil
import app.adapter.Section2
import app.adapter.SectionAdapter
import com.fenritra.drugs.newDrugDetails.views.RestrictionsLegendIconNextView
import com.fenritra.drugs.newDrugDetails.views.RestrictionsLegendInfoNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

class ResultsLegendAdapter(dataset: MutableList<Section2>) : SectionAdapter(
    dataset,
    ResultsLegendAdapterDiffCallback()
) {

    /**
     * Adding a row type means adding its mapping here and a branch to both when blocks in the
     * callback.
     */
    init {
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
        map(SpaceNextView::class.java, SpaceNextView.layout)
        map(RestrictionsLegendIconNextView::class.java, RestrictionsLegendIconNextView.layout)
        map(RestrictionsLegendInfoNextView::class.java, RestrictionsLegendInfoNextView.layout)
    }

    class ResultsLegendAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * DiffUtil calls this only for pairs that areItemsTheSame accepted, and it decides whether
         * the matched row is rebound.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> {
                    oldItem.compareContents(newItem)
                }
                // Spacers have no compared content here, so any two spacers count as unchanged.
                oldItem is SpaceNextView && newItem is SpaceNextView -> true
                oldItem is RestrictionsLegendIconNextView && newItem is RestrictionsLegendIconNextView -> {
                    oldItem.compareContents(newItem)
                }
                oldItem is RestrictionsLegendInfoNextView && newItem is RestrictionsLegendInfoNextView -> {
                    oldItem.compareContents(newItem)
                }
                else -> false
            }
        }

        /**
         * Pairs of different classes fall to else and never match. A row that changes class is
         * therefore removed and inserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> {
                    oldItem.compareItems(newItem)
                }
                // Any spacer matches any other spacer, so DiffUtil may pair spacers at different
                // positions.
                oldItem is SpaceNextView && newItem is SpaceNextView -> true
                oldItem is RestrictionsLegendIconNextView && newItem is RestrictionsLegendIconNextView -> {
                    oldItem.compareItems(newItem)
                }
                oldItem is RestrictionsLegendInfoNextView && newItem is RestrictionsLegendInfoNextView -> {
                    oldItem.compareItems(newItem)
                }
                else -> false
            }
        }
    }
}
