/*
 * Describes fetching the interaction legend remotely: loading, a result holding the legend, or an
 * internet or general error with its throwable.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionsLegend.InteractionLegend

sealed class InteractionClassificationsRemoteResult {

    data object Loading : InteractionClassificationsRemoteResult()

    /**
     * Compares by identity, as it is not a data class.
     */
    class Result(
        val interactionDetailsResultParams: InteractionLegend,
    ) : InteractionClassificationsRemoteResult()

    data class InternetError(val throwable: Throwable) : InteractionClassificationsRemoteResult()

    data class GeneralError(val throwable: Throwable) : InteractionClassificationsRemoteResult()
}
