/*
 * Casts its receiver to the view model and calls clearMaxDrugsMaxState on it.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

internal class BasicDrugInfoAndSmpcViewModelHandleAddToIcxClosure1x1x3(
    private val receiver: Any?,
) : () -> Unit {
    override fun invoke() {
        (receiver as BasicDrugInfoAndSmpcViewModel).clearMaxDrugsMaxState()
    }
}
