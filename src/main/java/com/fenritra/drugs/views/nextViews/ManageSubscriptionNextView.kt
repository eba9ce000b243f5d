/*
 * Holds a subscription management row with a title, a start icon and an optional management URL.
 * Identity and contents use the same check, which needs all three values equal, so changing the
 * URL yields a new item.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.databinding.BaseObservable
import com.fenritra.drugs.R

class ManageSubscriptionNextView(val title: Int,
								 val startIcon: Int,
								 val managementUrl: String?):  BaseObservable(), RoundedCornerItem {

	override var roundedCorners: CornerStyle = CornerStyle.NONE

	fun compareItems(item: ManageSubscriptionNextView): Boolean {
		return compareContents(item)
	}

	fun compareContents(item: ManageSubscriptionNextView): Boolean {
		return item.title == title && item.startIcon == startIcon && item.managementUrl == managementUrl
	}


	companion object {
		val layout: Int get() = R.layout.subscription_management_next_view
	}
}
