/*
 * Builds a sectioned RecyclerView adapter for a screen of interaction-resolver alternatives, tying
 * each row's view class to a layout and, for the interactive rows, to a FunctionItem whose handler
 * forwards to one AlternativesOnClickListener. The FunctionItem properties are declared above the
 * init block, and Kotlin runs property initializers and init blocks in textual order, so every
 * handler exists before init registers it. The nested diff callback compares old and new rows only
 * when both are the same listed class, delegating to each class's compareItems or compareContents.
 * Every listener method receives the BindingViewHolder, so the implementer works out which row and
 * which data were hit.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import androidx.recyclerview.widget.DiffUtil

import app.adapter.BindingViewHolder
import app.adapter.CornerStyle
import app.adapter.FunctionItem
import app.adapter.RoundedCornerItem
import app.adapter.Section2
import app.adapter.SectionAdapter

import com.fenritra.drugs.databinding.InteractionResolverAlternativesAddedDrugItemBinding
import com.fenritra.drugs.databinding.InteractionResolverAlternativesTitleItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesAddedDrugNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesDrugNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesTitleNextView
import com.fenritra.drugs.interactions.views.InteractionResolverNoAlternativesNextView
import com.fenritra.drugs.interactions.views.InteractionSearchAlternativesNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

/**
 * The incoming sections are copied with toMutableList, so the list the adapter holds is a new list
 * rather than the caller's reference, while the Section2 objects inside it are shared.
 */
class InteractionResolverAlternativesAdapter(
    alternativesOnClickListener: AlternativesOnClickListener,
    sections: List<Section2>,
) : SectionAdapter(sections.toMutableList(), InteractionResolverAlternativesAdapterDiffCallback()) {

    /**
     * Handler for alternative rows; it sets clickHandler rather than wiring a child view, so the
     * tap is reported through whatever click handling FunctionItem gives clickHandler.
     */
    private val onAlternativeClick: FunctionItem =
        FunctionItem(InteractionResolverAlternativeNextView.layout, null).apply {
            // The lambda hands over the holder rather than a captured item, so the listener sees
            // whichever data is bound at the moment of the tap.
            clickHandler = { itemHolder ->
                alternativesOnClickListener.onAlternativeClick(itemHolder)
            }
        }

    /**
     * The title row only reacts on its icon layout, and the listener is attached in createHandler,
     * so it is set when the holder is created rather than on each rebind.
     */
    private val onAlternativesInfoClick: FunctionItem =
        FunctionItem(InteractionResolverAlternativesTitleNextView.layout, null).apply {
            createHandler = { itemHolder ->
                (itemHolder.binding as InteractionResolverAlternativesTitleItemBinding).iconLayout.setOnClickListener {
                    // Because the listener is attached once per holder, it must read the row from
                    // the passed holder at click time; nothing about the first bound item is
                    // captured here.
                    alternativesOnClickListener.onAlternativesInfoCLick(itemHolder)
                }
            }
        }
    /**
     * The retry button is wired in bindHandler, so its listener is assigned again on every bind;
     * setOnClickListener replaces the previous listener, so repeated binds do not stack callbacks.
     */
    private val onTryAgainClick: FunctionItem =
        FunctionItem(InteractionsErrorNextView.layout, null).apply {
            bindHandler = { itemHolder ->
                (itemHolder.binding as InteractionsErrorBinding).interactionsTryAgainButton.setOnClickListener { alternativesOnClickListener.onTryAgainClick(itemHolder) }
            }
        }

    /**
     * The search-alternatives row is reported as a whole-row click, the same way as alternative
     * rows.
     */
    private val onSearchAlternativesClick: FunctionItem =
        FunctionItem(InteractionSearchAlternativesNextView.layout, null).apply {
            clickHandler = { itemHolder ->
                alternativesOnClickListener.onSearchAlternativeClick(itemHolder)
            }
        }

    /**
     * Added-drug rows have two separate targets: the content area and the menu area each get their
     * own listener, both reassigned on every bind.
     */
    private val onAddedDrugBinding: FunctionItem =
        FunctionItem(InteractionResolverAlternativesAddedDrugNextView.layout, null).apply {
            bindHandler = { itemHolder ->
                (itemHolder.binding as InteractionResolverAlternativesAddedDrugItemBinding).content.setOnClickListener {
                    alternativesOnClickListener.onAddedDrugClicked(itemHolder)
                }
                (itemHolder.binding as InteractionResolverAlternativesAddedDrugItemBinding).menuClickable.setOnClickListener {
                    alternativesOnClickListener.onAddedDrugMenuClicked(itemHolder)
                }
            }
        }

    init {
        // Spacer rows are mapped to a layout only, with no handler, so they never report clicks.
        map(
            SpaceNextView::class.java,
            layout = SpaceNextView.layout,
        )
        // Each map call returns a value whose own map is used for the next registration;
        // titleMapped, errorMapped and searchMapped only keep the returns so later registrations
        // can hang off them.
        val titleMapped = map(InteractionResolverAlternativeNextView::class.java, onAlternativeClick).map(
            InteractionResolverAlternativesTitleNextView::class.java,
            onAlternativesInfoClick,
        )
        // The drug, loading-with-text, no-alternatives, headline and footer rows are registered
        // with a layout only and have no click behaviour here.
        titleMapped.map(
            InteractionResolverAlternativesDrugNextView::class.java,
            layout = InteractionResolverAlternativesDrugNextView.layout,
        )
        titleMapped.map(
            LoadingWithTextNextView::class.java,
            layout = LoadingWithTextNextView.layout,
        )
        // The error row is registered through errorMapped with the retry handler, so its button
        // works after every bind.
        val errorMapped = titleMapped.map(
            InteractionsErrorNextView::class.java,
            onTryAgainClick,
        )
        errorMapped.map(
            InteractionResolverNoAlternativesNextView::class.java,
            layout = InteractionResolverNoAlternativesNextView.layout,
        )
        val searchMapped = errorMapped.map(
            InteractionSearchAlternativesNextView::class.java,
            onSearchAlternativesClick,
        )
        searchMapped.map(
            HeadlineNextView::class.java,
            layout = HeadlineNextView.layout,
        )
        searchMapped.map(
            FooterNextView::class.java,
            layout = FooterNextView.layout,
        )
        // Added-drug rows are registered last, with the handler that wires both the content and
        // the menu click targets.
        searchMapped.map(
            InteractionResolverAlternativesAddedDrugNextView::class.java,
            onAddedDrugBinding,
        )
    }

    /**
     * DiffUtil callback over untyped rows: an old and a new item match only if both are instances
     * of the same listed class, and the class's own comparison then decides.
     */
    class InteractionResolverAlternativesAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // The when branches are tested top to bottom, so a row that is also an
            // InteractionNextView is decided by the first branch even if a later branch names its
            // own class.
            return when (oldItem) {
                is InteractionNextView -> {
                    if (newItem is InteractionNextView) {
                        oldItem.compareItems(newItem)
                    } else {
                        // A type change is never the same item; for example, a HeadlineNextView
                        // replaced by a FooterNextView at one position is treated as a removal
                        // plus an insertion.
                        false
                    }
                }
                is HeadlineNextView -> {
                    if (newItem is HeadlineNextView) {
                        oldItem.compareItems(newItem)
                    } else {
                        false
                    }
                }
                is FooterNextView -> {
                    if (newItem is FooterNextView) {
                        oldItem.compareItems(newItem)
                    } else {
                        false
                    }
                }
                is SpaceNextView -> {
                    if (newItem is SpaceNextView) {
                        oldItem.compareItems(newItem)
                    } else {
                        false
                    }
                }
                is LoadingInteractionsNextView -> {
                    if (newItem is LoadingInteractionsNextView) {
                        oldItem.compareItems(newItem)
                    } else {
                        false
                    }
                }
                is InteractionsErrorNextView -> {
                    if (newItem is InteractionsErrorNextView) {
                        oldItem.compareItems(newItem)
                    } else {
                        false
                    }
                }
                is LoadingWithTextNextView -> {
                    if (newItem is LoadingWithTextNextView) {
                        oldItem.compareItems(newItem)
                    } else {
                        false
                    }
                }
                is InteractionResolverAlternativeNextView -> {
                    if (newItem is InteractionResolverAlternativeNextView) {
                        oldItem.compareItems(newItem)
                    } else {
                        false
                    }
                }
                is InteractionResolverAlternativesTitleNextView -> {
                    if (newItem is InteractionResolverAlternativesTitleNextView) {
                        oldItem.compareItems(newItem)
                    } else {
                        false
                    }
                }
                is InteractionResolverAlternativesDrugNextView -> {
                    if (newItem is InteractionResolverAlternativesDrugNextView) {
                        oldItem.compareItems(newItem)
                    } else {
                        false
                    }
                }
                is InteractionResolverNoAlternativesNextView -> {
                    if (newItem is InteractionResolverNoAlternativesNextView) {
                        oldItem.compareItems(newItem)
                    } else {
                        false
                    }
                }
                is InteractionSearchAlternativesNextView -> {
                    if (newItem is InteractionSearchAlternativesNextView) {
                        oldItem.compareItems(newItem)
                    } else {
                        false
                    }
                }
                is InteractionResolverAlternativesAddedDrugNextView -> {
                    if (newItem is InteractionResolverAlternativesAddedDrugNextView) {
                        oldItem.compareItems(newItem)
                    } else {
                        false
                    }
                }
                else -> {
                    false
                }
            }
        }

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame accepted, so the per-class
         * checks below nearly always see two rows of the same class.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // A change of corner style between two backgrounds counts as changed content
            if (oldItem is RoundedCornerItem && newItem is RoundedCornerItem) {
                // The early exit needs both styles to differ from NO_BACKGROUND. For example, old
                // NO_BACKGROUND and new with a background skips this block, and the per-class
                // comparison alone decides. When both sides have a background and the two styles
                // differ, the row is reported as changed even if compareContents would call it
                // equal.
                if (oldItem.roundedCorners !== CornerStyle.NO_BACKGROUND &&
                    newItem.roundedCorners !== CornerStyle.NO_BACKGROUND &&
                    oldItem.roundedCorners !== newItem.roundedCorners
                ) {
                    // Returning false here makes DiffUtil rebind the row, so its background picks
                    // up the new corner shape.
                    return false
                }
            }

            // Same class pairing as areItemsTheSame, but most branches call compareContents, so
            // equal identity with changed data triggers a rebind.
            return when (oldItem) {
                is InteractionNextView -> {
                    if (newItem is InteractionNextView) {
                        oldItem.compareContents(newItem)
                    } else {
                        false
                    }
                }
                is HeadlineNextView -> {
                    if (newItem is HeadlineNextView) {
                        oldItem.compareContents(newItem)
                    } else {
                        false
                    }
                }
                is FooterNextView -> {
                    if (newItem is FooterNextView) {
                        oldItem.compareContents(newItem)
                    } else {
                        false
                    }
                }
                is SpaceNextView -> {
                    if (newItem is SpaceNextView) {
                        oldItem.compareItems(newItem)
                    } else {
                        false
                    }
                }
                is LoadingInteractionsNextView -> {
                    if (newItem is LoadingInteractionsNextView) {
                        oldItem.compareContents(newItem)
                    } else {
                        false
                    }
                }
                is InteractionsErrorNextView -> {
                    if (newItem is InteractionsErrorNextView) {
                        oldItem.compareContents(newItem)
                    } else {
                        false
                    }
                }
                is LoadingWithTextNextView -> {
                    if (newItem is LoadingWithTextNextView) {
                        oldItem.compareContents(newItem)
                    } else {
                        false
                    }
                }
                is InteractionResolverAlternativeNextView -> {
                    if (newItem is InteractionResolverAlternativeNextView) {
                        oldItem.compareContents(newItem)
                    } else {
                        false
                    }
                }
                is InteractionResolverAlternativesTitleNextView -> {
                    if (newItem is InteractionResolverAlternativesTitleNextView) {
                        oldItem.compareContents(newItem)
                    } else {
                        false
                    }
                }
                is InteractionResolverAlternativesDrugNextView -> {
                    if (newItem is InteractionResolverAlternativesDrugNextView) {
                        oldItem.compareContents(newItem)
                    } else {
                        false
                    }
                }
                is InteractionResolverNoAlternativesNextView -> {
                    if (newItem is InteractionResolverNoAlternativesNextView) {
                        oldItem.compareContents(newItem)
                    } else {
                        false
                    }
                }
                is InteractionSearchAlternativesNextView -> {
                    if (newItem is InteractionSearchAlternativesNextView) {
                        oldItem.compareContents(newItem)
                    } else {
                        false
                    }
                }
                is InteractionResolverAlternativesAddedDrugNextView -> {
                    if (newItem is InteractionResolverAlternativesAddedDrugNextView) {
                        oldItem.compareContents(newItem)
                    } else {
                        false
                    }
                }
                else -> {
                    // Rows of unlisted classes are always reported as changed.
                    false
                }
            }
        }
    }

    /**
     * Callbacks from the adapter's rows. Each receives the BindingViewHolder of the tapped row, so
     * the implementer reads the position or binding from it.
     */
    interface AlternativesOnClickListener {
        /**
         * Triggered from the content area of an added-drug row.
         */
        fun onAddedDrugClicked(itemHolder: BindingViewHolder)
        /**
         * Triggered from the menu area of the same added-drug row, separate from
         * onAddedDrugClicked.
         */
        fun onAddedDrugMenuClicked(itemHolder: BindingViewHolder)
        fun onAlternativeClick(itemHolder: BindingViewHolder)
        /**
         * Triggered only by the icon layout inside the alternatives title row.
         */
        fun onAlternativesInfoCLick(itemHolder: BindingViewHolder)
        fun onSearchAlternativeClick(itemHolder: BindingViewHolder)
        /**
         * Triggered by the try-again button inside the error row.
         */
        fun onTryAgainClick(itemHolder: BindingViewHolder)
    }
}
