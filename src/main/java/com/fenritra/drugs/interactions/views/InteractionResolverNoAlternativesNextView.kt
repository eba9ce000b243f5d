/*
 * Stands for a stateless row with no background and shows a fixed layout resource.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.annotation.LayoutRes
import com.fenritra.drugs.R

class InteractionResolverNoAlternativesNextView : RoundedCornerItem {

    override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND

    /**
     * Both comparisons return true for any pair, so any two instances are treated as one unchanged
     * item.
     */
    fun compareItems(item: InteractionResolverNoAlternativesNextView): Boolean = true

    fun compareContents(item: InteractionResolverNoAlternativesNextView): Boolean = true

    companion object {
        @get:LayoutRes
        val layout: Int
            get() = R.layout.item_interaction_resolver_no_alternatives
    }
}
