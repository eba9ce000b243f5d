/*
 * Signals whether a minimum drug count was met: Success or NotEnoughDrugs.
 */
package com.fenritra.drugs.interactions.useCases

sealed class MinDrugsResult {
    data object Success : MinDrugsResult()
    data object NotEnoughDrugs : MinDrugsResult()
}
