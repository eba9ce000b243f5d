/*
 * Holds display data for one entry: title, optional subtitle, selection state, and lambdas that
 * supply cached interaction data and the backing InteractionCommon.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem

/**
 * Generated equality compares lambda fields by reference, so separately created lambdas make
 * otherwise equal views unequal.
 */
data class InteractionCommonView(
    val uuid: String,
    val ixId: String,
    val title: String,
    val subtitle: String?,
    val isDrug: Boolean,
    val interactions: List<Interaction>,
    val isSelected: Boolean,
    val getCachedInteraction: (() -> Interaction?)?,
    val getCachedInteractionItem: (() -> InteractionItem?)?,
    val selected: () -> InteractionCommon
)
