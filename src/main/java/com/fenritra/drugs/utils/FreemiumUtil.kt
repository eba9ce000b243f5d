/*
 * Decides what the current user may use. Build-level switches come from boolean resources, and
 * paid access comes from the entitlements in the user JSON saved in the default preferences. The
 * class implements IFreemiumUtil by passing its stored context to the @JvmStatic companion
 * functions, which can also be called without an instance. Smpc and ICD access always return true,
 * while interactions, no-ads and offline mode are each checked against the entitlement set. Each
 * call reads and parses the saved user again, because nothing is cached.
 */
package com.fenritra.drugs.utils

import android.content.Context
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.data.model.impl.FeatureAccess
import com.fenritra.drugs.data.model.impl.canAccessWith
import com.fenritra.drugs.network.entity.User
import com.google.gson.Gson

/**
 * Preference key of the flag that records whether offline mode was used; it is read and written
 * further down.
 */
const val USER_ACCESSED_PRO_IN_OFFLINE = "user_accessed_pro_in_offline"

class FreemiumUtil(private val context: Context) : IFreemiumUtil {

    override fun supportsIAP(): Boolean = supportsIAP(context)

    /**
     * Runs the same check as canAccessNoAds.
     */
    override fun canHideSearchAdInResults(): Boolean = canAccessNoAds(context)

    override fun hasFreemiumFeatures(): Boolean = hasFreemiumFeatures(context)

    override fun canAccessSmpc(): Boolean = true

    override fun canAccessInteractions(): Boolean = canAccessInteractions(context)

    override fun canAccessIcd(): Boolean = true

    override fun canAccessNoAds(): Boolean = canAccessNoAds(context)

    override fun canAccessOfflineMode(): Boolean = canAccessOfflineMode(context)

    override fun isSubscribed(): Boolean = isSubscribed(context)

    override fun shouldShownSubscribeCTA(): Boolean = shouldShownSubscribeCTA(context)

    override fun hasUserAccessedOfflineMode(): Boolean = hasUserAccessedOfflineMode(context)

    override fun setUserAccessedOfflineMode(isActive: Boolean): Boolean = setUserAccessedOfflineMode(context, isActive)

    companion object {

        /** The entitlements kept with the local user (pref "user"), refreshed from billing. */
        private fun getEntitlements(context: Context): Set<String>? {
            val userJson = PreferenceManager.getDefaultSharedPreferences(context).getString("user", "")
            // A missing or empty "user" entry yields null, which isSubscribed treats as not
            // subscribed and which is handed unchanged to canAccessWith.
            if (TextUtils.isEmpty(userJson)) return null
            return Gson().fromJson(userJson, User::class.java).entitlements
        }

        @JvmStatic
        fun supportsIAP(context: Context): Boolean = context.resources.getBoolean(R.bool.supports_iap)

        @JvmStatic
        fun hasFreemiumFeatures(context: Context): Boolean =
            context.resources.getBoolean(R.bool.has_freemium_features)

        @JvmStatic
        fun isSubscribed(context: Context): Boolean {
            val entitlements = getEntitlements(context) ?: return false
            // True if at least one supported paid entitlement is present; for example, an empty
            // set gives false.
            return Entitlement.getSupportedPaidEntitlements().any { entitlements.contains(it) }
        }

        @JvmStatic
        fun canAccessInteractions(context: Context): Boolean =
            FeatureAccess.INTERACTIONS.canAccessWith(getEntitlements(context))

        @JvmStatic
        fun canAccessNoAds(context: Context): Boolean =
            FeatureAccess.NO_ADS.canAccessWith(getEntitlements(context))

        @JvmStatic
        fun canAccessOfflineMode(context: Context): Boolean =
            FeatureAccess.OFFLINE_MODE.canAccessWith(getEntitlements(context))

        @JvmStatic
        fun shouldShownSubscribeCTA(context: Context): Boolean =
            hasFreemiumFeatures(context) && supportsIAP(context) && !isSubscribed(context)

        @JvmStatic
        fun hasUserAccessedOfflineMode(context: Context): Boolean =
            PreferenceManager.getDefaultSharedPreferences(context).getBoolean(USER_ACCESSED_PRO_IN_OFFLINE, false)

        @JvmStatic
        fun setUserAccessedOfflineMode(context: Context, isActive: Boolean): Boolean =
            PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(USER_ACCESSED_PRO_IN_OFFLINE, isActive)
                .commit()
    }
}
