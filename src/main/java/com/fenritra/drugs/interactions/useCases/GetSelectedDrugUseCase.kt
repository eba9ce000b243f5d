/*
 * Holds one selected drug in memory; the no-argument call throws when nothing or null was last
 * stored.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon

class GetSelectedDrugUseCase {

    private var drug: InteractionCommon? = null

    operator fun invoke(): InteractionCommon = drug!!

    operator fun invoke(drug: InteractionCommon?) = drug.also { this.drug = it }
}
