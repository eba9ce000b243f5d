/*
 * Suspending collector for missing-drug errors that either shows an alert listing the missing
 * titles or dismisses any open alert.
 */
package com.fenritra.drugs.interactions

import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionsTab.MissingDrugsError

class BaseInteractionFragmentSetupFlowCollectionClosure4x1(
    private val fragment: BaseInteractionFragment,
) : suspend (MissingDrugsError) -> Unit {
    override suspend fun invoke(e: MissingDrugsError) {
        val missingDrugs = e.listOfDrugs

        // A false flag, a null list or an empty list all fall through to dismissal.
        if (e.showMissingDrugError && missingDrugs != null && missingDrugs.isNotEmpty()) {
            // Example: titles A and B give "• A\n• B", followed by a blank line and the reach-us
            // text.
            val missingDrugsTitles = missingDrugs.joinToString(separator = "\n") { "• ${it.title}" }
            fragment.showAlertDialogWithTitleAndMessage(
                fragment.getString(R.string.missing_items) + ":",
                missingDrugsTitles + "\n\n" + fragment.getString(R.string.reach_us),
            )
        } else {
            fragment.alertDialog?.dismiss()
        }
    }
}
