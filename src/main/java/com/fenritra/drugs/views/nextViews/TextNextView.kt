/*
 * A list row that holds a UiText and a corner style, built from a UiText or a plain String, with
 * or without a CornerStyle. Rows count as the same, and as unchanged, when their texts are equal.
 * getHtmlTitle resolves the text with a Context and parses the result as HTML.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.content.Context
import android.text.Spanned
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.utils.StringUtil

open class TextNextView : RoundedCornerItem {

    var uiText: UiText

    override var roundedCorners: CornerStyle = CornerStyle.NONE

    companion object {
        fun getLayout() = R.layout.view_simple_row_item
    }

    constructor(uiText: UiText) {
        this.uiText = uiText
    }

    constructor(uiText: UiText, roundedCorners: CornerStyle) : this(uiText) {
        this.roundedCorners = roundedCorners
    }

    constructor(title: String) : this(UiText.Text(title))

    constructor(title: String, roundedCorners: CornerStyle) : this(UiText.Text(title)) {
        this.roundedCorners = roundedCorners
    }

    /**
     * Content equality falls back to item equality; subclasses can override either one.
     */
    open fun compareContents(textNextView: TextNextView): Boolean = compareItems(textNextView)

    open fun compareItems(textNextView: TextNextView): Boolean = uiText == textNextView.uiText

    fun getHtmlTitle(context: Context): Spanned =
        StringUtil.fromHtml(uiText.asString(context))
}
