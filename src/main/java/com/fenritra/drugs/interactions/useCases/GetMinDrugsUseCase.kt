/*
 * Reports whether enough results are saved for an interaction check by comparing the repository's
 * saved count with MIN_NUMBER_OF_DRUGS.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.domain.InteractionsRepository

/** Interactions need at least two saved drugs or active ingredients. */
class GetMinDrugsUseCase(
    private val interactionsRepository: InteractionsRepository,
) {
    suspend operator fun invoke(): MinDrugsResult =
        if (interactionsRepository.getNumOfSavedResults() < MIN_NUMBER_OF_DRUGS) {
            MinDrugsResult.NotEnoughDrugs
        } else {
            MinDrugsResult.Success
        }

    companion object {
        const val MIN_NUMBER_OF_DRUGS = 2
    }
}
