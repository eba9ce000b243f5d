package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.annotation.StringRes

interface ILinkNextView : RoundedCornerItem {
	@StringRes fun getTitle(): Int

	override var roundedCorners: CornerStyle
}
