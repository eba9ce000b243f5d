/*
 * Keeps the chosen interaction in a public field; the setter call returns its argument, and the
 * bare call throws when it is null.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionsTab.Interaction

class GetSelectedInteractionUseCase {

    var interaction: Interaction? = null

    operator fun invoke(): Interaction = interaction!!

    operator fun invoke(interaction: Interaction?) = interaction.also {
        this.interaction = it
    }
}
