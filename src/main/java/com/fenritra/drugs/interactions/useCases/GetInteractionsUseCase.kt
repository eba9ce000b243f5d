/*
 * After the loading state, forwards the repository's interaction flow, turning each Either it
 * emits into an InteractionsResult: failures into error states, an empty list into NoInteractions,
 * and anything else into per-interaction params.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** Emits [InteractionsResult.LoadingInteractions], then the interactions between the saved drugs and active ingredients. */
class GetInteractionsUseCase(
    private val interactionsRepository: InteractionsRepository,
) {
    operator fun invoke(
        accessToken: String,
        drugIxIds: List<String>,
        activeIngredientIxIds: List<String>,
    ): Flow<InteractionsResult> = flow {
        emit(InteractionsResult.LoadingInteractions)
        // emitAll keeps collecting until the repository's flow completes, so each further emission
        // becomes another state after the first.
        emitAll(
            interactionsRepository.getInteractions(accessToken, drugIxIds, activeIngredientIxIds).map { result ->
                result.either(::handleFailure, ::handleSuccess)
            },
        )
    }

    /**
     * Timeouts and server failures land in GeneralError; only NetworkError is reported as an
     * internet problem.
     */
    private fun handleFailure(failure: Failure): InteractionsResult =
        when (failure) {
            is Failure.NetworkError -> InteractionsResult.InternetError(failure.throwable)
            else -> InteractionsResult.GeneralError(failure.throwable)
        }

    private fun handleSuccess(interactions: Interactions): InteractionsResult =
        if (interactions.interactions.isEmpty()) {
            InteractionsResult.NoInteractions
        } else {
            // Each interaction is wrapped on its own in InteractionResultParams, keeping the
            // repository's order.
            InteractionsResult.InteractionsSuccess(interactions.interactions.map { InteractionResultParams(it) })
        }
}
