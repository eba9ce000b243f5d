/*
 * A list row that offers an upgrade, holding an int title, an int start icon and a subscription
 * identifier, with equality based on all three.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.databinding.BaseObservable
import com.fenritra.drugs.R

class UpgradeToYearlySubscription(
    val title: Int,
    val startIcon: Int,
    val subscriptionIdentifier: String
) : BaseObservable(), RoundedCornerItem {

    companion object {
        fun getLayout() = R.layout.view_upgrade_to_yearly_subscription
    }

    override var roundedCorners = CornerStyle.NONE

    fun compareContents(item: UpgradeToYearlySubscription): Boolean {
        return item.title == title && item.startIcon == startIcon && item.subscriptionIdentifier == subscriptionIdentifier
    }

    /**
     * Item equality is full content equality, so an item with any changed field counts as a
     * different item, not an updated one.
     */
    fun compareItems(item: UpgradeToYearlySubscription): Boolean {
        return compareContents(item)
    }

}
