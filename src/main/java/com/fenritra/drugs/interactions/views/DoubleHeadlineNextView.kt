/*
 * Observable header item that carries two titles and is drawn without a background. Identity and
 * content comparison both compare the two titles.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

class DoubleHeadlineNextView(
    val title1: UiText,
    val title2: UiText
) : BaseObservable(), RoundedCornerItem {

    fun compareContents(item: DoubleHeadlineNextView): Boolean {
        return item.title1 == title1 && item.title2 == title2
    }

    fun compareItems(item: DoubleHeadlineNextView): Boolean {
        // Identity equals content, so changing either title makes the adapter treat the header as
        // a new item.
        return compareContents(item)
    }

    override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND
        set(value) {
            // The field starts as NO_BACKGROUND, so this guard discards every assignment and the
            // value stays NO_BACKGROUND.
            if (field != CornerStyle.NO_BACKGROUND)
                field = value
        }

    companion object {
        val layout: Int
            get() = R.layout.item_double_header_next
    }
}
