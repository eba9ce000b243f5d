/*
 * Holds a heading with a button label. Rows match by id, and contents are equal when both the
 * title and the button label are equal, so changing either counts as changed content while the row
 * keeps its identity.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

class HeadlineWithButtonNextView(val id: String,
                                 val title: UiText?,
                                 val buttonText: UiText) :  RoundedCornerItem {


	override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND

	fun compareContents(item: HeadlineWithButtonNextView): Boolean {
		return title == item.title && buttonText == item.buttonText
	}

	fun compareItems(item: HeadlineWithButtonNextView): Boolean {
		return id == item.id
	}

	companion object {
		val layout: Int get() = R.layout.headline_next_view_with_button
	}
}
