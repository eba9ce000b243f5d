/*
 * Legend row model for one severity level, passing its id and UiText title and subtitle unchanged
 * to BaseInteractionView.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionsTab.BaseInteractionView

data class InteractionClassificationsSeverityView(
    override val severityId: String,
    override val title: UiText,
    override val subtitle: UiText,
) : BaseInteractionView(severityId, title, subtitle)
