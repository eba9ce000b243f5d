/*
 * Reports whether the given ixId is already saved by passing it straight to the repository; call
 * it from a coroutine.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.domain.InteractionsRepository

class IsInteractionDrugSavedUseCase(
    private val interactionsRepository: InteractionsRepository,
) {
    suspend operator fun invoke(ixId: String): Boolean {
        return interactionsRepository.isIxIdSaved(ixId)
    }
}
