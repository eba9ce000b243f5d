/*
 * Fetches interactions for one replacing drug or active ingredient, checked against lists of drug
 * and active ingredient ids, and runs on the I/O dispatcher given to the base use case. Repository
 * failures pass through unchanged. A success whose interactions list is absent becomes a
 * NotFoundError wrapping EmptyResponse.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.extensions.isNull
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import com.fenritra.drugs.useCases.EitherToSuspendingUseCase
import com.fenritra.drugs.useCases.UseCaseParams
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher is only handed to the superclass constructor and is not kept as a field here.
 */
class GetInteractionsSingleUseCase(
    private val interactionsRepository: InteractionsRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : EitherToSuspendingUseCase<Interactions, GetInteractionsSingleUseCase.Params>(ioDispatcher) {

    override suspend fun run(params: Params): Either<Failure, Interactions> {
        return interactionsRepository
            .getInteractionsSingle(
                drugIxId = params.replacingDrugIxId,
                activeIngredientIxId = params.replacingActiveIngredientIxId,
                drugIxIds = params.drugIxIds,
                activeIngredientIxIds = params.activeIngredientIxIds,
                accessToken = params.accessToken,
            )
            .either(
                fnL = { Either.Left(it) },
                fnR = {
                    // A missing interactions list is reported as not found
                    return@either if (it?.interactions.isNull()) {
                        // When the result itself is null, the safe call also yields null, so this
                        // branch handles it too.
                        Either.Left(Failure.NotFoundError(EmptyResponse()))
                    } else {
                        Either.Right(it!!)
                    }
                })
    }

    /**
     * Has no message or cause and only marks why NotFoundError was raised.
     */
    class EmptyResponse : Throwable()

    /**
     * The replacing ids may be null and are sent as the single drug or ingredient id. The lists
     * and token are forwarded unchanged.
     */
    data class Params(
        val replacingDrugIxId: String?,
        val replacingActiveIngredientIxId: String?,
        val drugIxIds: List<String>,
        val activeIngredientIxIds: List<String>,
        val accessToken: String
    ) : UseCaseParams
}
