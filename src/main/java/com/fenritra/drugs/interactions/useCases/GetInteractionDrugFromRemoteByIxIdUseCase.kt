/*
 * Calls the repository and folds its Either into an InteractionDrugRemoteResult.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.exceptions.Failure

/** Finds the interaction checker's entry of a drug by its registration id. */
class GetInteractionDrugFromRemoteByIxIdUseCase(
    private val interactionsRepository: InteractionsRepository,
) {
    /**
     * Network and timeout failures become InternetError carrying the throwable; server, not-found
     * and unknown failures all become NoDrug, which carries no throwable.
     */
    suspend operator fun invoke(registrationId: String): InteractionDrugRemoteResult =
        interactionsRepository.getInteractionDrug(registrationId).either(
            { failure ->
                when (failure) {
                    is Failure.NetworkError, is Failure.TimeoutError -> InteractionDrugRemoteResult.InternetError(failure.throwable)
                    else -> InteractionDrugRemoteResult.NoDrug
                }
            },
            { drug -> InteractionDrugRemoteResult.Result(drug) },
        )
}
