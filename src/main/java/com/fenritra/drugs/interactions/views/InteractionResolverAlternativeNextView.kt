/*
 * Builds a list item for one alternative from an InteractionCommonView by copying its uuid, title,
 * selection lambda and two cache-lookup getters. It converts the interactions to level icons when
 * the item is built. Identity rests on the uuid. Contents compare title and icons only, so
 * differences in selected or the cache getters never mark an item as changed.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.annotation.LayoutRes
import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionAlternatives.LevelIcon
import com.fenritra.drugs.interactions.interactionAlternatives.toLevelIconList
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommonView

class InteractionResolverAlternativeNextView(
    interactionCommonView: InteractionCommonView,
) : RoundedCornerItem {

    override var roundedCorners: CornerStyle = CornerStyle.BOTH

    val id = interactionCommonView.uuid
    val title = interactionCommonView.title
    val levelIcons: List<LevelIcon> = interactionCommonView.interactions.toLevelIconList()
    val selected = interactionCommonView.selected
    val getCachedInteraction = interactionCommonView.getCachedInteraction
    val getCachedInteractionItem = interactionCommonView.getCachedInteractionItem

    fun compareItems(item: InteractionResolverAlternativeNextView): Boolean = id == item.id

    fun compareContents(item: InteractionResolverAlternativeNextView): Boolean {
        val titleIsSame = title == item.title
        // List equality checks element by element in order, so the same icons in another order
        // count as changed.
        val levelIsSame = levelIcons == item.levelIcons
        return (titleIsSame && levelIsSame)
    }

    companion object {
        @get:LayoutRes
        val layout: Int
            get() = R.layout.interaction_resolver_alternative_item
    }
}
