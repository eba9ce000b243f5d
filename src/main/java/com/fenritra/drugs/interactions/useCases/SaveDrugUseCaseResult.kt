/*
 * Outcomes of saving a drug: saved, or refused at the saved-drug limit.
 */
package com.fenritra.drugs.interactions.useCases

sealed class SaveDrugUseCaseResult {
    data object Success : SaveDrugUseCaseResult()
    data object MaxDrugsSavedError : SaveDrugUseCaseResult()
}
