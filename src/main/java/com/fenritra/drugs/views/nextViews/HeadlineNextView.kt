/*
 * Holds a section title built from a string resource, a UiText or a plain string, each passed
 * through the title setter so data binding is notified. Identity and contents are both decided by
 * title equality, so retitling a headline makes it a new item.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

class HeadlineNextView() : BaseObservable(), RoundedCornerItem {
	constructor(@StringRes textRes: Int) : this() {
		title = UiText.ResourceText(textRes)
	}

	constructor(title: UiText) : this() {
		this.title = title
	}

	constructor(title: String) : this() {
		this.title = UiText.Text(title)
	}

	@get:Bindable
	var title: UiText? = null
		set(title) {
			field = title
			notifyPropertyChanged(BR.title)
		}

	override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND
		set(roundedCorners) {
			if(field != CornerStyle.NO_BACKGROUND)
			{
				field = roundedCorners
			}
		}

	fun compareItems(other: RoundedCornerItem): Boolean
	{
		// The cast throws ClassCastException when other is another row type, as does the
		// compareContents overload.
		return compareItems(other as HeadlineNextView)
	}

	fun compareItems(item: HeadlineNextView): Boolean
	{
		return compareContents(item)
	}

	fun compareContents(other: RoundedCornerItem): Boolean
	{
		return compareContents(other as HeadlineNextView)
	}

	fun compareContents(item: HeadlineNextView): Boolean
	{
		return item.title == title
	}

	companion object {
		val layout: Int get() = R.layout.headline_nextview
	}
}
