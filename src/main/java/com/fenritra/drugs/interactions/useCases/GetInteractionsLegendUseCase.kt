/*
 * Same shape as the resolver legend use case, but for the main checker's legend: a cold flow with
 * two emissions, Loading and then one mapped result.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Emits [InteractionClassificationsRemoteResult.Loading], then the severity and evidence-quality legend. */
class GetInteractionsLegendUseCase(
    private val interactionsRepository: InteractionsRepository,
) {
    /**
     * Each collector triggers its own repository call; nothing is cached between collections.
     */
    operator fun invoke(accessToken: String): Flow<InteractionClassificationsRemoteResult> = flow {
        emit(InteractionClassificationsRemoteResult.Loading)
        // NetworkError maps to InternetError; every other failure, timeouts included, maps to
        // GeneralError.
        emit(
            interactionsRepository.getInteractionsLegend(accessToken).either(
                { failure ->
                    when (failure) {
                        is Failure.NetworkError -> InteractionClassificationsRemoteResult.InternetError(failure.throwable)
                        else -> InteractionClassificationsRemoteResult.GeneralError(failure.throwable)
                    }
                },
                { legend -> InteractionClassificationsRemoteResult.Result(legend) },
            ),
        )
    }
}
