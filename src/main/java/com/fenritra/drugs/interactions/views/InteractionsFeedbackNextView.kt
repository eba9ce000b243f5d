/*
 * A feedback item with no data, rounded at both ends. Because it holds nothing, any two instances
 * compare as the same item with equal contents.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R

class InteractionsFeedbackNextView : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.BOTH

    fun compareContents(item: InteractionsFeedbackNextView) = true

    fun compareItems(item: InteractionsFeedbackNextView) = true

    companion object {
        val layout: Int get() = R.layout.interactions_feedback
    }
}
