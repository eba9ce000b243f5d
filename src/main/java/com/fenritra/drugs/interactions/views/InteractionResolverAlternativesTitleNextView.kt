/*
 * Carries the id and title of a header row in the alternatives list, drawn with no background.
 * Identity is the id and contents are the title alone, so an item with the same id and title is
 * treated as unchanged.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.annotation.LayoutRes
import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionAlternatives.ReplaceInteractionAlternativesTitleView

class InteractionResolverAlternativesTitleNextView(
    replaceInteractionAlternativesTitleView: ReplaceInteractionAlternativesTitleView,
) : RoundedCornerItem {

    /**
     * This is a var, so list code may change the style after construction.
     */
    override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND

    val id = replaceInteractionAlternativesTitleView.id
    val title = replaceInteractionAlternativesTitleView.title

    fun compareItems(item: InteractionResolverAlternativesTitleNextView): Boolean = id == item.id

    fun compareContents(item: InteractionResolverAlternativesTitleNextView): Boolean {
        val titleIsSame = title == item.title
        return titleIsSame
    }

    companion object {
        @get:LayoutRes
        val layout: Int
            get() = R.layout.interaction_resolver_alternatives_title_item
    }
}
