/*
 * Turns a ReplaceInteractionAlternativesDrugView into a rounded-corner list row, reading its id,
 * title and subtitle once when the row is built. compareItems treats two rows as the same entry
 * when their ids match; compareContents then reports them unchanged only when both title and
 * subtitle are equal.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.annotation.LayoutRes
import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionAlternatives.ReplaceInteractionAlternativesDrugView

/** The drug or active ingredient that the resolver replaces, shown above its alternatives. */
class InteractionResolverAlternativesDrugNextView(
    replaceInteractionAlternativesDrugView: ReplaceInteractionAlternativesDrugView,
) : RoundedCornerItem {

    /**
     * Both corners are rounded unless reassigned; being a var, the value can change after
     * construction.
     */
    override var roundedCorners: CornerStyle = CornerStyle.BOTH

    val id = replaceInteractionAlternativesDrugView.id
    val title = replaceInteractionAlternativesDrugView.title
    val subtitle = replaceInteractionAlternativesDrugView.subtitle

    fun compareItems(item: InteractionResolverAlternativesDrugNextView): Boolean = id == item.id

    fun compareContents(item: InteractionResolverAlternativesDrugNextView): Boolean =
        title == item.title && subtitle == item.subtitle

    companion object {
        @get:LayoutRes
        val layout: Int
            get() = R.layout.item_interaction_resolver_alternatives_drug
    }
}
