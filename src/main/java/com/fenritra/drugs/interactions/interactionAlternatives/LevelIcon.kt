/*
 * Pairs an AlternativeType with an integer count named numOfIc.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

data class LevelIcon(
    val type: AlternativeType,
    val numOfIc: Int,
)
