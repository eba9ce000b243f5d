/*
 * Holds a section title plus two column headers, one for a basic tier and one for a pro tier. Rows
 * match by id, and contents are equal only when all three texts are equal, so a changed header
 * counts as changed content.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

class HeadlinePaywallNextView(val id: String,
							  val title: UiText?,
							  val basicHeader: UiText?,
							  val proHeader: UiText?) :  RoundedCornerItem {


	override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND

	fun compareContents(item: HeadlinePaywallNextView): Boolean {
		return title == item.title && basicHeader == item.basicHeader && proHeader == item.proHeader
	}

	fun compareItems(item: HeadlinePaywallNextView): Boolean {
		return id == item.id
	}

	companion object {
		val layout: Int get() = R.layout.headline_paywall_nextview
	}
}
