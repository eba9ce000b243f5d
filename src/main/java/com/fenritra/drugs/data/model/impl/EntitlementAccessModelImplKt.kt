/*
 * Grants access when the feature's entitlements and the given set share at least one id; null
 * grants nothing.
 */
package com.fenritra.drugs.data.model.impl

fun FeatureAccess.canAccessWith(entitlements: Set<String>?): Boolean {
    if (entitlements == null) return false
    // Copying first means retainAll does not change the feature's own entitlements.
    val commonEntitlements = HashSet(this.entitlements)
    commonEntitlements.retainAll(entitlements)
    return commonEntitlements.isNotEmpty()
}
