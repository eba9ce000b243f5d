/*
 * Copies a reference's id, text and URL, plus the subtitle of the interaction it belongs to, into
 * a list item drawn with both corners rounded unless a caller changes the style later.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.annotation.LayoutRes
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionDetails.ReferenceView
import com.fenritra.drugs.interactions.interactionsTab.InteractionView

class InteractionReferenceNextView(
    referenceView: ReferenceView,
    interactionView: InteractionView,
) : RoundedCornerItem {

    val id: String
    val text: String
    val url: String?
    val interactionCombination: UiText

    override var roundedCorners: CornerStyle = CornerStyle.BOTH

    init {
        id = referenceView.id
        text = referenceView.text
        url = referenceView.url
        interactionCombination = interactionView.subtitle
    }

    fun compareItems(item: InteractionReferenceNextView): Boolean {
        return id == item.id
    }

    /**
     * Only URL and text are compared, so a change to interactionCombination alone counts as
     * unchanged; two null URLs compare equal.
     */
    fun compareContents(item: InteractionReferenceNextView): Boolean {
        val urlIsSame = url == item.url
        val textIsSame = text == item.text
        return urlIsSame && textIsSame
    }

    companion object {
        @get:LayoutRes
        val layout: Int
            get() = R.layout.interaction_reference_item
    }
}
