/*
 * Supplies tests with fixed RevenueCat values. Two functions push an offering setup into
 * Purchases.sharedInstance through setOfferingsForTest, and proCustomer returns a CustomerInfo
 * with an active monthly "pro" entitlement for the test to pass on itself. Every product comes
 * from a private StoreProduct with a PLN price and a billing period, and each offering holds
 * exactly one package.
 */
package com.fenritra.drugs.activities

import android.net.Uri
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import java.util.Date

/** What a test itself tells the billing stand-in (stubs/android): a plan on offer, a customer's entitlement. */
object TestBilling {
    /**
     * These ids tie the offered products to the entitlement and the active subscription set in
     * proCustomer.
     */
    const val MONTHLY = "fenritra_pro_monthly"
    const val YEARLY = "fenritra_pro_yearly"
    const val MANAGEMENT_URL = "https://play.google.com/store/account/subscriptions"

    /**
     * iso8601 is the billing period, such as P1M or P1Y. micros is the price in millionths of a
     * zloty, so "29,99 zł" is 29.99 × 1,000,000 = 29_990_000.
     */
    private class Product(override val id: String, iso8601: String, formatted: String, micros: Long) : StoreProduct {
        override val type = ProductType.SUBS
        override val price = Price(formatted, micros, "PLN")
        override val title = "Fenritra Pro (Fenritra)"
        override val description = "Fenritra Pro"
        override val period = Period(iso8601)
        override val defaultOption: SubscriptionOption? = null
    }

    /** The monthly Pro plan offered in the current offering. */
    fun offerMonthlyPro() {
        // The offering is passed both as the current offering and in the map under its own
        // identifier.
        val offering = Offering("default", "Fenritra Pro", listOf(Package("\$rc_monthly", Product(MONTHLY, "P1M", "29,99 zł", 29_990_000))))
        Purchases.sharedInstance.setOfferingsForTest(Offerings(offering, mapOf(offering.identifier to offering)))
    }

    /** The yearly plan offered to monthly subscribers ("placement_upgrade" offering). */
    fun offerYearlyUpgrade() {
        val upgrade = Offering("placement_upgrade", "Yearly", listOf(Package("\$rc_annual", Product(YEARLY, "P1Y", "299,99 zł", 299_990_000))))
        // There is no current offering here, so the upgrade can be found only by its identifier.
        Purchases.sharedInstance.setOfferingsForTest(Offerings(null, mapOf(upgrade.identifier to upgrade)))
    }

    /** A customer whose monthly "pro" subscription billing reports active. */
    fun proCustomer(): CustomerInfo {
        val now = Date()
        // The expiry is 30 days from now: 30L × 24 × 3600 × 1000 = 2,592,000,000 ms. That exceeds
        // Int's maximum of about 2.147 billion, so the L keeps the product from overflowing.
        val pro = EntitlementInfo(
            "pro", true, true, PeriodType.NORMAL, now, now, Date(now.time + 30L * 24 * 3600 * 1000),
            Store.PLAY_STORE, MONTHLY, null, false, null, null,
        )
        // MONTHLY is the only active subscription, and the management address is parsed into a
        // Uri.
        return CustomerInfo(EntitlementInfos(mapOf("pro" to pro)), now, setOf(MONTHLY), Uri.parse(MANAGEMENT_URL))
    }
}
