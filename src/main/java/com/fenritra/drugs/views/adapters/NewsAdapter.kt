/*
 * Drives a sectioned RecyclerView feed that mixes news, ad banner, CME, tool, drug, headline,
 * footer, spacer, database and subscription rows on top of SectionAdapter. In init, each row class
 * is paired with a layout or with an item object that wires its clicks, and every click goes to
 * the one NewsOnClickListener passed in. NewsDiffCallback tells DiffUtil which old and new rows
 * are the same row and whether their contents match. When only a row's rounded-corner background
 * differs, it hands over a Bundle payload so the row can be partly rebound.
 */
package com.fenritra.drugs.views.adapters

import app.adapter.BindingViewHolder
import app.adapter.CornerStyle
import app.adapter.FunctionItem
import app.adapter.LifecycleItem
import app.adapter.RoundedCornerItem
import app.adapter.Section2
import app.adapter.SectionAdapter
import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.AdAdditionalLinkNextViewBinding
import com.fenritra.drugs.databinding.AdBannerBinding
import com.fenritra.drugs.databinding.InfoNextViewBinding
import com.fenritra.drugs.databinding.LinkNextViewBinding
import com.fenritra.drugs.databinding.NewsItemGeneralBinding
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.utils.StringUtil
import com.fenritra.drugs.views.items.BannerItem
import com.fenritra.drugs.views.items.GeneralNewsItem
import com.fenritra.drugs.views.nextViews.CmeInfoNextView
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView
import com.fenritra.drugs.views.nextViews.DatabasePromptNextView
import com.fenritra.drugs.views.nextViews.DiscountCountdownNextView
import com.fenritra.drugs.views.nextViews.DrugInfoNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView
import com.fenritra.drugs.views.nextViews.OpenCmeTabNextView
import com.fenritra.drugs.views.nextViews.OpenDrugSearchNextView
import com.fenritra.drugs.views.nextViews.OpenToolsTabNextView
import com.fenritra.drugs.views.nextViews.ScrollableFooterNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.SubscribeCTANextView
import com.fenritra.drugs.views.nextViews.ToolInfoNextView

/**
 * The sections are copied into a new mutable list, so later changes made by SectionAdapter do not
 * reach the caller's list.
 */
class NewsAdapter(
    newsOnClickListener: NewsOnClickListener,
    sections: List<Section2>,
) : SectionAdapter(
    sections.toMutableList(),
    NewsDiffCallback(),
) {

    /**
     * Host callbacks for row taps. This class calls openCme, openCmeTab, openGeneralNews,
     * openBanner and openBannerAdditionalLink itself. The remaining methods are reached through
     * the closure items built below, which receive the listener.
     */
    interface NewsOnClickListener {
        fun openTool(tool: Tool)
        fun openCme(cme: Cme)
        fun openDrug(drug: String)
        fun openGeneralNews(generalNews: GeneralNewsItem)
        fun openSubscribeCTA()
        fun openBanner(ad: Ad?)
        fun openBannerAdditionalLink(ad: Ad?)
        fun openDrugSearch()
        fun openToolTab()
        fun openCmeTab()
    }

    class NewsDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Rows of different classes never match. For most pairs of the same class, the decision is
         * left to compareItems. Banner, drug-search, tools-tab, CME-tab and space rows always
         * match any other row of their own class.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            when {
                // Any two banners count as the same row, so swapping one ad for another shows up
                // as a content change handled in areContentsTheSame, not as a remove and an
                // insert.
                oldItem is BannerItem && newItem is BannerItem -> return true
                oldItem is GeneralNewsItem && newItem is GeneralNewsItem -> return oldItem.compareItems(newItem)
                oldItem is CmeInfoNextView && newItem is CmeInfoNextView -> return oldItem.compareItems(newItem)
                oldItem is OpenAdBannerAdditionalLinkNextView && newItem is OpenAdBannerAdditionalLinkNextView -> return oldItem.compareItems(newItem)
                oldItem is ToolInfoNextView && newItem is ToolInfoNextView -> return oldItem.compareItems(newItem)
                oldItem is DrugInfoNextView && newItem is DrugInfoNextView -> return oldItem.compareItems(newItem)
                oldItem is OpenDrugSearchNextView && newItem is OpenDrugSearchNextView -> return true
                oldItem is OpenToolsTabNextView && newItem is OpenToolsTabNextView -> return true
                oldItem is OpenCmeTabNextView && newItem is OpenCmeTabNextView -> return true
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> return oldItem.compareItems(newItem)
                oldItem is FooterNextView && newItem is FooterNextView -> return oldItem.compareItems(newItem)
                oldItem is ScrollableFooterNextView && newItem is ScrollableFooterNextView -> return oldItem.compareItems(newItem)
                oldItem is DatabaseProgressNextView && newItem is DatabaseProgressNextView -> return oldItem.compareItems(newItem)
                oldItem is DatabasePromptNextView && newItem is DatabasePromptNextView -> return oldItem.compareItems(newItem)
                oldItem is SubscribeCTANextView && newItem is SubscribeCTANextView -> return oldItem.compareItems(newItem)
                oldItem is DiscountCountdownNextView && newItem is DiscountCountdownNextView -> return oldItem.compareItems(newItem)
                oldItem is SpaceNextView && newItem is SpaceNextView -> return true

                else -> return false
            }
        }

        /**
         * Returns true when the old and new rows can be shown without rebinding. Pairs of classes
         * not listed fall through with the default false, so they are always rebound.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Despite its name, this flag holds "contents are the same": true means no rebind is
            // needed.
            var itemContentsChanged = false
            // A background change forces a rebind before any type-specific check runs, unless the
            // old row had NO_BACKGROUND. For example, old NO_BACKGROUND and new rounded skips this
            // exit, and the decision then rests on compareContents alone.
            if (oldItem is RoundedCornerItem && newItem is RoundedCornerItem &&
                oldItem.roundedCorners != CornerStyle.NO_BACKGROUND &&
                oldItem.roundedCorners != newItem.roundedCorners
            ) { return false }

            when {
                oldItem is GeneralNewsItem && newItem is GeneralNewsItem -> itemContentsChanged = oldItem.compareContents(newItem)
                oldItem is CmeInfoNextView && newItem is CmeInfoNextView -> itemContentsChanged = oldItem.compareContents(newItem)
                oldItem is ToolInfoNextView && newItem is ToolInfoNextView -> itemContentsChanged = oldItem.compareContents(newItem)
                oldItem is DrugInfoNextView && newItem is DrugInfoNextView -> itemContentsChanged = oldItem.compareContents(newItem)
                oldItem is OpenDrugSearchNextView && newItem is OpenDrugSearchNextView -> itemContentsChanged = true
                oldItem is OpenAdBannerAdditionalLinkNextView && newItem is OpenAdBannerAdditionalLinkNextView -> itemContentsChanged = oldItem.compareContents(
                    newItem
                )
                oldItem is OpenToolsTabNextView && newItem is OpenToolsTabNextView -> itemContentsChanged = true
                oldItem is OpenCmeTabNextView && newItem is OpenCmeTabNextView -> itemContentsChanged = true
                // Banner contents compare the nullable ad. Two missing ads are equal, exactly one
                // missing ad is a change, and two present ads must match on title, footer title
                // and id.
                oldItem is BannerItem && newItem is BannerItem -> {
                    if (oldItem.ad == null && newItem.ad == null) {
                        itemContentsChanged = true
                    } else if (oldItem.ad == null || newItem.ad == null) {
                        itemContentsChanged = false
                    } else {
                        // The !! operators cannot throw here, because both ads were checked for
                        // null on the branches above.
                        itemContentsChanged =
                            (StringUtil.compare(oldItem.ad!!.title, newItem.ad!!.title) &&
                                StringUtil.compare(oldItem.ad!!.footerTitle, newItem.ad!!.footerTitle) &&
                                oldItem.ad!!.id == newItem.ad!!.id)
                    }
                }
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> itemContentsChanged = oldItem.compareContents(newItem)
                oldItem is FooterNextView && newItem is FooterNextView -> itemContentsChanged = oldItem.compareContents(newItem)
                oldItem is ScrollableFooterNextView && newItem is ScrollableFooterNextView -> itemContentsChanged = oldItem.compareContents(newItem)
                oldItem is DatabaseProgressNextView && newItem is DatabaseProgressNextView -> itemContentsChanged = oldItem.compareContents(newItem)
                oldItem is DatabasePromptNextView && newItem is DatabasePromptNextView -> itemContentsChanged = oldItem.compareContents(newItem)
                oldItem is SubscribeCTANextView && newItem is SubscribeCTANextView -> itemContentsChanged = oldItem.compareContents(newItem)
                oldItem is DiscountCountdownNextView && newItem is DiscountCountdownNextView -> itemContentsChanged = oldItem.compareContents(newItem)
                oldItem is SpaceNextView && newItem is SpaceNextView -> itemContentsChanged = true
            }
            // DiffUtil only asks for a payload when areItemsTheSame is true and this method
            // returns false.
            return itemContentsChanged
        }

        /**
         * For rounded-corner rows, the payload is a Bundle that carries the new style's value
         * under "payload_background". For example, going from one corner style to another yields a
         * one-entry Bundle. An unchanged style yields null, which tells DiffUtil to run a full
         * rebind.
         */
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            if (oldItem is RoundedCornerItem && newItem is RoundedCornerItem) {
                // Only a changed background style is passed on as a partial update
                val bundle = Bundle()
                if (newItem.roundedCorners != oldItem.roundedCorners) {
                    bundle.putString("payload_background", newItem.roundedCorners.value)
                }
                // An empty Bundle is never returned, so a non-null payload always means the
                // background changed.
                if (bundle.size() == 0) return null
                return bundle
            }
            // Rows without rounded corners get the default payload behaviour from
            // DiffUtil.ItemCallback.
            return super.getChangePayload(oldItem, newItem)
        }
    }

    /**
     * Each of these LifecycleItems pairs a row layout with click wiring set up when the holder is
     * created. The listener is captured here, so it has to be available at construction.
     */
    private var openTool: LifecycleItem = NewsAdapterOpenToolClosure(newsOnClickListener, ToolInfoNextView.layout)
    private var openToolsTab: LifecycleItem = NewsAdapterOpenToolsTabClosure(newsOnClickListener, OpenToolsTabNextView.layout)
    /**
     * The click listener is attached once in onCreate. It reads the binding's current item only
     * when a tap happens, so a recycled holder reports the CME it shows at that moment. The item!!
     * throws if a tap comes before any item is bound.
     */
    private var openCme: LifecycleItem =
        object : LifecycleItem(CmeInfoNextView.layout, null) {
            override fun onCreate(holder: BindingViewHolder) {
                super.onCreate(holder)
                (holder.binding as InfoNextViewBinding).run {
                    root.setOnClickListener {
                        newsOnClickListener.openCme(((holder.binding as InfoNextViewBinding).item!! as CmeInfoNextView).cme)
                    }
                }
            }
        }
    /**
     * This row has no item data. A tap simply asks the host to switch to the CME tab.
     */
    private var openCmeTab: LifecycleItem = object : LifecycleItem(OpenCmeTabNextView.layout, null) {
        override fun onCreate(holder: BindingViewHolder) {
            super.onCreate(holder)
            (holder.binding as LinkNextViewBinding).run {
                this.root.setOnClickListener { newsOnClickListener.openCmeTab() }
            }
        }
    }
    private var openDrug: LifecycleItem = NewsAdapterOpenDrugClosure(newsOnClickListener, CmeInfoNextView.layout)
    private var openDrugSearch: LifecycleItem = NewsAdapterOpenDrugSearchClosure(newsOnClickListener, OpenDrugSearchNextView.layout)
    private var openSubscribeCTA: LifecycleItem = NewsAdapterOpenSubscribeCTAClosure(newsOnClickListener, SubscribeCTANextView.layout)
    private var openSubscribeCountdownCTA: LifecycleItem = NewsAdapterOpenSubscribeCountdownCTAClosure(newsOnClickListener, DiscountCountdownNextView.getLayout())

    /**
     * Each map call pairs a row class with either a plain layout (display only, no click handling)
     * or an item that adds click handling. A class placed in the list without a mapping here has
     * no registered layout in this adapter.
     */
    init {
        val adapter = this
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(
                GeneralNewsItem::class.java,
                FunctionItem(GeneralNewsItem.getLayout(), null).apply {
                    // Runs on a tap and passes the bound GeneralNewsItem. The item!! throws if the
                    // binding holds no item.
                    clickHandler = { holder: BindingViewHolder ->
                        (holder.binding as NewsItemGeneralBinding).item!!.run {
                            newsOnClickListener.openGeneralNews(this)
                        }
                    }
                },
            )
            .map(
                BannerItem::class.java,
                FunctionItem(BannerItem.layout, null).apply {
                    // The bound banner item may be absent, so openBanner can receive null. The
                    // host must handle a null ad.
                    clickHandler = { holder: BindingViewHolder ->
                        (holder.binding as AdBannerBinding).item.run {
                            newsOnClickListener.openBanner(this?.ad)
                        }
                    }
                },
            )
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(ScrollableFooterNextView::class.java, ScrollableFooterNextView.layout)
            .map(ToolInfoNextView::class.java, openTool)
            .map(OpenToolsTabNextView::class.java, openToolsTab)
            .map(DrugInfoNextView::class.java, openDrug)
            .map(CmeInfoNextView::class.java, openCme)
            .map(OpenCmeTabNextView::class.java, openCmeTab)
            .map(OpenDrugSearchNextView::class.java, openDrugSearch)
        // Continues registration on the value returned by the previous chain. The additional-link
        // handler, like the banner one, may pass a null ad.
        val linkAdapter = adapter
            .map(
                OpenAdBannerAdditionalLinkNextView::class.java,
                FunctionItem(OpenAdBannerAdditionalLinkNextView.layout, null).apply {
                    clickHandler = { holder: BindingViewHolder ->
                        (holder.binding as AdAdditionalLinkNextViewBinding).item.run {
                            newsOnClickListener.openBannerAdditionalLink(this?.ad)
                        }
                    }
                },
            )
        // These calls register on linkAdapter one at a time instead of chaining their return
        // values. They are still made inside init, so registration is finished before the
        // constructor returns.
        linkAdapter.map(DatabaseProgressNextView::class.java, DatabaseProgressNextView.getLayout())
        linkAdapter.map(DatabasePromptNextView::class.java, DatabasePromptNextView.getLayout())
        linkAdapter
            .map(SubscribeCTANextView::class.java, openSubscribeCTA)
            .map(DiscountCountdownNextView::class.java, openSubscribeCountdownCTA)
    }
}
