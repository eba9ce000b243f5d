/*
 * Handles a failed restore of purchases by closing the activity's open dialog, showing a short
 * error toast and logging the error's string form.
 */
package com.fenritra.drugs.activities

import android.widget.Toast
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.revenuecat.purchases.PurchasesError

internal class LoginPaywallActivityRestorePurchaseClosure1x1(
    private val activity: LoginPaywallActivity
) : Function1<PurchasesError, Unit> {
    override fun invoke(error: PurchasesError) {
        // alertDialog may be null, and then the dismiss is skipped.
        activity.alertDialog?.dismiss()
        Toast.makeText(activity, R.string.error_restoring_subscription, Toast.LENGTH_SHORT).show()
        CrashAnalytics.logException(error.toString())
    }
}
