/*
 * Contract that turns a set of entitlement ids into a map from string keys to access flags.
 */
package com.fenritra.drugs.data.model

interface EntitlementAccessModel {
    fun getAccessMap(entitlements: Set<String>): Map<String, Boolean>
}
