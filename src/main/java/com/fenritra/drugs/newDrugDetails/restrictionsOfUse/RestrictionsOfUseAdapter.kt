/*
 * Renders the restrictions-of-use screen as a sectioned list: the sections go to SectionAdapter
 * together with a diff callback, and the init block maps each view class either to a plain layout
 * or to a FunctionItem that attaches click handling. Every handler forwards to the one
 * RestrictionsOfUseOnClickListener given to the constructor and passes the BindingViewHolder that
 * raised the event, not the bound item. The FunctionItem fields must exist before init runs, and
 * Kotlin's top-to-bottom initialisation order guarantees this. Diffing treats items as related
 * only when both have the same view class.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import app.adapter.BindingViewHolder
import app.adapter.CornerStyle
import app.adapter.FunctionItem
import app.adapter.RoundedCornerItem
import app.adapter.Section2
import app.adapter.SectionAdapter
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.databinding.RestrictionAskFeedbackItemBinding
import com.fenritra.drugs.databinding.RestrictionCautionFooterItemBinding
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.newDrugDetails.views.ImpairmentInfoNextView
import com.fenritra.drugs.newDrugDetails.views.RestrictionAskFeedbackNextView
import com.fenritra.drugs.newDrugDetails.views.RestrictionCautionFooterNextView
import com.fenritra.drugs.newDrugDetails.views.RestrictionGiveFeedbackNextView
import com.fenritra.drugs.newDrugDetails.views.SmpcInfoClickableNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

class RestrictionsOfUseAdapter(
    restrictionsOfUseOnClickListener: RestrictionsOfUseOnClickListener,
    sections: MutableList<Section2>,
) : SectionAdapter(
    sections, RestrictionsOfUseAdapterDiffCallback(),
) {

    /**
     * Uses a createHandler, so the retry button's listener is attached once, when the holder is
     * created, and not on each bind; the lambda captures that holder.
     */
    private val onNoInternetRetryClick = FunctionItem(
        InteractionsErrorNextView.layout, null,
    ).apply {
        this.createHandler = { itemHolder: BindingViewHolder ->
            val binding = itemHolder.binding as InteractionsErrorBinding
            binding.interactionsTryAgainButton.setOnClickListener {
                restrictionsOfUseOnClickListener.onNoInternetRetryClick(itemHolder)
            }
        }
    }

    /**
     * Uses clickHandler rather than createHandler, and the handler is a separate class built
     * around the same listener.
     */
    private val onSmpcLinkClick = FunctionItem(
        SmpcInfoClickableNextView.getLayout(), null,
    ).apply {
        this.clickHandler = RestrictionsOfUseAdapterOnSmpcLinkClickClosure(
            restrictionsOfUseOnClickListener,
        )
    }

    private val onRestrictionAskFeedbackCreate = FunctionItem(
        RestrictionAskFeedbackNextView.layout, null,
    ).apply {
        // The binding's item must already be set when this handler runs, or the !! throws. The
        // icon listeners below read binding.item again at click time, so they reach whichever item
        // is bound then. The onLikeClick and onDislikeClick lambdas are set only on the item that
        // was bound at creation.
        this.createHandler = { itemHolder: BindingViewHolder ->
            val binding = itemHolder.binding as RestrictionAskFeedbackItemBinding
            binding.item!!.apply {
                // Both lambdas close over itemHolder, so the listener receives the holder and not
                // the item.
                onLikeClick = {
                    restrictionsOfUseOnClickListener.onRestrictionFeedbackLikeClick(itemHolder)
                }

                onDislikeClick = {
                    restrictionsOfUseOnClickListener.onRestrictionFeedbackDislikeClick(itemHolder)
                }
            }

            (itemHolder.binding as RestrictionAskFeedbackItemBinding).likeIcon.setOnClickListener {
                (itemHolder.binding as RestrictionAskFeedbackItemBinding).item!!.likeClick()
            }
            (itemHolder.binding as RestrictionAskFeedbackItemBinding).dislikeIcon.setOnClickListener {
                (itemHolder.binding as RestrictionAskFeedbackItemBinding).item!!.dislikeClick()
            }
        }
    }

    private val onRestrictionGiveFeedbackCreate = FunctionItem(
        RestrictionGiveFeedbackNextView.layout, null,
    ).apply {
        // The create handler is a separate class built with the listener, so it is the listener
        // and not the adapter that reacts to the give-feedback row.
        this.createHandler = RestrictionsOfUseAdapterOnRestrictionGiveFeedbackCreateClosure(
            restrictionsOfUseOnClickListener,
        )
    }

    private val onRestrictionCautionFooterCreate = FunctionItem(
        RestrictionCautionFooterNextView.layout, null,
    ).apply {
        this.createHandler =
            { itemHolder: BindingViewHolder ->
                val binding = itemHolder.binding as RestrictionCautionFooterItemBinding
                binding.item!!.apply {
                    // The tap callback is set only when the title is a ResourceTextWithHtmlLinks.
                    // For any other UiText, onSpannedTextClick is left unchanged and no footer
                    // click reaches the listener.
                    if (title is UiText.ResourceTextWithHtmlLinks) {
                        onSpannedTextClick = {
                            restrictionsOfUseOnClickListener.onRestrictionCautionFooterClick(itemHolder)
                        }
                    }
                }
            }
    }

    /**
     * Items that need no interaction map straight to a layout, and those that need handlers map to
     * the FunctionItems above. A view class must be mapped here before an item of that class
     * appears in the sections.
     */
    init {
        map(ImpairmentInfoNextView::class.java, ImpairmentInfoNextView.layout)
        map(SmpcInfoClickableNextView::class.java, onSmpcLinkClick)
            .map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
            .map(InteractionsErrorNextView::class.java, onNoInternetRetryClick)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
            .map(
                RestrictionAskFeedbackNextView::class.java,
                onRestrictionAskFeedbackCreate,
            )
            .map(
                RestrictionGiveFeedbackNextView::class.java,
                onRestrictionGiveFeedbackCreate,
            )
            .map(
                RestrictionCautionFooterNextView::class.java,
                onRestrictionCautionFooterCreate,
            )
    }

    /**
     * Two items are the same item only when they share a class and that class's compareItems
     * agrees. The else branch returns false, so if a Headline is replaced by a Footer at the same
     * position, DiffUtil treats it as a removal plus an insertion instead of a change.
     */
    class RestrictionsOfUseAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            when {
                oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                    oldItem.compareItems(newItem)

                oldItem is FooterNextView && newItem is FooterNextView ->
                    oldItem.compareItems(newItem)

                // Spacers carry no identity, so any spacer can stand in for any other.
                oldItem is SpaceNextView && newItem is SpaceNextView -> true
                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView ->
                    oldItem.compareItems(newItem)

                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView ->
                    oldItem.compareItems(newItem)

                oldItem is ImpairmentInfoNextView && newItem is ImpairmentInfoNextView ->
                    oldItem.compareItems(newItem)

                oldItem is SmpcInfoClickableNextView && newItem is SmpcInfoClickableNextView ->
                    oldItem.compareItems(newItem)

                oldItem is RestrictionAskFeedbackNextView && newItem is RestrictionAskFeedbackNextView ->
                    oldItem.compareItems(newItem)

                oldItem is RestrictionGiveFeedbackNextView && newItem is RestrictionGiveFeedbackNextView ->
                    oldItem.compareItems(newItem)

                oldItem is RestrictionCautionFooterNextView && newItem is RestrictionCautionFooterNextView ->
                    oldItem.compareItems(newItem)

                else -> false
            }

        /**
         * DiffUtil calls this only after areItemsTheSame returned true, so the per-type branches
         * below always see two items of the same class.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // A change between two different background corner styles always counts as changed content
            if (oldItem is RoundedCornerItem && newItem is RoundedCornerItem) {
                // If either side is NO_BACKGROUND, this check is skipped and the per-type
                // compareContents decides. For example, going from NO_BACKGROUND to any other
                // style does not force a rebind here.
                if (oldItem.roundedCorners != CornerStyle.NO_BACKGROUND &&
                    newItem.roundedCorners != CornerStyle.NO_BACKGROUND &&
                    oldItem.roundedCorners != newItem.roundedCorners
                ) {
                    return false
                }
            }
            return when {
                oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                    oldItem.compareContents(newItem)

                oldItem is FooterNextView && newItem is FooterNextView ->
                    oldItem.compareContents(newItem)

                // Spacers are never rebound because of a content change.
                oldItem is SpaceNextView && newItem is SpaceNextView -> true

                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView ->
                    oldItem.compareContents(newItem)

                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView ->
                    oldItem.compareContents(newItem)

                oldItem is ImpairmentInfoNextView && newItem is ImpairmentInfoNextView ->
                    oldItem.compareContents(newItem)

                oldItem is SmpcInfoClickableNextView && newItem is SmpcInfoClickableNextView ->
                    oldItem.compareContents(newItem)

                oldItem is RestrictionAskFeedbackNextView && newItem is RestrictionAskFeedbackNextView ->
                    oldItem.compareContents(newItem)

                oldItem is RestrictionGiveFeedbackNextView && newItem is RestrictionGiveFeedbackNextView ->
                    oldItem.compareContents(newItem)

                oldItem is RestrictionCautionFooterNextView && newItem is RestrictionCautionFooterNextView ->
                    oldItem.compareContents(newItem)

                else -> false
            }
        }
    }

    /**
     * Each callback receives the holder of the row that was tapped, so implementers can read the
     * holder's position or binding themselves.
     */
    interface RestrictionsOfUseOnClickListener {
        fun onNoInternetRetryClick(itemHolder: BindingViewHolder)
        fun onSmpcLinkClick(itemHolder: BindingViewHolder)
        fun onRestrictionFeedbackLikeClick(itemHolder: BindingViewHolder)
        fun onRestrictionFeedbackDislikeClick(itemHolder: BindingViewHolder)
        fun onRestrictionGiveFeedbackClick(itemHolder: BindingViewHolder)
        fun onRestrictionCautionFooterClick(itemHolder: BindingViewHolder)
    }
}
