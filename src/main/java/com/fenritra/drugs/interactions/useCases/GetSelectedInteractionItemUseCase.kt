/*
 * Stores the chosen interaction item in a public field; passing an item sets and returns it, and
 * the bare call throws if none is set.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionsTab.InteractionItem

class GetSelectedInteractionItemUseCase {

    var interactionItem: InteractionItem? = null

    operator fun invoke(): InteractionItem = interactionItem!!

    operator fun invoke(interactionItem: InteractionItem?) = interactionItem.also {
        this.interactionItem = it
    }
}
