/*
 * Deletes saved entries for any number of ixIds by spreading the vararg into one repository delete
 * call.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.domain.InteractionsRepository

class RemoveDrugByIxIdUseCase(
    private val interactionsRepository: InteractionsRepository,
) {
    suspend operator fun invoke(vararg ixIds: String) {
        interactionsRepository.deleteByIxId(*ixIds)
    }
}
