/*
 * Copies a RevenueCat Offering into a plain data class and wraps each available package in
 * RCPackage, keeping list order.
 */
package com.fenritra.drugs.data.model

import com.revenuecat.purchases.Offering

data class RCOffering(
    val identifier: String,
    val serverDescription: String,
    val availablePackages: List<RCPackage>
) {
    constructor(offering: Offering) : this(
        identifier = offering.identifier,
        serverDescription = offering.serverDescription,
        availablePackages = offering.availablePackages.map { RCPackage(it) },
    )
}
