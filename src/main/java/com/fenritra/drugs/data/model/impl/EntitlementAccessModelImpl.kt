/*
 * Maps every FeatureAccess featureId to whether the given entitlement ids grant it; an empty set
 * gives false for each feature.
 */
package com.fenritra.drugs.data.model.impl

import com.fenritra.drugs.data.model.EntitlementAccessModel

class EntitlementAccessModelImpl : EntitlementAccessModel {
    override fun getAccessMap(entitlements: Set<String>): Map<String, Boolean> = HashMap<String, Boolean>().apply {
        for (featureAccess in FeatureAccess.entries) {
            val hasAccess = featureAccess.canAccessWith(entitlements)
            put(featureAccess.featureId, hasAccess)
        }
    }
}
