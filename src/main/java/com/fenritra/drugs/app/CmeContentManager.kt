package com.fenritra.drugs.app

import android.app.Application
import android.content.SharedPreferences
import com.fenritra.drugs.utils.AnalyticsUtil

/**
 * Holds what the CME screen's content is made from (the application, the preferences with the
 * CME data, analytics); it is given to [com.fenritra.drugs.viewModels.CmeViewModel].
 */
class CmeContentManager(
    val application: Application,
    val preferences: SharedPreferences,
    val analyticsUtil: AnalyticsUtil,
)
