/*
 * Suspends on the repository's removeAllSavedResults and returns whatever that call returns;
 * nothing else happens here.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.domain.InteractionsRepository

class RemoveAllDrugsUseCase(
    private val interactionsRepository: InteractionsRepository,
) {
    suspend operator fun invoke() = interactionsRepository.removeAllSavedResults()
}
