// Stand-in for RevenueCat's offerings and packages (com.revenuecat.purchases:purchases), only the members the app
// reads; see Purchases.kt.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    fun getOffering(identifier: String): Offering? = all[identifier]

    /** No placements are set up here: no offering is targeted at a placement. */
    fun getCurrentOfferingForPlacement(placementId: String): Offering? = null
}

class Offering(
    val identifier: String,
    val serverDescription: String,
    val availablePackages: List<Package>,
)

class Package(val identifier: String, val product: StoreProduct)
