package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionAlternatives
import com.fenritra.drugs.useCases.EitherToSuspendingUseCase
import com.fenritra.drugs.useCases.UseCaseParams
import kotlinx.coroutines.CoroutineDispatcher

/** The resolver's alternatives for the item to replace, checked against the saved drugs and active ingredients. */
class GetInteractionResolverSuggestionsUseCase(
    private val interactionsRepository: InteractionsRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : EitherToSuspendingUseCase<InteractionAlternatives, GetInteractionResolverSuggestionsUseCase.Params>(ioDispatcher) {

    override suspend fun run(params: Params): Either<Failure, InteractionAlternatives> =
        interactionsRepository.getInteractionsSuggestions(
            params.drugId,
            params.atcId,
            params.addedAlternatives,
            params.excludedInteractionBases,
            params.textQuery.orEmpty(),
        )

    /**
     * [drugId] / [atcId]: the ix id of the drug or active ingredient to replace; [addedAlternatives] and
     * [excludedInteractionBases]: the ix ids of the saved drugs and active ingredients; [textQuery]: the access token.
     */
    data class Params(
        val drugId: String?,
        val atcId: String?,
        val addedAlternatives: List<String>,
        val excludedInteractionBases: List<String>,
        val textQuery: String?,
    ) : UseCaseParams
}
