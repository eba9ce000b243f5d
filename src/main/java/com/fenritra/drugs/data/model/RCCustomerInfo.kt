/*
 * Turns a RevenueCat CustomerInfo into plain Kotlin data. The secondary constructor copies the
 * top-level fields and passes the active and all entitlement maps through the companion helper.
 * The helper rebuilds each EntitlementInfo as an RCEntitlementInfo, mapping the SDK's period and
 * store enums by constant name into local enums. Equality and hashing use only the active
 * entitlements.
 */
package com.fenritra.drugs.data.model

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import java.util.Date

data class RCCustomerInfo(
    val firstSeen: Date,
    val activeEntitlements: Map<String, RCEntitlementInfo>,
    val allEntitlements: Map<String, RCEntitlementInfo>,
    val activeSubscriptions: Set<String>,
    val managementURL: String?
) {
    data class RCEntitlementInfo(
        val identifier: String,
        val productIdentifier: String,
        val productPlanIdentifier: String?,
        val expirationDate: Date?,
        val unsubscribeDetectedAt: Date?,
        val billingIssueDetectedAt: Date?,
        val willRenew: Boolean,
        val isActive: Boolean,
        val isSandBox: Boolean,
        val periodType: PeriodType?,
        val latestPurchaseDate: Date,
        val originalPurchaseDate: Date,
        val storeType: StoreType
    ) {
        enum class PeriodType(val periodType: String) {
            NORMAL("Normal"),
            INTRO("Intro"),
            TRIAL("Trial");

            companion object {
                /**
                 * A null input gives null. Case is ignored, so "intro" gives INTRO and "trial"
                 * gives TRIAL. Any other text, including "NORMAL" or an unknown value, falls to
                 * NORMAL.
                 */
                fun findPeriodType(periodType: String?): PeriodType? {
                    return periodType?.run {
                        when {
                            equals("INTRO", true) -> INTRO
                            equals("TRIAL", true) -> TRIAL
                            else -> NORMAL
                        }
                    }
                }
            }
        }

        enum class StoreType(val storeType: String) {
            APP_STORE("App Store"),
            MAC_APP_STORE("Mac App Store"),
            PLAY_STORE("Play Store"),
            STRIPE("Stripe"),
            PROMOTIONAL("Promotional (RevenueCat)"),
            UNKNOWN_STORE("Unknown Store"),
            AMAZON("Amazon");

            companion object {
                /**
                 * Matches enum constant names, ignoring case, not the display strings. For
                 * example, "play_store" gives PLAY_STORE, and any name with no match gives
                 * UNKNOWN_STORE.
                 */
                fun findStoreType(storeType: String): StoreType {
                    return values().find { it.name.equals(storeType, true) }
                        ?: UNKNOWN_STORE
                }
            }
        }

        /**
         * For example, "premium" with plan "monthly" gives "premium:monthly". A null or empty plan
         * gives just "premium".
         */
        fun getFullPlanId() = if (productPlanIdentifier.isNullOrEmpty()) productIdentifier
        else {
            "$productIdentifier:$productPlanIdentifier"
        }
    }

    /**
     * Builds the instance from the SDK object so that callers never touch CustomerInfo fields
     * directly.
     */
    constructor(
        customerInfo: CustomerInfo
    ) : this(
        firstSeen = customerInfo.firstSeen,
        activeEntitlements = entitlementInfoToEntitlementData(customerInfo.entitlements.active),
        allEntitlements = entitlementInfoToEntitlementData(customerInfo.entitlements.all),
        activeSubscriptions = customerInfo.activeSubscriptions,
        managementURL = "${customerInfo.managementURL}"
    )

    companion object {
        // Returns a new HashMap with the same keys as the input. An empty input gives an empty
        // map.
        private fun entitlementInfoToEntitlementData(entitlements: Map<String, EntitlementInfo>) =
            HashMap<String, RCEntitlementInfo>().apply {
                entitlements.forEach { (key, info) ->
                    put(
                        key,
                        RCEntitlementInfo(
                            identifier = info.identifier,
                            productIdentifier = info.productIdentifier,
                            productPlanIdentifier = info.productPlanIdentifier,
                            expirationDate = info.expirationDate,
                            unsubscribeDetectedAt = info.unsubscribeDetectedAt,
                            billingIssueDetectedAt = info.billingIssueDetectedAt,
                            willRenew = info.willRenew,
                            isActive = info.isActive,
                            isSandBox = info.isSandbox,
                            periodType = RCEntitlementInfo.PeriodType.findPeriodType(info.periodType.name),
                            latestPurchaseDate = info.latestPurchaseDate,
                            originalPurchaseDate = info.originalPurchaseDate,
                            storeType = RCEntitlementInfo.StoreType.findStoreType(info.store.name)
                        )
                    )
                }
            }
    }

    /**
     * Two instances with the same active entitlements are equal even if firstSeen, subscriptions
     * or the URL differ. Any other type falls back to identity equality.
     */
    override fun equals(other: Any?): Boolean = if (other is RCCustomerInfo) {
        other.activeEntitlements == activeEntitlements
    } else super.equals(other)

    /**
     * Hashes the same single field that equals compares, so equal objects share a hash code.
     */
    override fun hashCode(): Int {
        return activeEntitlements.hashCode()
    }
}
