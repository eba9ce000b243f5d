/*
 * Wraps RevenueCat Offerings as plain data by converting the current offering and every keyed
 * offering into RCOffering values.
 */
package com.fenritra.drugs.data.model

import com.revenuecat.purchases.Offerings

data class RCOfferings(
    val current: RCOffering?,
    val all: Map<String, RCOffering>,
) {
    constructor(offerings: Offerings) : this(
        offerings.current?.let { RCOffering(it) },
        offerings.all.map { it.key to RCOffering(it.value) }.toMap(),
    )
}
