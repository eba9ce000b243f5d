/*
 * Forwards each call straight to one Mixpanel instance, created when this manager is built. Only
 * sendEvent can reach a second service.
 */
package com.fenritra.drugs.app.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib

/** Sends the app's analytics events and super properties to Mixpanel; adjust events also go to AppsFlyer. */
class AnalyticsManager(private val context: Context) {

    private val mixpanel = MixpanelAnalytics.getMixpanelAPI(context)

    fun clearSuperProperties() {
        mixpanel.clearSuperProperties()
    }

    fun sendEvent(eventName: String, adjustEvent: Boolean, params: HashMap<String, String>?) {
        // Null params become an empty map, and both services receive the same properties.
        val properties: Map<String, Any> = params ?: emptyMap()
        mixpanel.trackMap(eventName, properties)
        if (adjustEvent) {
            AppsFlyerLib.getInstance().logEvent(context, eventName, properties)
        }
    }

    fun setSuperProperties(properties: Map<String, String>) {
        mixpanel.registerSuperPropertiesMap(properties)
    }

    fun startTimingEvent(eventName: String) {
        // Mixpanel starts a timer for this name and reports the elapsed time with the next tracked
        // event of the same name.
        mixpanel.timeEvent(eventName)
    }

    fun unsetSuperProperty(key: String) {
        mixpanel.unregisterSuperProperty(key)
    }
}
