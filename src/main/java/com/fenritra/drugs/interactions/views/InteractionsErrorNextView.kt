/*
 * An error state item with no background, built from three UiText values. Identity and contents
 * both rest on equality of all three texts, so a change in any one counts as a different item.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

class InteractionsErrorNextView(
    val title: UiText,
    val description: UiText,
    val buttonText: UiText,
) : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND

    fun compareContents(item: InteractionsErrorNextView) = compareItems(item)

    fun compareItems(item: InteractionsErrorNextView) =
        title == item.title && description == item.description && buttonText == item.buttonText

    companion object {
        val layout: Int get() = R.layout.interactions_error
    }
}
