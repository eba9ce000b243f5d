/*
 * A selectable interaction row that gets all its state and behaviour from AbsInteractionNextView,
 * passing selected and enabled through, and adds only its layout.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionsTab.InteractionView

class InteractionSelectNextView(
    interactionView: InteractionView,
    isSelected: Boolean = true,
    isEnabled: Boolean = true,
) : AbsInteractionNextView(interactionView, isSelected, isEnabled) {

    companion object {
        val layout: Int get() = R.layout.interaction_select_item
    }
}
