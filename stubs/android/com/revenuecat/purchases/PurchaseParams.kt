// Stand-in for RevenueCat's purchase parameters (com.revenuecat.purchases:purchases); see Purchases.kt.
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.StoreProduct

class PurchaseParams private constructor(
    val activity: Activity,
    val storeProduct: StoreProduct,
    val oldProductId: String?,
    val googleReplacementMode: GoogleReplacementMode?,
) {
    class Builder(private val activity: Activity, private val storeProduct: StoreProduct) {
        private var oldProductId: String? = null
        /**
         * Stays null until googleReplacementMode() is called, whereas the SDK's builder starts
         * from GoogleReplacementMode.WITHOUT_PRORATION.
         */
        private var googleReplacementMode: GoogleReplacementMode? = null

        constructor(activity: Activity, packageToPurchase: Package) : this(activity, packageToPurchase.product)

        fun oldProductId(oldProductId: String) = apply { this.oldProductId = oldProductId }

        fun googleReplacementMode(googleReplacementMode: GoogleReplacementMode) =
            apply { this.googleReplacementMode = googleReplacementMode }

        fun build() = PurchaseParams(activity, storeProduct, oldProductId, googleReplacementMode)
    }
}
