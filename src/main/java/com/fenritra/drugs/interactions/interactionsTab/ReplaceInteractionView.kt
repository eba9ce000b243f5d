/*
 * Open row model. The selected and getInteractionSeverity lambdas are evaluated on each call, and
 * isDisabled defaults to false.
 */
package com.fenritra.drugs.interactions.interactionsTab

open class ReplaceInteractionView(
    val id: String,
    val title: String,
    val subtitle: String?,
    val isDisabled: Boolean = false,
    val selected: () -> InteractionItem,
    val getInteractionSeverity: () -> String,
)
