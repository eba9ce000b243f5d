/*
 * Casts its receiver to the view model and clears the no-internet state.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

internal class BasicDrugInfoAndSmpcViewModelHandleAddToIcxClosure1x1x1(
    private val receiver: Any?,
) : () -> Unit {
    override fun invoke() {
        (receiver as BasicDrugInfoAndSmpcViewModel).clearShowNoInternetState()
    }
}
