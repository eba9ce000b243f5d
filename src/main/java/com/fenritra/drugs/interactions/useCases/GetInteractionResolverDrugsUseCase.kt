/*
 * run hands its four parameters to the repository's resolver-drugs call and returns the Either
 * unchanged, and the base class receives the IO dispatcher.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrug
import com.fenritra.drugs.useCases.EitherToSuspendingUseCase
import com.fenritra.drugs.useCases.UseCaseParams
import kotlinx.coroutines.CoroutineDispatcher

/** The drugs that contain a suggested active ingredient ([Params.commonIxId]). */
class GetInteractionResolverDrugsUseCase(
    private val interactionsRepository: InteractionsRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : EitherToSuspendingUseCase<List<InteractionResolverDrug>, GetInteractionResolverDrugsUseCase.Params>(ioDispatcher) {

    /**
     * Arguments go by position; drugIxId and substanceIxId are both nullable strings, so swapping
     * them compiles but asks for the other kind of item.
     */
    override suspend fun run(params: Params): Either<Failure, List<InteractionResolverDrug>> =
        interactionsRepository.getInteractionResolverDrugs(
            params.accessToken,
            params.commonIxId,
            params.drugIxId,
            params.substanceIxId,
        )

    /**
     * The access token travels with the ids, so each call carries its own credentials.
     */
    data class Params(
        val accessToken: String,
        val commonIxId: String,
        val drugIxId: String?,
        val substanceIxId: String?,
    ) : UseCaseParams
}
