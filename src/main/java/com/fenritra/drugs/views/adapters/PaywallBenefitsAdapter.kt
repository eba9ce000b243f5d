/*
 * Shows paywall content by mapping four view classes (headline, space, footer and benefit) to
 * their layouts in a SectionAdapter. The section list is copied into a mutable list before it is
 * handed to the base class. The shared diff callback compares items only within the same class,
 * and a change of corner style forces a rebind.
 */
package com.fenritra.drugs.views.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem as INextView
import app.adapter.Section2 as Section
import app.adapter.SectionAdapter
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlinePaywallNextView
import com.fenritra.drugs.views.nextViews.PaywallBenefitNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

class PaywallBenefitsAdapter(
    sections: List<Section>,
) : SectionAdapter(
    sections.toMutableList(),
    diffCallback
) {

    /**
     * Chained calls register each view class against the layout id from its companion.
     */
    init {
        map(HeadlinePaywallNextView::class.java, HeadlinePaywallNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(PaywallBenefitNextView::class.java, PaywallBenefitNextView.layout)
    }

    companion object {
        /**
         * Identity is delegated to each class's compareItems. All spacers count as the same item,
         * and items of different classes never do.
         */
        private val diffCallback: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is PaywallBenefitNextView && newItem is PaywallBenefitNextView) {
                    oldItem.compareItems(newItem)
                } else if (oldItem is HeadlinePaywallNextView && newItem is HeadlinePaywallNextView) {
                    oldItem.compareItems(newItem)
                } else if (oldItem is FooterNextView && newItem is FooterNextView) {
                    oldItem.compareItems(newItem)
                } else oldItem is SpaceNextView && newItem is SpaceNextView
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                var isSame = false
                // When the old item has a background, a change of corner style alone marks the
                // contents as changed, so the item is rebound with its new rounding.
                if (oldItem is INextView && newItem is INextView && oldItem.roundedCorners != CornerStyle.NO_BACKGROUND && oldItem.roundedCorners != CornerStyle.NO_BACKGROUND) {
                    if (oldItem.roundedCorners != newItem.roundedCorners) return false
                }
                if (oldItem is PaywallBenefitNextView && newItem is PaywallBenefitNextView) isSame =
                    oldItem.compareContents(newItem)
                else if (oldItem is HeadlinePaywallNextView && newItem is HeadlinePaywallNextView) isSame =
                    oldItem.compareContents(newItem)
                else if (oldItem is FooterNextView && newItem is FooterNextView) isSame =
                    oldItem.compareContents(newItem)
                else if (oldItem is SpaceNextView && newItem is SpaceNextView) isSame = true
                // Pairs of different classes keep the initial false.
                return isSame
            }
        }
    }
}
