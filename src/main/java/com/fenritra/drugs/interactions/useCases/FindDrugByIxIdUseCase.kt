/*
 * Looks up a single InteractionBase by its ixId, delegating to the interactions repository and
 * passing its nullable result straight back.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.domain.InteractionsRepository

class FindDrugByIxIdUseCase(
    private val interactionsRepository: InteractionsRepository
) {

    suspend operator fun invoke(ixId: String): InteractionBase? =
        interactionsRepository.findByIxId(ixId)

}
