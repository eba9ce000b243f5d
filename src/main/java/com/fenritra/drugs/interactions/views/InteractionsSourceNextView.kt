/*
 * Wraps an InteractionSourceView as a rounded-corner list row. compareItems matches rows by the
 * wrapped source's id and compareContents by title alone, so two sources with equal ids and titles
 * count as unchanged even if other fields differ.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionsTab.InteractionSourceView

class InteractionsSourceNextView(val interactionSourceView: InteractionSourceView) : RoundedCornerItem {
    val title: String = interactionSourceView.title
    override var roundedCorners: CornerStyle = CornerStyle.BOTH

    fun compareContents(item: InteractionsSourceNextView): Boolean = title == item.title

    fun compareItems(item: InteractionsSourceNextView): Boolean = interactionSourceView.id == item.interactionSourceView.id

    companion object {
        val layout: Int
            get() = R.layout.interactions_source
    }
}
