/*
 * Checks FreemiumUtil's answers for the stored user: none, a user with an empty entitlement set, a
 * "pro" user and a "pro-with-ads" user. Tests alternate between the instance methods and the
 * static ones that take a context. Each test stores its user through storeUser before asking.
 */
package com.fenritra.drugs.utils

import android.app.Application
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import com.fenritra.drugs.network.entity.User
import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feature-to-entitlement rules for a free (unregistered), a registered and a paying user. */
@RunWith(RobolectricTestRunner::class)
class FreemiumUtilTest {

    /**
     * Robolectric gives each test a fresh application and empty preferences, so a test that stores
     * nothing sees no user.
     */
    private val context: Application = RuntimeEnvironment.getApplication()

    /** Stores the local user as the app does (pref "user", JSON). */
    private fun storeUser(internationalTitle: String, entitlements: Set<String>?) {
        val user = User().apply {
            this.internationalTitle = internationalTitle
            this.entitlements = entitlements
        }
        // commit writes synchronously, so FreemiumUtil reads the new user right away.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("user", Gson().toJson(user)).commit()
    }

    @Test
    fun freeUserHasNoPaidFeatures() {
        // Nothing is stored here, so every paid check is false and the subscribe call-to-action is
        // shown.
        val util = FreemiumUtil(context)
        assertFalse(util.isSubscribed())
        assertFalse(util.canAccessInteractions())
        assertFalse(util.canAccessOfflineMode())
        assertFalse(util.canAccessNoAds())
        assertTrue(util.shouldShownSubscribeCTA())
    }

    @Test
    fun registeredUserWithoutEntitlementsStaysOnTheFreeFeatures() {
        storeUser("MD", emptySet())
        assertFalse(FreemiumUtil.isSubscribed(context))
        assertFalse(FreemiumUtil.canAccessInteractions(context))
        assertFalse(FreemiumUtil.canAccessOfflineMode(context))
        assertFalse(FreemiumUtil.canAccessNoAds(context))
        assertTrue(FreemiumUtil.shouldShownSubscribeCTA(context))
    }

    @Test
    fun proUserHasEveryPaidFeature() {
        storeUser("MD", setOf("pro"))
        val util = FreemiumUtil(context)
        assertTrue(util.isSubscribed())
        assertTrue(util.canAccessInteractions())
        assertTrue(util.canAccessOfflineMode())
        assertTrue(util.canAccessNoAds())
        assertFalse(util.shouldShownSubscribeCTA())
    }

    @Test
    fun proWithAdsUserStillSeesAds() {
        // "pro-with-ads" counts as subscribed and unlocks interactions, but not the no-ads
        // feature.
        storeUser("MD", setOf("pro-with-ads"))
        assertTrue(FreemiumUtil.isSubscribed(context))
        assertTrue(FreemiumUtil.canAccessInteractions(context))
        assertFalse(FreemiumUtil.canAccessNoAds(context))
    }
}
