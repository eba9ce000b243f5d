/*
 * Casts its receiver to the view model and clears the snackbar state.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

internal class BasicDrugInfoAndSmpcViewModelHandleAddToIcxClosure1x1x2(
    private val receiver: Any?,
) : () -> Unit {
    override fun invoke() {
        (receiver as BasicDrugInfoAndSmpcViewModel).clearSnackBarState()
    }
}
