/*
 * Holds an interaction source's identifier and display title as a plain value.
 */
package com.fenritra.drugs.interactions.interactionsTab

data class InteractionSourceView(
    val id: String,
    val title: String
)
