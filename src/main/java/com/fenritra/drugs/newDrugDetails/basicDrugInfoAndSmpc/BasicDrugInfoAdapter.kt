/*
 * Binds the drug details list to its rows by giving each row class either a bare layout or a
 * FunctionItem that forwards clicks or row creation to one listener passed into the constructor.
 * Every handler captures that listener, so it lives as long as the adapter. Kotlin runs property
 * initializers and the init block in declaration order, so the FunctionItem fields must stay above
 * init, where they are handed to the chained map calls. The nested diff callback decides row
 * identity and content per class, and the corner style is checked before any class comparison.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import app.adapter.BindingViewHolder
import app.adapter.CornerStyle
import app.adapter.FunctionItem
import app.adapter.RoundedCornerItem
import app.adapter.Section2
import app.adapter.SectionAdapter
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.CmrAdItemBinding
import com.fenritra.drugs.databinding.FooterNextViewBinding
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView
import com.fenritra.drugs.newDrugDetails.views.BasicDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.BasicUnClickableDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.CmrAdNextView
import com.fenritra.drugs.newDrugDetails.views.CollapsibleNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView
import com.fenritra.drugs.newDrugDetails.views.RestrictionsNextView
import com.fenritra.drugs.newDrugDetails.views.RestrictionsOfUseLockedNextView
import com.fenritra.drugs.newDrugDetails.views.RestrictionsTitleNextView
import com.fenritra.drugs.newDrugDetails.views.TherapeuticProtocolsNextView
import com.fenritra.drugs.newDrugDetails.views.WarningInfoNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.ToolNextView

/**
 * The listener is never stored as a field; the FunctionItem initializers below capture it. The
 * sections list and a fresh diff callback go straight to SectionAdapter.
 */
class BasicDrugInfoAdapter(
    basicDrugInfoOnClickListener: BasicDrugInfoOnClickListener,
    sections: MutableList<Section2>,
) : SectionAdapter(sections, InteractionsDrugsTabAdapterDiffCallback()) {
    /**
     * Each callback receives the BindingViewHolder of the row that fired it, so the implementer
     * can read the row's binding. This file calls onCmrAdCreate, onCmrAdClick,
     * onAddToInteractionsClick and onRestrictionsCautionLinkClick itself; the other callbacks are
     * reached only through the closure classes that are given the listener.
     */
    interface BasicDrugInfoOnClickListener {
        fun onQuickLinkIndicationsClick(itemHolder: BindingViewHolder)
        fun onQuickLinkSmpcClick(itemHolder: BindingViewHolder)
        fun onQuickLinkDosingClick(itemHolder: BindingViewHolder)
        fun onQuickLinkPackagingsClick(itemHolder: BindingViewHolder)
        fun onQuickLinkParallelsClick(itemHolder: BindingViewHolder)
        fun onToolClick(itemHolder: BindingViewHolder)
        fun onNoInternetRetryClick(itemHolder: BindingViewHolder)
        fun onCmrAdClick(itemHolder: BindingViewHolder)
        fun onCmrAdCreate(itemHolder: BindingViewHolder)
        fun onWarningsClick(itemHolder: BindingViewHolder)
        fun onTherapeuticProtocolClick(itemHolder: BindingViewHolder)
        fun onAddToInteractionsClick(itemHolder: BindingViewHolder)
        fun onRestrictionsInfoClick(itemHolder: BindingViewHolder)
        fun onRestrictionsOfUseLockedStateClick(itemHolder: BindingViewHolder)
        fun onRestrictionsClick(itemHolder: BindingViewHolder)
        fun onRestrictionsCautionLinkClick(itemHolder: BindingViewHolder)
    }

    /**
     * Every FunctionItem is keyed by the layout of its row class. Some set clickHandler and others
     * set createHandler, and the CMR ad and footer create handlers show that a create handler has
     * to attach its own click listeners.
     */
    private val onQuickLinkClick: FunctionItem = FunctionItem(BasicDrugInfoNextView.layout)
        .apply { clickHandler = BasicDrugInfoAdapterOnQuickLinkClickClosure(basicDrugInfoOnClickListener) }

    /**
     * This uses createHandler rather than clickHandler, so the retry button is wired by the
     * closure when the row is created.
     */
    private val onNoInternetRetryClick: FunctionItem = FunctionItem(InteractionsErrorNextView.layout)
        .apply { createHandler = BasicDrugInfoAdapterOnNoInternetRetryClickClosure(basicDrugInfoOnClickListener) }

    private val onToolClick: FunctionItem = FunctionItem(ToolNextView.getLayout())
        .apply { clickHandler = BasicDrugInfoAdapterOnToolClickClosure(basicDrugInfoOnClickListener) }

    /**
     * Row creation both reports the ad to the listener and attaches the ad's click handling.
     */
    private val onCmrAdCreate: FunctionItem = FunctionItem(CmrAdNextView.layout)
        .apply {
            // onCmrAdCreate runs before the click listener is attached. The cast throws a
            // ClassCastException if CmrAdNextView.layout inflates any binding other than
            // CmrAdItemBinding. The click lambda captures this holder, so later clicks report the
            // holder the row was created with.
            createHandler = { itemHolder ->
                basicDrugInfoOnClickListener.onCmrAdCreate(itemHolder)
                (itemHolder.binding as CmrAdItemBinding).root.setOnClickListener {
                    basicDrugInfoOnClickListener.onCmrAdClick(itemHolder)
                }
            }
        }

    private val onWarningsClick: FunctionItem = FunctionItem(WarningInfoNextView.layout)
        .apply { clickHandler = BasicDrugInfoAdapterOnWarningsClickClosure(basicDrugInfoOnClickListener) }

    private val onTherapeuticProtocolClick: FunctionItem = FunctionItem(TherapeuticProtocolsNextView.getLayout())
        .apply { clickHandler = BasicDrugInfoAdapterOnTherapeuticProtocolClickClosure(basicDrugInfoOnClickListener) }

    /**
     * An inline lambda does the same job as the closure classes used by the other rows. The holder
     * is passed on unchanged.
     */
    private val onInteractionsClick: FunctionItem = FunctionItem(AddToInteractionsNextView.layout)
        .apply { clickHandler = { basicDrugInfoOnClickListener.onAddToInteractionsClick(it) } }

    /**
     * This uses createHandler, so the closure receives the holder at creation and installs the
     * locked-state click itself.
     */
    private val onRestrictionsOfUseLockedStateClick: FunctionItem = FunctionItem(RestrictionsOfUseLockedNextView.layout)
        .apply { createHandler = BasicDrugInfoAdapterOnRestrictionsOfUseLockedStateClickClosure(basicDrugInfoOnClickListener) }

    /**
     * The restrictions row gets only a create handler. Any clicks inside it are wired by the
     * closure, not by a clickHandler.
     */
    private val onRestrictionsCreate: FunctionItem = FunctionItem(RestrictionsNextView.layout)
        .apply { createHandler = BasicDrugInfoAdapterOnRestrictionsCreateClosure(basicDrugInfoOnClickListener) }

    /**
     * The title row's info click is installed at creation by the closure.
     */
    private val onRestrictionsInfoClick: FunctionItem = FunctionItem(RestrictionsTitleNextView.layout)
        .apply { createHandler = BasicDrugInfoAdapterOnRestrictionsInfoClickClosure(basicDrugInfoOnClickListener) }

    private val onFooterCreate: FunctionItem = FunctionItem(FooterNextView.layout)
        .apply {
            // The !! throws a NullPointerException if the binding has no item when this handler
            // runs. Footers of any other text type keep whatever onSpannedTextClick they already
            // had.
            createHandler = { itemHolder ->
                val item = (itemHolder.binding as FooterNextViewBinding).item!!
                // Only footers with HTML links get a link click handler
                if (item.footer is UiText.ResourceTextWithHtmlLinks) {
                    item.onSpannedTextClick = { basicDrugInfoOnClickListener.onRestrictionsCautionLinkClick(itemHolder) }
                }
            }
        }

    /**
     * Each map call ties a row class to a FunctionItem, or to a bare layout when the row needs no
     * handler. Seven classes here get bare layouts: BasicUnClickableDrugInfoNextView,
     * CollapsibleNextView, LoadingInteractionsNextView, SpaceNextView, HeadlineNextView,
     * NoButtonErrorNextView and LoadingWithTextNextView. A row class missing from this chain has
     * no mapping in this adapter.
     */
    init {
        this
            .map(RestrictionsOfUseLockedNextView::class.java, onRestrictionsOfUseLockedStateClick)
            .map(BasicDrugInfoNextView::class.java, onQuickLinkClick)
            .map(BasicUnClickableDrugInfoNextView::class.java, BasicUnClickableDrugInfoNextView.layout)
            .map(CollapsibleNextView::class.java, CollapsibleNextView.layout)
            .map(WarningInfoNextView::class.java, onWarningsClick)
            .map(ToolNextView::class.java, onToolClick)
            .map(CmrAdNextView::class.java, onCmrAdCreate)
            .map(TherapeuticProtocolsNextView::class.java, onTherapeuticProtocolClick)
            .map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
            .map(InteractionsErrorNextView::class.java, onNoInternetRetryClick)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(FooterNextView::class.java, onFooterCreate)
            .map(AddToInteractionsNextView::class.java, onInteractionsClick)
            .map(NoButtonErrorNextView::class.java, NoButtonErrorNextView.layout)
            .map(LoadingWithTextNextView::class.java, LoadingWithTextNextView.layout)
            .map(RestrictionsNextView::class.java, onRestrictionsCreate)
            .map(RestrictionsTitleNextView::class.java, onRestrictionsInfoClick)
    }

    /**
     * Identity only holds when both items are of the same listed class, and then each class's
     * compareItems decides. SpaceNextView pairs always match. The when tries its branches top to
     * bottom, so a HeadlineNextView compared with a FooterNextView falls through to false and is
     * treated as one row removed and another inserted.
     */
    class InteractionsDrugsTabAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
                oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareItems(newItem)
                oldItem is SpaceNextView && newItem is SpaceNextView -> true
                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView -> oldItem.compareItems(newItem)
                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView -> oldItem.compareItems(newItem)
                oldItem is BasicDrugInfoNextView && newItem is BasicDrugInfoNextView -> oldItem.compareItems(newItem)
                oldItem is BasicUnClickableDrugInfoNextView && newItem is BasicUnClickableDrugInfoNextView -> oldItem.compareItems(newItem as BasicDrugInfoNextView)
                oldItem is CollapsibleNextView && newItem is CollapsibleNextView -> oldItem.compareItems(newItem)
                oldItem is WarningInfoNextView && newItem is WarningInfoNextView -> oldItem.compareItems(newItem)
                oldItem is ToolNextView && newItem is ToolNextView -> oldItem.compareItems(newItem)
                oldItem is CmrAdNextView && newItem is CmrAdNextView -> oldItem.compareItems(newItem)
                oldItem is AddToInteractionsNextView && newItem is AddToInteractionsNextView -> oldItem.compareItems(newItem)
                oldItem is NoButtonErrorNextView && newItem is NoButtonErrorNextView -> oldItem.compareItems(newItem)
                oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView -> oldItem.compareItems(newItem)
                oldItem is RestrictionsOfUseLockedNextView && newItem is RestrictionsOfUseLockedNextView -> oldItem.compareItems(newItem)
                oldItem is RestrictionsTitleNextView && newItem is RestrictionsTitleNextView -> oldItem.compareItems(newItem)
                oldItem is RestrictionsNextView && newItem is RestrictionsNextView -> oldItem.compareItems(newItem)
                else -> false
            }
        }

        /**
         * This runs only for pairs that areItemsTheSame accepted, so a false result here redraws a
         * row in place instead of replacing it.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // A change of corner style between two styled items means the contents differ
            if (oldItem is RoundedCornerItem && newItem is RoundedCornerItem) {
                // NO_BACKGROUND on either side skips this check. For example, an old NO_BACKGROUND
                // row becoming a styled row falls through to compareContents, while two different
                // styles that are both not NO_BACKGROUND return false at once.
                if (oldItem.roundedCorners != CornerStyle.NO_BACKGROUND) {
                    if (newItem.roundedCorners != CornerStyle.NO_BACKGROUND) {
                        if (oldItem.roundedCorners != newItem.roundedCorners) return false
                    }
                }
            }
            // The branches mirror areItemsTheSame one for one, and SpaceNextView contents always
            // match. A pair of classes with no branch returns false, which forces a rebind.
            return when {
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(newItem)
                oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareContents(newItem)
                oldItem is SpaceNextView && newItem is SpaceNextView -> true
                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView -> oldItem.compareContents(newItem)
                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView -> oldItem.compareContents(newItem)
                oldItem is BasicDrugInfoNextView && newItem is BasicDrugInfoNextView -> oldItem.compareContents(newItem)
                oldItem is BasicUnClickableDrugInfoNextView && newItem is BasicUnClickableDrugInfoNextView -> oldItem.compareContents(newItem as BasicDrugInfoNextView)
                oldItem is CollapsibleNextView && newItem is CollapsibleNextView -> oldItem.compareContents(newItem)
                oldItem is WarningInfoNextView && newItem is WarningInfoNextView -> oldItem.compareContents(newItem)
                oldItem is ToolNextView && newItem is ToolNextView -> oldItem.compareContents(newItem)
                oldItem is CmrAdNextView && newItem is CmrAdNextView -> oldItem.compareContents(newItem)
                oldItem is AddToInteractionsNextView && newItem is AddToInteractionsNextView -> oldItem.compareContents(newItem)
                oldItem is NoButtonErrorNextView && newItem is NoButtonErrorNextView -> oldItem.compareContents(newItem)
                oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView -> oldItem.compareContents(newItem)
                oldItem is RestrictionsOfUseLockedNextView && newItem is RestrictionsOfUseLockedNextView -> oldItem.compareContents(newItem)
                oldItem is RestrictionsTitleNextView && newItem is RestrictionsTitleNextView -> oldItem.compareContents(newItem)
                oldItem is RestrictionsNextView && newItem is RestrictionsNextView -> oldItem.compareContents(newItem)
                else -> false
            }
        }
    }
}
