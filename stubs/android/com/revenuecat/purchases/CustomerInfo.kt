// Stand-in for RevenueCat's customer info and entitlements (com.revenuecat.purchases:purchases), only the members
// the app reads; see Purchases.kt.
package com.revenuecat.purchases

import android.net.Uri
import java.util.Date

class CustomerInfo(
    val entitlements: EntitlementInfos,
    val firstSeen: Date,
    val activeSubscriptions: Set<String>,
    val managementURL: Uri?,
)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> get() = all.filter { it.value.isActive }

    operator fun get(s: String): EntitlementInfo? = all[s]
}

class EntitlementInfo(
    val identifier: String,
    val isActive: Boolean,
    val willRenew: Boolean,
    val periodType: PeriodType,
    val latestPurchaseDate: Date,
    val originalPurchaseDate: Date,
    val expirationDate: Date?,
    val store: Store,
    val productIdentifier: String,
    val productPlanIdentifier: String?,
    val isSandbox: Boolean,
    val unsubscribeDetectedAt: Date?,
    val billingIssueDetectedAt: Date?,
)

enum class PeriodType {
    NORMAL,
    INTRO,
    TRIAL,
}

enum class Store {
    APP_STORE,
    MAC_APP_STORE,
    PLAY_STORE,
    STRIPE,
    PROMOTIONAL,
    UNKNOWN_STORE,
    AMAZON,
}
