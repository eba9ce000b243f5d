/*
 * Defines a drug row for the alternatives list and builds it from an InteractionItem, with the
 * nullable activeIngredient as subtitle.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import com.fenritra.drugs.interactions.interactionsTab.InteractionItem

data class ReplaceInteractionAlternativesDrugView(
    val id: String,
    val title: String,
    val subtitle: String?
)

fun InteractionItem.toReplaceInteractionAlternativesDrugView() =
    ReplaceInteractionAlternativesDrugView(ixId, name, activeIngredient)
