/*
 * Models loading the resolver legend as loading, a loaded legend, or an internet or general
 * failure that carries its throwable.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegend

sealed class InteractionClassificationResolverResult {

    data object Loading : InteractionClassificationResolverResult()

    /**
     * Not a data class, so two results compare by identity, even when they hold the same legend.
     */
    class Result(
        val interactionResolverLegend: InteractionResolverLegend,
    ) : InteractionClassificationResolverResult()

    data class InternetError(val throwable: Throwable) : InteractionClassificationResolverResult()

    data class GeneralError(val throwable: Throwable) : InteractionClassificationResolverResult()
}
