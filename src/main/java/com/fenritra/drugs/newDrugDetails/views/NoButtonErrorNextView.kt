/*
 * An error list item with a title and a subtitle, drawn with no background.
 */
package com.fenritra.drugs.newDrugDetails.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

data class NoButtonErrorNextView(
    val titleText: UiText,
    val subtitleText: UiText,
) : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND

    companion object {
        val layout: Int
            get() = R.layout.no_button_error_next_view
    }

    /**
     * With no id, sameness falls back to equal texts, so two errors with identical texts count as
     * one row.
     */
    fun compareItems(item: NoButtonErrorNextView): Boolean = compareContents(item)

    fun compareContents(item: NoButtonErrorNextView): Boolean =
        titleText == item.titleText && subtitleText == item.subtitleText
}
