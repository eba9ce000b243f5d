package com.fenritra.drugs.interactions.interactionResolverDrugs

import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem

/** [shouldSaveSelectedInteraction]: whether the item starts selected in the resolver's lists. */
fun InteractionCommon.toInteractionCommonView(
    shouldSaveSelectedInteraction: Boolean,
    interactionToReplace: (() -> Interaction?)? = null,
    interactionItemToReplace: (() -> InteractionItem?)? = null,
) = InteractionCommonView(
    uuid = uuid,
    ixId = ixId,
    title = name,
    subtitle = activeIngredient,
    isDrug = isDrug,
    interactions = interactions,
    isSelected = shouldSaveSelectedInteraction,
    getCachedInteraction = interactionToReplace,
    getCachedInteractionItem = interactionItemToReplace,
    selected = { this },
)

/** A drug of the suggested active ingredient; it shares the suggestion's interactions. */
fun InteractionResolverDrug.toInteractionResolverCommon(interactions: List<Interaction>) =
    InteractionCommon(uuid, drugIxId, registeredName, activeIngredient, true, interactions)
