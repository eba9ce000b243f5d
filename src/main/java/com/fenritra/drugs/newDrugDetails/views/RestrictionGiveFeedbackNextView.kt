/*
 * Feedback list item with no data of its own, so any two instances pass both checks; click
 * forwards to onClick.
 */
package com.fenritra.drugs.newDrugDetails.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.annotation.LayoutRes
import com.fenritra.drugs.R

class RestrictionGiveFeedbackNextView : RoundedCornerItem {

    override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND
    /**
     * Must be assigned before click is called, or reading the lateinit value throws.
     */
    lateinit var onClick: () -> Unit

    companion object {
        @LayoutRes
        val layout = R.layout.next_restriction_give_feedback_item
    }

    fun compareItems(item: RestrictionGiveFeedbackNextView): Boolean = true

    fun compareContents(item: RestrictionGiveFeedbackNextView): Boolean = true

    fun click() {
        onClick()
    }
}
