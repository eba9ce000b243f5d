/*
 * Passes a RevenueCat purchase error and its cancelled flag unchanged to the activity's
 * onPurchaseError, as a two-argument function.
 */
package com.fenritra.drugs.activities

import com.revenuecat.purchases.PurchasesError

internal class LoginPaywallActivityDoPurchaseClosure1x1(
    private val activity: LoginPaywallActivity
) : Function2<PurchasesError, Boolean, Unit> {
    override fun invoke(
        error: PurchasesError,
        cancelled: Boolean,
    ) = activity.onPurchaseError(error, cancelled)
}
