/*
 * List item for an alternatives legend entry. It wraps an InteractionAlternativesView, turns its
 * text into a UiText title and finds an icon by matching the entry's id against the
 * AlternativesIcons ids.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.annotation.DrawableRes
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionAlternativesView

class InteractionAlternativesNextView(val interactionAlternativesNextView: InteractionAlternativesView) : RoundedCornerItem {
    val id: String = interactionAlternativesNextView.id
    val title = UiText.Text(interactionAlternativesNextView.text)
    /**
     * Recomputed on each read. An id matching neither indicator entry, including "none", yields
     * NONE's resource 0.
     */
    val icon: Int
        get() = when (id) {
            AlternativesIcons.GREEN_INDICATORS.id -> { AlternativesIcons.GREEN_INDICATORS.iconRes }
            AlternativesIcons.COLOURED_INDICATORS.id -> { AlternativesIcons.COLOURED_INDICATORS.iconRes }
            else -> { AlternativesIcons.NONE.iconRes }
        }
    override var roundedCorners: CornerStyle = CornerStyle.BOTH

    /**
     * The content check compares only the title, which is built from the wrapped text.
     */
    fun compareContents(item: InteractionAlternativesNextView): Boolean = title == item.title

    fun compareItems(item: InteractionAlternativesNextView): Boolean = id == item.id

    companion object {
        val layout: Int
            get() = R.layout.item_interaction_alternatives_next
    }

    /**
     * Pairs each legend id string with a drawable. An indicator icon appears only when the wrapped
     * view's id equals one of these strings exactly.
     */
    enum class AlternativesIcons(val id: String, @DrawableRes val iconRes: Int) {
        NONE(
            "none",
            0
        ),
        GREEN_INDICATORS(
            "resolver_legend_alternatives_explanation_green_indicators",
            R.drawable.ic_alternatives_indicators_green
        ),
        COLOURED_INDICATORS(
            "resolver_legend_alternatives_explanation_coloured_indicators",
            R.drawable.ic_alternatives_indicators_colours
        )
    }
}
