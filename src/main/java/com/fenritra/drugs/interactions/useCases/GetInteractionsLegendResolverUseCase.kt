/*
 * A cold flow: every collection emits Loading and then requests the resolver legend again, mapping
 * the repository's Either into one final result.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Emits [InteractionClassificationResolverResult.Loading], then the resolver's legend. */
class GetInteractionsLegendResolverUseCase(
    private val interactionsRepository: InteractionsRepository,
) {
    operator fun invoke(accessToken: String): Flow<InteractionClassificationResolverResult> = flow {
        // Loading goes out before the request, so the UI can show progress while the call
        // suspends.
        emit(InteractionClassificationResolverResult.Loading)
        // Only NetworkError counts as an internet problem; a timeout, like server and not-found
        // failures, becomes GeneralError with its throwable.
        emit(
            interactionsRepository.getInteractionsResolverLegend(accessToken).either(
                { failure ->
                    when (failure) {
                        is Failure.NetworkError -> InteractionClassificationResolverResult.InternetError(failure.throwable)
                        else -> InteractionClassificationResolverResult.GeneralError(failure.throwable)
                    }
                },
                { legend -> InteractionClassificationResolverResult.Result(legend) },
            ),
        )
    }
}
