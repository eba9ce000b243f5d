/*
 * Severity legend row that reuses AbsInteractionNextView with a background and, by default, no
 * chevron.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.interactions.interactionsLegend.InteractionClassificationsSeverityView

class InteractionClassificationsSeverityLevelNextView(
    interactionView: InteractionClassificationsSeverityView,
    showChevron: Boolean = false
) : AbsInteractionNextView(interactionView, showChevron)
