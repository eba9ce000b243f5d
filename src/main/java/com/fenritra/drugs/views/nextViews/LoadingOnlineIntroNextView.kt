/*
 * Row with no data of its own. Both comparisons return true, so any two instances are treated as
 * the same item with unchanged contents.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R

class LoadingOnlineIntroNextView() :RoundedCornerItem {
	override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND

	fun compareContents(item: LoadingOnlineIntroNextView): Boolean {
		return true
	}

	fun compareItems(item: LoadingOnlineIntroNextView): Boolean {
		return true
	}

	companion object {
		val layout: Int get() = R.layout.loading_online_intro
	}
}
