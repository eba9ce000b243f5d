/*
 * Handles the customer info returned by a purchase restore. If a supported paid entitlement is
 * active, the info is wrapped in RCCustomerInfo and passed to the activity; otherwise the
 * activity's dialog is dismissed and a no-subscription toast appears.
 */
package com.fenritra.drugs.activities

import android.widget.Toast
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.data.repository.isActiveWith
import com.revenuecat.purchases.CustomerInfo

internal class LoginPaywallActivityRestorePurchaseClosure1x2(
    private val activity: LoginPaywallActivity
) : Function1<CustomerInfo, Unit> {
    override fun invoke(customerInfo: CustomerInfo) {
        if (customerInfo.isActiveWith(*Entitlement.getSupportedPaidEntitlements())) {
            activity.onActiveEntitlement(RCCustomerInfo(customerInfo))
        } else {
            // Dismissal is skipped when no dialog is set.
            activity.alertDialog?.dismiss()
            Toast.makeText(activity, R.string.no_subscription, Toast.LENGTH_SHORT).show()
        }
    }
}
