/*
 * Gives the shared Mixpanel client for the token kept in the app's string resources.
 */
package com.fenritra.drugs.app.analytics

import android.content.Context
import com.fenritra.drugs.R
import com.mixpanel.android.mpmetrics.MixpanelAPI

object MixpanelAnalytics {

    @JvmStatic
    fun getMixpanelAPI(context: Context): MixpanelAPI =
        MixpanelAPI.getInstance(context, context.getString(R.string.mixpanel_token), true)
}
