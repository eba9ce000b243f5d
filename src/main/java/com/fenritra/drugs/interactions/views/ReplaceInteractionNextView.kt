/*
 * A replace option row, built either from its fields or from a ReplaceInteractionView, whose
 * values the second constructor passes on in order. The selected item and the severity are held as
 * functions, so each call gives the value at that moment rather than one fixed when the row was
 * built.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.interactions.interactionsTab.ReplaceInteractionView

class ReplaceInteractionNextView(
    val id: String,
    val title: String,
    val subtitle: String?,
    val selected: () -> InteractionItem,
    val isReplaceDisabledBoolean: Boolean,
    val getInteractionSeverity: () -> String,
) :
    RoundedCornerItem {

    constructor(replaceInteractionView: ReplaceInteractionView) : this(
        replaceInteractionView.id,
        replaceInteractionView.title,
        replaceInteractionView.subtitle,
        replaceInteractionView.selected,
        replaceInteractionView.isDisabled,
        replaceInteractionView.getInteractionSeverity,
    )

    override var roundedCorners: CornerStyle = CornerStyle.BOTH

    /**
     * Only title and subtitle count as contents. A change in isReplaceDisabledBoolean, or in what
     * selected or getInteractionSeverity return, does not by itself mark the row as changed.
     */
    fun compareContents(item: ReplaceInteractionNextView) =
        title == item.title && subtitle == item.subtitle

    fun compareItems(item: ReplaceInteractionNextView) = id == item.id

    companion object {
        val layout: Int get() = R.layout.replace_interaction_item
    }
}
