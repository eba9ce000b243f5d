/*
 * Describes an interaction details load as loading, success with its parameters, or one of two
 * errors. No subclass is a data class or object, so each instance, even each loading state,
 * compares only by identity.
 */
package com.fenritra.drugs.interactions.useCases

sealed class InteractionDetailsResult {

    class LoadingInteractionDetails : InteractionDetailsResult()

    class InteractionDetailsSuccess(
        val interactionDetailsResultParams: InteractionDetailsResultParams,
    ) : InteractionDetailsResult()

    class InternetError(val throwable: Throwable) : InteractionDetailsResult()

    class GeneralError(val throwable: Throwable) : InteractionDetailsResult()
}
