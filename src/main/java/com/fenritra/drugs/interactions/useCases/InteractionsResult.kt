/*
 * Lists the states an interactions lookup can report: none, loading, a list of results, or a
 * general, internet or missing-drugs failure.
 */
package com.fenritra.drugs.interactions.useCases

sealed class InteractionsResult {
    data object NoInteractions : InteractionsResult()
    data object LoadingInteractions : InteractionsResult()

    class InteractionsSuccess(
        val interactions: List<InteractionResultParams>,
    ) : InteractionsResult()

    class GeneralError(val throwable: Throwable) : InteractionsResult()

    class InternetError(val throwable: Throwable) : InteractionsResult()
    /**
     * Also carries the drug strings tied to the failure.
     */
    class MissingDrugsError(val throwable: Throwable, val listOfDrugs: List<String>) : InteractionsResult()

}
