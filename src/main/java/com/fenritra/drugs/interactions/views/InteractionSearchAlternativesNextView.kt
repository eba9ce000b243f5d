/*
 * A single list item with rounded corners that shows the alternatives layout. It holds no data, so
 * its comparison methods treat any two instances as the same item with equal contents.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R

class InteractionSearchAlternativesNextView : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.BOTH

    fun compareItems(item: InteractionSearchAlternativesNextView): Boolean {
        return true
    }

    fun compareContents(item: InteractionSearchAlternativesNextView): Boolean {
        return true
    }

    companion object {
        val layout: Int get() = R.layout.interactions_search_alternatives_layout
    }
}
