/*
 * Holds an id and title plus a lambda that supplies the Interaction only when called.
 */
package com.fenritra.drugs.interactions.interactionsTab

data class InteractionAdditionalView(
    val id: String,
    val title: String,
    val selected: () -> Interaction
)
