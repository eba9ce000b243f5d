/*
 * Holds a severity id, a title, a subtitle and a lambda that yields an Interaction, and passes
 * each of them unchanged to BaseInteractionView.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.fenritra.drugs.app.UiText

data class InteractionView(
    override val severityId: String,
    override val title: UiText,
    override val subtitle: UiText,
    override val selected: () -> Interaction
) : BaseInteractionView(
    severityId = severityId,
    title = title,
    subtitle = subtitle,
    selected = selected
)
