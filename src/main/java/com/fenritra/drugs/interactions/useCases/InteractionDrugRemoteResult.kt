/*
 * Models the outcomes of fetching a drug remotely: the found drug, no drug, or an internet error
 * carrying the thrown cause.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.interactions.InteractionDrug

sealed class InteractionDrugRemoteResult {
    class Result(val drug: InteractionDrug) : InteractionDrugRemoteResult()
    data object NoDrug : InteractionDrugRemoteResult()
    data class InternetError(val throwable: Throwable) : InteractionDrugRemoteResult()
}
