/*
 * Dialog button handler that runs the supplied toggle callback first and then dismisses the dialog
 * it was clicked in, ignoring which button was pressed.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch

import android.content.DialogInterface

internal class InteractionResolverSearchFragmentShowErrorClosure1x1(
    private val buttonToggleCallback: () -> Unit
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        buttonToggleCallback()
        dialog.dismiss()
    }
}
