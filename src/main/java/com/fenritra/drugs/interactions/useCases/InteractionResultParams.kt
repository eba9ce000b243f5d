/*
 * Wraps one interaction and derives a key from it.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionsTab.Interaction

data class InteractionResultParams(
    val interaction: Interaction,
) {
    /**
     * Rebuilt on each read: uuids a and b, severity id 3, give a_b_3.
     */
    val sectionId: String
        get() = interaction.run {
            "${interactionItem1.uuid}_${interactionItem2.uuid}_${classification.severityLevel.id}"
        }
}
