/*
 * Passes an InteractionView to the base class, with expanded and selectable both defaulting to
 * true.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.interactions.interactionsTab.InteractionView

class InteractionNextView internal constructor(
    interactionView: InteractionView,
    expanded: Boolean = true,
    selectable: Boolean = true,
) : AbsInteractionNextView(interactionView, expanded, selectable)
