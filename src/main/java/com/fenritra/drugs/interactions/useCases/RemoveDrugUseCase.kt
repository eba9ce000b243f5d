/*
 * Deletes one saved interaction result: the given search-result view is converted by
 * toInteractionBase, and the repository's removeInteractionsResult receives that InteractionBase
 * inside the suspend call.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.toInteractionBase

class RemoveDrugUseCase(
    private val interactionsRepository: InteractionsRepository,
) {
    suspend operator fun invoke(interactionSearchResultView: InteractionSearchResultView) =
        interactionsRepository.removeInteractionsResult(interactionSearchResultView.toInteractionBase())
}
