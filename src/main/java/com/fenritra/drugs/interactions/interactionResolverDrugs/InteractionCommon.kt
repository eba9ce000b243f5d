/*
 * Holds one entry, either a drug or not per isDrug, together with its interactions.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import com.fenritra.drugs.interactions.interactionsTab.Interaction

data class InteractionCommon(
    val uuid: String,
    val ixId: String,
    val name: String,
    val activeIngredient: String?,
    val isDrug: Boolean,
    var interactions: List<Interaction>,
) {
    /**
     * Compares all six fields, including the mutable interactions list, so reassigning that list
     * changes equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other is InteractionCommon) {
            return uuid == other.uuid && ixId == other.ixId && name == other.name &&
                activeIngredient == other.activeIngredient && isDrug == other.isDrug &&
                interactions == other.interactions
        }
        // Falls back to Any.equals, reference identity, so null or another type compares unequal.
        return super.equals(other)
    }
}
