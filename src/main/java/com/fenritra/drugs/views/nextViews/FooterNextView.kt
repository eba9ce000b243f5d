/*
 * Holds the text shown below a section, built from a string resource, a UiText or a plain string.
 * Each constructor routes the text through the footer setter, so binding is notified. Two footers
 * count as the same item exactly when their texts are equal.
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

class FooterNextView() : BaseObservable(), RoundedCornerItem {
	constructor(@StringRes textRes: Int) : this() {
		footer = UiText.ResourceText(textRes)
	}

	constructor(footer: UiText) : this() {
		if(footer is UiText.ResourceTextWithHtmlLinks) {
			// Link taps in this kind of text call onClick, which forwards to onSpannedTextClick
			// only while footer is still this kind.
			footer.onClick = this::onClick
		}
		this.footer = footer
	}

	constructor(footer: String) : this() {
		this.footer = UiText.Text(footer)
	}

	@get:Bindable
	var footer: UiText? = null
		set(footer) {
			field = footer
			notifyPropertyChanged(BR.footer)
		}

	@get:Bindable
	override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND
		set(roundedCorners) {
			field = roundedCorners
			notifyPropertyChanged(BR.roundedCorners)
		}

	var onSpannedTextClick: (() -> Unit)? = null

	fun compareItems(other: RoundedCornerItem): Boolean
	{
		// Throws ClassCastException if other is not a FooterNextView; the compareContents overload
		// below does the same.
		return compareItems(other as FooterNextView)
	}

	fun compareItems(item: FooterNextView): Boolean
	{
		return compareContents(item)
	}

	fun compareContents(other: RoundedCornerItem): Boolean
	{
		return compareContents(other as FooterNextView)
	}

	fun compareContents(item: FooterNextView): Boolean
	{
		return item.footer == footer
	}

	fun onClick() {
		if(footer is UiText.ResourceTextWithHtmlLinks) onSpannedTextClick?.invoke()
	}

	companion object {
		val layout: Int get() = R.layout.footer_nextview
	}
}
