/*
 * Builds the list adapter for a drug's parallels screen. It registers each row class against
 * either a plain layout or a click-aware FunctionItem, and it routes taps from the ATC row, the
 * counter rows and the retry button to one ParallelsInfoOnClickListener. It also tells DiffUtil
 * how to match and compare rows. The host passes the listener and the initial sections at
 * construction, and every click handler holds that listener. The nested diff callback checks row
 * classes in a fixed order, and for contents it compares corner styles before deferring to each
 * row's own compareContents.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import app.adapter.BindingViewHolder
import app.adapter.CornerStyle
import app.adapter.FunctionItem
import app.adapter.RoundedCornerItem
import app.adapter.Section2
import app.adapter.SectionAdapter
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.databinding.ParallelsCountItemBinding
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.newDrugDetails.views.AtcParallelsNextView
import com.fenritra.drugs.newDrugDetails.views.BasicDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.BasicUnClickableDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.CollapsibleNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView
import com.fenritra.drugs.newDrugDetails.views.ParallelsCountNextView
import com.fenritra.drugs.newDrugDetails.views.ParallelsInfoUnClickableNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

/**
 * The sections list is handed straight to SectionAdapter together with a new diff callback, so
 * list updates are diffed by the rules in InteractionsDrugsTabAdapterDiffCallback.
 */
class ParallelsInfoAdapter(
    parallelsInfoOnClickListener: ParallelsInfoOnClickListener,
    sections: MutableList<Section2>,
) : SectionAdapter(sections, InteractionsDrugsTabAdapterDiffCallback()) {
    /**
     * Forwards any tap on an ATC row to onAtcInfoClick with the tapped holder, leaving the
     * listener to read the row's data from it.
     */
    private val onAtcClick = FunctionItem(AtcParallelsNextView.layout, null).apply {
        clickHandler = {
            parallelsInfoOnClickListener.onAtcInfoClick(it)
        }
    }

    private val onCounterClick = FunctionItem(ParallelsCountNextView.layout, null).apply {
        // Picks the callback from the bound counter item's id: for example, an item with id "ts"
        // calls onTsClick and one with "mss" calls onMzzClick. Ids not listed fall into the empty
        // else and do nothing. The cast and !! throw if the holder's binding is another type or
        // its item is unset.
        clickHandler = {
            when ((it.binding as ParallelsCountItemBinding).item!!.id) {
                "health_indications" -> parallelsInfoOnClickListener.onHealthIndicationsClick(it)
                "ts" -> parallelsInfoOnClickListener.onTsClick(it)
                "mss" -> parallelsInfoOnClickListener.onMzzClick(it)
                "health_topic" -> parallelsInfoOnClickListener.onHealthTopicClick(it)
                "imported_drugs" -> parallelsInfoOnClickListener.onImportedDrugsClick(it)
                "parallels" -> parallelsInfoOnClickListener.onParallelsClick(it)
                else -> {}
            }
        }
    }

    private val onNoInternetRetryClick = FunctionItem(InteractionsErrorNextView.layout, null).apply {
        // Uses createHandler rather than clickHandler, so the listener is attached to the
        // try-again button inside the error row's binding; only that button is wired to the retry
        // callback here.
        createHandler = { itemHolder ->
            (itemHolder.binding as InteractionsErrorBinding).interactionsTryAgainButton.setOnClickListener {
                parallelsInfoOnClickListener.onNoInternetRetryClick(itemHolder)
            }
        }
    }

    init {
        // Each map call ties a row class to either a layout or a FunctionItem carrying handlers;
        // the ATC and counter rows get the items above so their taps reach the listener.
        val section = map(AtcParallelsNextView::class.java, onAtcClick)
            .map(ParallelsCountNextView::class.java, onCounterClick)

        // These rows are registered by layout only, with no handlers, so no taps on them are set
        // up here.
        section.map(ParallelsInfoUnClickableNextView::class.java, ParallelsInfoUnClickableNextView.layout)
        section.map(CollapsibleNextView::class.java, CollapsibleNextView.layout)
        section.map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)

        // The error row gets the retry item; the rows mapped after it are again layout-only.
        val errorSection = section.map(InteractionsErrorNextView::class.java, onNoInternetRetryClick)
        errorSection.map(SpaceNextView::class.java, SpaceNextView.layout)
        errorSection.map(HeadlineNextView::class.java, HeadlineNextView.layout)
        errorSection.map(FooterNextView::class.java, FooterNextView.layout)
        errorSection.map(NoButtonErrorNextView::class.java, NoButtonErrorNextView.layout)
        errorSection.map(LoadingWithTextNextView::class.java, LoadingWithTextNextView.layout)
    }

    /**
     * Matches rows across list updates; items are typed Any, so each check first confirms both
     * rows are the same class before calling that class's comparison.
     */
    class InteractionsDrugsTabAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Checks run top to bottom and the first pair of matching classes decides; rows of
         * different classes, or of classes not listed, fall through to false and are treated as a
         * removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is FooterNextView && newItem is FooterNextView) {
                return oldItem.compareItems(newItem)
            }
            // Spacers carry nothing to compare, so any old spacer matches any new one, and their
            // contents are treated as equal as well.
            if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                return true
            }
            if (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is BasicDrugInfoNextView && newItem is BasicDrugInfoNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is BasicUnClickableDrugInfoNextView && newItem is BasicUnClickableDrugInfoNextView) {
                return oldItem.compareItems(newItem as BasicDrugInfoNextView)
            }
            if (oldItem is CollapsibleNextView && newItem is CollapsibleNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is BasicUnClickableDrugInfoNextView && newItem is BasicUnClickableDrugInfoNextView) {
                return oldItem.compareItems(newItem as BasicDrugInfoNextView)
            }
            if (oldItem is AtcParallelsNextView && newItem is AtcParallelsNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is ParallelsCountNextView && newItem is ParallelsCountNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is ParallelsInfoUnClickableNextView && newItem is ParallelsInfoUnClickableNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is NoButtonErrorNextView && newItem is NoButtonErrorNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView) {
                return oldItem.compareItems(newItem)
            }
            return false
        }

        /**
         * Only asked for rows that areItemsTheSame already matched; returning false makes the row
         * rebind.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Corner style is checked before the per-class comparison, so a row whose rounding
            // changed is redrawn even when its data is equal. Example: if both rows have a
            // background style and the old and new styles differ, the result is false. If either
            // side is NO_BACKGROUND, the corner difference is ignored and the class checks below
            // decide.
            if (oldItem is RoundedCornerItem && newItem is RoundedCornerItem) {
                if (oldItem.roundedCorners != CornerStyle.NO_BACKGROUND &&
                    newItem.roundedCorners != CornerStyle.NO_BACKGROUND
                ) {
                    if (oldItem.roundedCorners != newItem.roundedCorners) {
                        return false
                    }
                }
            }
            if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is FooterNextView && newItem is FooterNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                return true
            }
            if (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is BasicDrugInfoNextView && newItem is BasicDrugInfoNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is BasicUnClickableDrugInfoNextView && newItem is BasicUnClickableDrugInfoNextView) {
                return oldItem.compareContents(newItem as BasicDrugInfoNextView)
            }
            if (oldItem is CollapsibleNextView && newItem is CollapsibleNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is AtcParallelsNextView && newItem is AtcParallelsNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is ParallelsCountNextView && newItem is ParallelsCountNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is ParallelsInfoUnClickableNextView && newItem is ParallelsInfoUnClickableNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is NoButtonErrorNextView && newItem is NoButtonErrorNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView) {
                return oldItem.compareContents(newItem)
            }
            // Pairs of unlisted or mismatched classes always count as changed.
            return false
        }
    }

    /**
     * Receives every tap the adapter routes; each method gets the tapped row's holder, whose
     * binding carries that row's data.
     */
    interface ParallelsInfoOnClickListener {
        fun onAtcInfoClick(holder: BindingViewHolder)
        /**
         * Called only from the try-again button in the error row, not from a tap on the row
         * itself.
         */
        fun onNoInternetRetryClick(holder: BindingViewHolder)
        fun onHealthIndicationsClick(holder: BindingViewHolder)
        fun onTsClick(holder: BindingViewHolder)
        fun onMzzClick(holder: BindingViewHolder)
        fun onHealthTopicClick(holder: BindingViewHolder)
        fun onImportedDrugsClick(holder: BindingViewHolder)
        fun onParallelsClick(holder: BindingViewHolder)
    }
}
