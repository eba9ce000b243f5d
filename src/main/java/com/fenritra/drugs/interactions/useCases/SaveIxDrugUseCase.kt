/*
 * Saves an interaction result only while the stored count is below a fixed cap, and reports which
 * happened.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.domain.InteractionsRepository

class SaveIxDrugUseCase(
    private val interactionsRepository: InteractionsRepository,
) {
    suspend operator fun invoke(base: InteractionBase): SaveDrugUseCaseResult {
        // Uses >=, so with 20 already saved nothing is written and the error returns; with 19 the
        // save proceeds.
        return if (interactionsRepository.getNumOfSavedResults() >= MAX_NUMBER_OF_ALLOWED_DRUGS) {
            SaveDrugUseCaseResult.MaxDrugsSavedError
        } else {
            interactionsRepository.saveInteractionsResult(base)
            SaveDrugUseCaseResult.Success
        }
    }

    companion object {
        const val MAX_NUMBER_OF_ALLOWED_DRUGS = 20
    }
}
