/*
 * Forwards a completed purchase, with a possibly null store transaction and its customer info,
 * unchanged to the activity's onPurchaseSuccess as a two-argument function.
 */
package com.fenritra.drugs.activities

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction

internal class LoginPaywallActivityDoPurchaseClosure1x2(
    private val activity: LoginPaywallActivity
) : Function2<StoreTransaction?, CustomerInfo, Unit> {
    override fun invoke(transaction: StoreTransaction?, customerInfo: CustomerInfo) =
        activity.onPurchaseSuccess(transaction, customerInfo)
}
