/*
 * Lists the access and subscription checks the app asks for; FreemiumUtil answers them from
 * resources and the saved user.
 */
package com.fenritra.drugs.utils

interface IFreemiumUtil {

    fun supportsIAP(): Boolean

    fun canHideSearchAdInResults(): Boolean

    fun hasFreemiumFeatures(): Boolean

    fun canAccessSmpc(): Boolean

    fun canAccessInteractions(): Boolean

    fun canAccessIcd(): Boolean

    fun canAccessNoAds(): Boolean
    fun canAccessOfflineMode(): Boolean

    fun isSubscribed(): Boolean

    fun shouldShownSubscribeCTA(): Boolean

    fun hasUserAccessedOfflineMode(): Boolean

    fun setUserAccessedOfflineMode(isActive: Boolean): Boolean
}
