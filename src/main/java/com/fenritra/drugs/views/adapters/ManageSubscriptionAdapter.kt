/*
 * Feeds sectioned subscription-management rows to a RecyclerView through SectionAdapter, with each
 * row class tied to a layout in init. ManageSubscriptionNextView and UpgradeToYearlySubscription
 * rows get LifecycleItem bindings that attach click listeners when their holder is created, and
 * those listeners forward taps to the OnManageSubscriptionClick callback passed in. The shared
 * diffCallback decides identity and content changes by handing each same-type pair to that row
 * type's compareItems or compareContents, so those methods govern which rows DiffUtil rebinds.
 */
package com.fenritra.drugs.views.adapters

import app.adapter.BindingViewHolder
import app.adapter.CornerStyle
import app.adapter.LifecycleItem
import app.adapter.RoundedCornerItem
import app.adapter.Section2 as Section
import app.adapter.SectionAdapter
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.ManageSubscriptionNextViewBinding
import com.fenritra.drugs.databinding.UpgradeSubscriptionYearlyNextViewBinding
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.ManageSubscriptionNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.SubscriptionInfoNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import com.fenritra.drugs.views.nextViews.UpgradeToYearlySubscription

/**
 * The sections are copied with toMutableList before reaching SectionAdapter, so later changes to
 * the caller's list are not seen by the adapter.
 */
class ManageSubscriptionAdapter(
    onManageSubscriptionClick: OnManageSubscriptionClick,
    sections: List<Section>
) : SectionAdapter(sections.toMutableList(), diffCallback) {

    /**
     * The listener is set once per holder in onCreate, not per bind, so it reads the binding's
     * current item at click time; the item must be bound before a tap or the !! throws.
     */
    private var manageSubscriptionClick: LifecycleItem = object : LifecycleItem(ManageSubscriptionNextView.layout) {
        override fun onCreate(holder: BindingViewHolder) {
            super.onCreate(holder)
            (holder.binding as ManageSubscriptionNextViewBinding).root.setOnClickListener { v ->
                val item = (holder.binding as ManageSubscriptionNextViewBinding).item!!
                onManageSubscriptionClick.onManageSubscriptionClick(item.managementUrl)
            }
        }
    }
    /**
     * The whole binding, not a row item, is passed to the callback, so the receiver can read or
     * change that row's views.
     */
    private var upgradeToYearlySubscription: LifecycleItem = object : LifecycleItem(UpgradeToYearlySubscription.getLayout()) {
        override fun onCreate(holder: BindingViewHolder) {
            super.onCreate(holder)
            (holder.binding as UpgradeSubscriptionYearlyNextViewBinding).root.setOnClickListener { v ->
                onManageSubscriptionClick.onUpgradeToYearlySubscriptionClick(holder.binding as UpgradeSubscriptionYearlyNextViewBinding)
            }
        }
    }

    /**
     * Each method is called only from the listener set in the matching LifecycleItem.onCreate
     * above.
     */
    interface OnManageSubscriptionClick {
        fun onManageSubscriptionClick(url: String?)
        fun onUpgradeToYearlySubscriptionClick(binding: UpgradeSubscriptionYearlyNextViewBinding)
    }

    companion object {

        private val diffCallback: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {

            override fun areContentsTheSame(
                oldItem: Any,
                newItem: Any
            ): Boolean {

                // When both rows carry corner styling, the old row's style is anything but
                // NO_BACKGROUND and the two styles differ, the rows count as changed before their
                // own contents are compared.
                if (oldItem is RoundedCornerItem && newItem is RoundedCornerItem) {
                    if (oldItem.roundedCorners != CornerStyle.NO_BACKGROUND && oldItem.roundedCorners != CornerStyle.NO_BACKGROUND && oldItem.roundedCorners != newItem.roundedCorners) {
                        return false
                    }
                }

                // Same-type pairs defer to the row's own comparison; SpaceNextView rows carry
                // nothing to compare, so any two are equal, while any other pairing, including
                // mixed types or two TextNextView rows, reports a change.
                return if (oldItem is SubscriptionInfoNextView && newItem is SubscriptionInfoNextView) {
                    oldItem.compareContents(newItem)
                } else if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                    oldItem.compareContents(newItem)
                } else if (oldItem is FooterNextView && newItem is FooterNextView) {
                    oldItem.compareContents(newItem)
                } else if (oldItem is ManageSubscriptionNextView && newItem is ManageSubscriptionNextView) {
                    oldItem.compareContents(newItem)
                } else if (oldItem is UpgradeToYearlySubscription && newItem is UpgradeToYearlySubscription) {
                    oldItem.compareContents(newItem)
                } else oldItem is SpaceNextView && newItem is SpaceNextView
            }

            override fun areItemsTheSame(
                oldItem: Any,
                newItem: Any
            ): Boolean {
                // Identity uses the same type dispatch: mixed types are never the same item, and
                // every SpaceNextView matches every other.
                return if (oldItem is SubscriptionInfoNextView && newItem is SubscriptionInfoNextView) {
                    oldItem.compareItems(newItem)
                } else if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                    oldItem.compareItems(newItem)
                } else if (oldItem is FooterNextView && newItem is FooterNextView) {
                    oldItem.compareItems(newItem)
                } else if (oldItem is ManageSubscriptionNextView && newItem is ManageSubscriptionNextView) {
                    oldItem.compareItems(newItem)
                } else if (oldItem is UpgradeToYearlySubscription && newItem is UpgradeToYearlySubscription) {
                    oldItem.compareItems(newItem)
                } else oldItem is SpaceNextView && newItem is SpaceNextView
            }
        }
    }

    /**
     * Display-only rows map to a plain layout, while the two clickable row classes map to the
     * LifecycleItem objects above so their listeners get attached.
     */
    init {
        this.map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(TextNextView::class.java, TextNextView.getLayout())
            .map(ManageSubscriptionNextView::class.java, manageSubscriptionClick)
            .map(SubscriptionInfoNextView::class.java, SubscriptionInfoNextView.layout)
            .map(UpgradeToYearlySubscription::class.java, upgradeToYearlySubscription)
    }
}
