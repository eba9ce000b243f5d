/*
 * Shows a sectioned list of subscriptions among headline, space and footer rows, and reports a
 * tapped subscription row to a listener. The shared diff callback matches rows of the same type
 * through compareItems and compareContents. It treats a changed corner style as changed content
 * before asking the views. Unlike QuestionnaireSelectAdapter, it keeps no selection state: a tap
 * hands the whole row binding to the listener, which decides what to read from it.
 */
package com.fenritra.drugs.views.adapters

import app.adapter.BindingViewHolder
import app.adapter.CornerStyle
import app.adapter.LifecycleItem
import app.adapter.RoundedCornerItem
import app.adapter.Section2 as Section
import app.adapter.SectionAdapter
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.SubscriptionNextViewBinding
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.SubscriptionNextView

class SubscriptionSelectAdapter(
    onSubscriptionSelectedListener: OnSubscriptionSelectedListener,
    sections: List<Section>,
) : SectionAdapter(sections.toMutableList(), diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            // Rows of different types never match. Any two space rows count as the same item,
            // because they have no identity to compare.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    oldItem is SubscriptionNextView && newItem is SubscriptionNextView ->
                        oldItem.compareItems(newItem)
                    oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                        oldItem.compareItems(newItem)
                    oldItem is FooterNextView && newItem is FooterNextView ->
                        oldItem.compareItems(newItem)
                    oldItem is SpaceNextView && newItem is SpaceNextView -> true
                    else -> false
                }
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // A changed corner style counts as changed content unless the old item has no background
                if (oldItem is RoundedCornerItem && newItem is RoundedCornerItem) {
                    if (oldItem.roundedCorners != CornerStyle.NO_BACKGROUND && oldItem.roundedCorners != CornerStyle.NO_BACKGROUND && oldItem.roundedCorners != newItem.roundedCorners) return false
                }

                // Mixed type pairs fall through to false, so a row whose type changes counts as
                // changed content.
                return when {
                    oldItem is SubscriptionNextView && newItem is SubscriptionNextView -> {
                        oldItem.compareContents(newItem)
                    }
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> {
                        oldItem.compareContents(newItem)
                    }
                    oldItem is FooterNextView && newItem is FooterNextView -> {
                        oldItem.compareContents(newItem)
                    }
                    oldItem is SpaceNextView && newItem is SpaceNextView -> true
                    else -> false
                }
            }
        }
    }

    /**
     * Property initializers and init run in textual order, so this must stay above init to be
     * non-null when init maps it. It captures the constructor's listener.
     */
    private var selectSubscription: LifecycleItem =
        object : LifecycleItem(SubscriptionNextView.layout) {
            override fun onCreate(holder: BindingViewHolder) {
                super.onCreate(holder)

                (holder.binding as SubscriptionNextViewBinding).root.setOnClickListener {
                    // Passes the binding instead of its bound data. Holders are reused, so the
                    // listener sees whatever row the holder shows at the moment of the tap.
                    onSubscriptionSelectedListener.onSubscriptionSelected(holder.binding as SubscriptionNextViewBinding)
                }
            }
        }

    interface OnSubscriptionSelectedListener {
        /**
         * Receives the live row binding, which is valid only while that holder stays bound to the
         * tapped row.
         */
        fun onSubscriptionSelected(subscription: SubscriptionNextViewBinding)
    }

    /**
     * Only SubscriptionNextView rows get the click-wiring LifecycleItem. The other types are
     * display-only layouts.
     */
    init {
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(SubscriptionNextView::class.java, selectSubscription)
    }
}
