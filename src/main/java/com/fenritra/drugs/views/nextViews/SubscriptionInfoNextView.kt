/*
 * Shows the user's current subscription: a title built from the plan length and the price, and an
 * optional renewal line built from the expiration date. All inputs are fixed at construction. The
 * getters format them against a Context, picking yearly or monthly strings from isYearly and a
 * date style from showTimeInDate.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import androidx.databinding.BaseObservable
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import java.util.Locale

class SubscriptionInfoNextView(
    val formattedFullPrice: String,
    val isYearly: Boolean,
    val expirationDate: Date?,
    val showTimeInDate: Boolean,
) : BaseObservable(), RoundedCornerItem {

    override var roundedCorners = CornerStyle.NONE

    val isYearlyPlan: Boolean
        get() {
            return isYearly
        }

    fun getPlanType(): Int {
        if (isYearlyPlan) {
            return R.string.yearly_subscription
        } else {
            return R.string.monthly_subscription
        }
    }

    /**
     * showTimeInDate is not compared, so two items that differ only in date style count as equal.
     */
    fun compareContents(item: SubscriptionInfoNextView): Boolean {
        return formattedFullPrice == item.formattedFullPrice &&
            isYearly == item.isYearly &&
            expirationDate == item.expirationDate
    }

    fun compareItems(item: SubscriptionInfoNextView): Boolean {
        return compareContents(item)
    }

    fun getTitle(context: Context): String {
        return if (isYearlyPlan) {
            String.format(context.getString(R.string.yearly_pro), formattedFullPrice)
        } else {
            String.format(context.getString(R.string.monthly_pro), formattedFullPrice)
        }
    }

    fun getRenewalDate (context: Context): String? {
        return if (expirationDate != null) {
            // With time shown, the date uses RFC 1123 in the device zone, with English day and
            // month names and a numeric zone offset ("GMT" at offset zero). Otherwise it is the
            // medium localized date in the default locale, with no time.
            if (showTimeInDate) {
                String.format(context.getString(R.string.sub_date), DateTimeFormatter.RFC_1123_DATE_TIME
                    .format(expirationDate.toInstant().atZone(ZoneId.systemDefault())))
            } else {
                String.format(context.getString(R.string.sub_date), DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                    .withLocale(
                        Locale.getDefault())
                    .format(expirationDate.toInstant().atZone(
                        ZoneId.systemDefault()).toLocalDate()))
            }
        } else {
            null
        }
    }

    companion object {
        val layout = R.layout.item_subscription_info
    }
}
