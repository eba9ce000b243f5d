/*
 * Each constant pairs a feature id string with the entitlement ids that grant it. The lists are
 * built once, when the enum class first initialises.
 */
package com.fenritra.drugs.data.model.impl

/** The paid features and the entitlements that unlock each of them. */
enum class FeatureAccess(val featureId: String, val entitlements: List<String>) {
    /**
     * Interactions accept every supported paid entitlement, copied into a list.
     */
    INTERACTIONS(
        "interactions",
        Entitlement.getSupportedPaidEntitlements().toList(),
    ),
    /**
     * Offline mode uses the same full list of paid entitlements.
     */
    OFFLINE_MODE(
        "offline_mode",
        Entitlement.getSupportedPaidEntitlements().toList(),
    ),
    /**
     * Ad removal is granted by these five named entitlements only.
     */
    NO_ADS(
        "no_ads",
        listOf(
            Entitlement.BUSINESS_PRO_SPONSOR.entitlementId,
            Entitlement.BUSINESS_PRO.entitlementId,
            Entitlement.PRO.entitlementId,
            Entitlement.PROMO_PRO.entitlementId,
            Entitlement.PROMO_PRO_SPONSOR.entitlementId,
        ),
    ),
}
