/*
 * Asks the repository for the saved active ingredients on every call, with nothing cached in
 * between.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.domain.InteractionsRepository

class GetSavedActiveIngredientsUseCase(
    private val interactionsRepository: InteractionsRepository,
) {
    suspend operator fun invoke(): List<InteractionBase> = interactionsRepository.getSavedActiveIngredients()
}
