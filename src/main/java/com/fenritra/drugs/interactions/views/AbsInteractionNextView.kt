/*
 * Base list item for an interaction row. It copies title and subtitle from a BaseInteractionView
 * once, at construction, and picks the row colour from the view's severity id. Adapters use
 * compareItems for identity and compareContents to decide on redraws, and the companion exposes
 * the layout shared by every subclass.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.content.Context
import androidx.core.content.ContextCompat
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionsTab.BaseInteractionView

abstract class AbsInteractionNextView(
    val interactionView: BaseInteractionView,
    val showChevron: Boolean,
    val showBackground: Boolean = true
) : RoundedCornerItem {

    val title: UiText = interactionView.title
    val subtitle: UiText = interactionView.subtitle
    /**
     * Set from showBackground at construction: BOTH when a background is shown, NO_BACKGROUND
     * otherwise.
     */
    override var roundedCorners: CornerStyle = if (showBackground) CornerStyle.BOTH else CornerStyle.NO_BACKGROUND

    fun compareContents(item: AbsInteractionNextView): Boolean {
        return title == item.title && subtitle == item.subtitle
    }

    fun compareItems(item: AbsInteractionNextView): Boolean {
        // Identity is severity alone, so two rows with the same severity id and different titles
        // count as the same item with changed content.
        return interactionView.severityId == item.interactionView.severityId
    }

    fun getColor(context: Context): Int {
        return when (interactionView.severityId) {
            SEVERITY_D -> ContextCompat.getColor(context, R.color.redD)
            SEVERITY_C -> ContextCompat.getColor(context, R.color.redC)
            SEVERITY_B -> ContextCompat.getColor(context, R.color.redB)
            SEVERITY_A -> ContextCompat.getColor(context, R.color.redA)
            SEVERITY_NA -> ContextCompat.getColor(context, R.color.nonApplicable)
            else -> ContextCompat.getColor(context, R.color.redA)
        }
    }

    companion object {
        const val SEVERITY_A = "A"
        const val SEVERITY_B = "B"
        const val SEVERITY_C = "C"
        const val SEVERITY_D = "D"
        const val SEVERITY_NA = "NA"

        val layout: Int
            get() = R.layout.item_interaction_next
    }
}
