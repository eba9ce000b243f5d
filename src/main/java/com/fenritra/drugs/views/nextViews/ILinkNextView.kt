/*
 * Contract for link rows whose title is a string resource id.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.annotation.StringRes

interface ILinkNextView : RoundedCornerItem {
	@get:StringRes val title: Int

	override var roundedCorners: CornerStyle
}
