/*
 * Lists the entitlement id strings; FREE is the only entry treated as unpaid.
 */
package com.fenritra.drugs.data.model.impl

enum class Entitlement(val entitlementId: String) {
    BUSINESS_PRO_SPONSOR("business-pro-sponsor"),

    BUSINESS_PRO_WITH_ADS("business-pro-with-ads"),

    BUSINESS_PRO("business-pro"),

    PRO_WITH_ADS("pro-with-ads"),

    PRO("pro"),

    PROMO_PRO("promo-pro"),

    PROMO_PRO_WITH_ADS("promo-pro-with-ads"),

    PROMO_PRO_SPONSOR("promo-pro-sponsor"),

    FREE("free");

    companion object {
        fun getSupportedPaidEntitlements(): Array<String> {
            // Keeps declaration order and drops only FREE, giving eight ids, starting with
            // business-pro-sponsor.
            return entries.filter { it != FREE }.map { it.entitlementId }.toTypedArray()
        }
    }
}
