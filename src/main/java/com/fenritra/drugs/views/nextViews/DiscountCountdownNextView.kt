/*
 * Holds a discount countdown and its message for a list item. Any two instances count as the same
 * item, and compareContents checks all four values, so any change in time or text counts as new
 * contents.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R

class DiscountCountdownNextView(
    val days: Int,
    val hours: Int,
    val minutes: Int,
    val message: String,
) : RoundedCornerItem {

    override var roundedCorners: CornerStyle = CornerStyle.NONE

    fun compareContents(item: DiscountCountdownNextView): Boolean {
        return item.days == days &&
            item.hours == hours &&
            item.minutes == minutes &&
            item.message == message
    }

    fun compareItems(item: DiscountCountdownNextView) = true

    companion object {
        fun getLayout(): Int {
            return R.layout.item_discount_countdown
        }
    }
}
