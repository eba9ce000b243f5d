/*
 * Passes an InteractionView to the base class, with expanded and selectable defaulting to true,
 * and exposes the confirm row layout through a getter.
 */
package com.fenritra.drugs.interactions.views

import androidx.annotation.LayoutRes
import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionsTab.InteractionView

class InteractionResolverConfirmNextView internal constructor(
    interactionView: InteractionView,
    expanded: Boolean = true,
    selectable: Boolean = true,
) : AbsInteractionNextView(interactionView, expanded, selectable) {
    companion object {
        @get:LayoutRes
        val layout: Int
            get() = R.layout.interaction_resolver_confirm_item
    }
}
