/*
 * List item for one additional interaction entry, wrapping an InteractionAdditionalView and
 * exposing its title with fully rounded corners.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionsTab.InteractionAdditionalView

class InteractionAdditionalNextView(val interactionAdditionalView: InteractionAdditionalView) : RoundedCornerItem {
    val title: String = interactionAdditionalView.title
    override var roundedCorners: CornerStyle = CornerStyle.BOTH

    fun compareContents(item: InteractionAdditionalNextView): Boolean = interactionAdditionalView.title == item.interactionAdditionalView.title

    /**
     * Identity uses the wrapped view's id, while compareContents looks only at its title, so a
     * changed title redraws the same item.
     */
    fun compareItems(item: InteractionAdditionalNextView): Boolean = interactionAdditionalView.id == item.interactionAdditionalView.id

    companion object {
        val layout: Int
            get() = R.layout.item_interaction_additional_next
    }
}
