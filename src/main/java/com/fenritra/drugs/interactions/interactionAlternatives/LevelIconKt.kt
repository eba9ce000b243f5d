/*
 * Maps each interaction's severity level id to an AlternativeType and counts per type, giving the
 * icons in enum order.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import com.fenritra.drugs.interactions.interactionsTab.Interaction

/** One icon per severity an item's interactions reach, with how many interactions have it. */
fun List<Interaction>.toLevelIconList(): List<LevelIcon> {
    // An empty list still yields one icon: NO_INTERACTION with count 0.
    if (isEmpty()) return listOf(LevelIcon(AlternativeType.NO_INTERACTION, 0))
    // toSortedMap orders by enum declaration, so ids "b", "D", "d" give MAJOR with 2 then MODERATE
    // with 1; NO_INTERACTION never comes out of this branch.
    return groupBy { it.classification.severityLevel.id.toAlternativeType() }
        .toSortedMap()
        .map { (type, interactions) -> LevelIcon(type, interactions.size) }
}

/**
 * Upper-casing first makes the match case-insensitive, and any unlisted id falls into POTENTIAL.
 */
private fun String.toAlternativeType(): AlternativeType =
    when (uppercase()) {
        "D" -> AlternativeType.MAJOR
        "B" -> AlternativeType.MODERATE
        "C" -> AlternativeType.MINOR
        else -> AlternativeType.POTENTIAL
    }
