/*
 * Holds an id and text pair; unlike Alternatives, it is not Serializable.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

data class InteractionAlternativesView(
    val id: String,
    val text: String,
)
