/*
 * Returns the repository's flow of saved interaction results as is, with no mapping or filtering,
 * so collectors see exactly what it emits.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import kotlinx.coroutines.flow.Flow

class GetSavedInteractionsResultsUseCase(
    private val interactionsRepository: InteractionsRepository,
) {
    operator fun invoke(): Flow<List<InteractionBase>> = interactionsRepository.getSavedInteractionResults()
}
