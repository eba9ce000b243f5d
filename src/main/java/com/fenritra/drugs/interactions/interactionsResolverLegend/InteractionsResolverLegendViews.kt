/*
 * Maps an Alternatives to an InteractionAlternativesView by passing its id and text to the view.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

fun Alternatives.toInteractionAlternativesView() = InteractionAlternativesView(id, text)
