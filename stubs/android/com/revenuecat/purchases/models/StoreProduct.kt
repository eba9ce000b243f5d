// Stand-in for RevenueCat's store models (com.revenuecat.purchases:purchases), only the members the app reads;
// see Purchases.kt.
package com.revenuecat.purchases.models

import com.revenuecat.purchases.ProductType

interface StoreProduct {
    val id: String
    val type: ProductType
    val price: Price
    val title: String
    val description: String
    val period: Period?
    val defaultOption: SubscriptionOption?
}

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class Period(val iso8601: String)

interface SubscriptionOption {
    val freePhase: PricingPhase?
    val introPhase: PricingPhase?
}

class PricingPhase(val billingPeriod: Period, val price: Price)

/**
 * Unlike the library's StoreTransaction, this one has no fields and cannot be constructed.
 */
class StoreTransaction private constructor()

enum class GoogleReplacementMode {
    CHARGE_FULL_PRICE,
}

enum class BillingFeature {
    SUBSCRIPTIONS,
}
