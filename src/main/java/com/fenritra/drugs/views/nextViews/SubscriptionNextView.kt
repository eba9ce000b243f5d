/*
 * Represents one purchasable plan in a data-bound selection list by wrapping an RCPackage and a
 * private selected flag. The bindable selectionIcon and strokeWidth come from that flag, and
 * setIsSelected refreshes both. getTitle and getDescription build the price text, switching
 * between introductory and full prices and between yearly and monthly strings. equals goes through
 * compareItems, which compares the package title, description, period, formatted full price and
 * selection.
 */
package com.fenritra.drugs.views.nextViews

import androidx.core.content.ContextCompat
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.RCPackage

class SubscriptionNextView(
    val rcPackage: RCPackage,
    isSelected: Boolean = false,
) : BaseObservable(), RoundedCornerItem {

    private var isSelected: Boolean = isSelected

    override var roundedCorners = CornerStyle.NONE

    @get:Bindable
    val selectionIcon
        get() = if (isSelected) R.drawable.subscriptoin_selected_ic else R.drawable.subscription_deselected_ic

    /**
     * 4 when selected and 0 when not; bound views only see a change through the notification in
     * setIsSelected.
     */
    @get:Bindable
    val strokeWidth
        get() = if (isSelected) 4 else 0

    val isYearlyPlan: Boolean
        get() {
            return rcPackage.period == RCPackage.Period.YEARLY
        }

    val planType: Int
        get() {
            return if (isYearlyPlan) {
                R.string.yearly_subscription
            } else {
                R.string.monthly_subscription
            }
        }

    fun compareContents(item: SubscriptionNextView): Boolean {
        return item.rcPackage.title == rcPackage.title &&
            item.rcPackage.description == rcPackage.description &&
            item.rcPackage.period == rcPackage.period &&
            item.rcPackage.formattedFullPrice == rcPackage.formattedFullPrice &&
            item.isSelected == isSelected
    }

    fun compareItems(item: SubscriptionNextView): Boolean {
        return item.compareContents(this)
    }

    /**
     * Equality includes the selected flag, so the same package selected and unselected are
     * unequal. Arguments of any other type fall back to BaseObservable's inherited identity check.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SubscriptionNextView) {
            other.compareItems(this)
        } else {
            super.equals(other)
        }
    }

    fun getDescription(context: Context): String {
        return if (isYearlyPlan) {
            // For yearly plans, sub_price_desc gets a total price and its monthly equivalent, both
            // taken from the introductory fields when an introductory price exists. Monthly plans
            // show only the sub_cancel text.
            if (rcPackage.hasIntroductoryPrice()) {
                String.format(
                    context.getString(R.string.sub_price_desc),
                    rcPackage.formattedIntroductoryPrice,
                    rcPackage.introductoryMonthlyFormattedPrice,
                )
            } else {
                String.format(
                    context.getString(R.string.sub_price_desc),
                    rcPackage.formattedFullPrice,
                    rcPackage.fulMonthlyFormattedPrice,
                )
            }
        } else {
            context.getString(R.string.sub_cancel)
        }
    }

    fun getTitle(context: Context): Spanned {
        // With an introductory price, the title is the full price, a space, then the plan string
        // filled with the introductory price; only the leading full price is greyed and struck
        // through.
        val spanableText = SpannableStringBuilder()
        return if (rcPackage.hasIntroductoryPrice()) {
            val full = rcPackage.formattedFullPrice
            // The span end is the length of the full price. For a six-character full price, both
            // spans cover indices 0 to 6, which leaves the space and the rest unstyled.
            val value = full.length
            spanableText.append(full)
            spanableText.append(" ")
            if (isYearlyPlan) {
                spanableText.append(String.format(context.getString(R.string.yearly_pro), rcPackage.formattedIntroductoryPrice))
            } else {
                spanableText.append(String.format(context.getString(R.string.monthly_pro), rcPackage.formattedIntroductoryPrice))
            }
            // EXCLUSIVE_INCLUSIVE lets text inserted at the span end take on the grey colour,
            // while the strikethrough's EXCLUSIVE_EXCLUSIVE does not extend.
            spanableText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_grey_2)),
                0,
                value,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
            )
            spanableText.setSpan(
                StrikethroughSpan(),
                0,
                value,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            spanableText
        } else {
            if (isYearlyPlan) {
                spanableText.append(String.format(context.getString(R.string.yearly_pro), rcPackage.formattedFullPrice))
            } else {
                spanableText.append(String.format(context.getString(R.string.monthly_pro), rcPackage.formattedFullPrice))
            }
            spanableText
        }
    }

    fun setIsSelected(isSelected: Boolean) {
        this.isSelected = isSelected
        notifyPropertyChanged(BR.strokeWidth)
        notifyPropertyChanged(BR.selectionIcon)
    }

    /**
     * Sums the package hash with the hashes of its id, title, full price and introductory price (0
     * when null); Int addition wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = rcPackage.hashCode()
        result += rcPackage.id.hashCode()
        result += rcPackage.title.hashCode()
        result += rcPackage.fullPrice.hashCode()
        result += (rcPackage.introductoryPrice?.hashCode() ?: 0)
        return result
    }

    companion object {
        val layout = R.layout.item_subscription
    }
}
