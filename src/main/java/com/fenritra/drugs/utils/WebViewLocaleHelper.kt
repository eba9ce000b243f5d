package com.fenritra.drugs.utils

import android.content.Context
import android.webkit.WebView
import com.fenritra.drugs.app.analytics.CrashAnalytics

/**
 * The first WebView a process creates resets the app's locale to the system one. Creating (and
 * dropping) one at start-up, before the app's locale is applied again, keeps later screens in the
 * chosen language.
 */
class WebViewLocaleHelper(private val context: Context) {

    fun implementWorkaround() {
        try {
            WebView(context).destroy()
        } catch (e: Exception) {
            CrashAnalytics.logException(e)
        }
    }
}
