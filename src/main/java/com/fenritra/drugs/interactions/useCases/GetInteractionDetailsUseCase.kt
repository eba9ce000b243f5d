/*
 * Turns an interaction into a stream of detail states by fetching its article with the caller's
 * access token. The flow emits a loading state first. It then folds the repository's Either
 * through handleFailure or handleSuccess into exactly one final state.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionDetails.InteractionArticle
import com.fenritra.drugs.interactions.interactionsTab.Interaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Returns a flow of [InteractionDetailsResult] where the first element is
 * [InteractionDetailsResult.LoadingInteractionDetails] and then returns either
 * [InteractionDetailsResult.InteractionDetailsSuccess], [InteractionDetailsResult.InternetError]
 * or [InteractionDetailsResult.GeneralError]
 */
class GetInteractionDetailsUseCase(
    private val interactionsRepository: InteractionsRepository
) {

    operator fun invoke(
        accessToken: String,
        interaction: Interaction
    ): Flow<InteractionDetailsResult> {

        // The flow builder is cold, so getArticle runs only when the flow is collected, and again
        // on each new collection.
        return flow {
            // loading screen
            emit(InteractionDetailsResult.LoadingInteractionDetails())

            emit(
                interactionsRepository.getArticle(
                    accessToken = accessToken,
                    id = interaction.article.id
                ).either(
                    ::handleFailure,
                    { handleSuccess(interaction, it) }
                )
            )
        }
    }

    /**
     * Only a NetworkError becomes InternetError; any other failure is a GeneralError carrying the
     * failure's throwable, or the Failure itself when that is null.
     */
    private fun handleFailure(failure: Failure): InteractionDetailsResult {
        return when (failure) {
            is Failure.NetworkError -> InteractionDetailsResult.InternetError(failure.throwable)
            else -> InteractionDetailsResult.GeneralError(failure.throwable ?: failure)
        }
    }

    /**
     * Pairs the caller's interaction with the articles and references of the fetched article.
     */
    private fun handleSuccess(interaction: Interaction, it: InteractionArticle): InteractionDetailsResult {
        val resultParams = InteractionDetailsResultParams(
            interaction,
            articles = it.articles,
            references = it.references
        )
        return InteractionDetailsResult.InteractionDetailsSuccess(resultParams)
    }
}
