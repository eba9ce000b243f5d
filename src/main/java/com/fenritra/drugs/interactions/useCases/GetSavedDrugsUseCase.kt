/*
 * Fetches the saved drugs from the repository anew on each call; this class keeps no copy.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.domain.InteractionsRepository

class GetSavedDrugsUseCase(
    private val interactionsRepository: InteractionsRepository,
) {
    suspend operator fun invoke(): List<InteractionBase> = interactionsRepository.getSavedDrugs()
}
