/*
 * Pairs a string id with a UiText title for display.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import com.fenritra.drugs.app.UiText

data class ReplaceInteractionAlternativesTitleView(
    val id: String,
    val title: UiText,
)
