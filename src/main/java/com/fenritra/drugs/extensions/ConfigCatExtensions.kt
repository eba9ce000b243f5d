package com.fenritra.drugs.extensions

import com.fenritra.drugs.app.analytics.ConfigCatWrapper

/**
 * Decides whether local database should be used as the default data source based on ConfigCat feature flag.
 *
 * The logic is inverted: when the API flag is disabled (false), we default to using the local database.
 * When the API flag is enabled (true), we do NOT set the local database as default.
 *
 * @return `true` if local database should be used as default (when IS_DRUG_DETAILS_API_ENABLED is `false`),
 *         `false` otherwise (when IS_DRUG_DETAILS_API_ENABLED is `true`).
 */
fun ConfigCatWrapper.canUseLocalDatabaseAsDefault(): Boolean =
    !this.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_DRUG_DETAILS_API_ENABLED.id, true)
