/*
 * Handles a hotfix response from an RxJava 1 stream when its status is "ok". If the drugs database
 * is ready, the hotfix is applied to it; otherwise the response is saved as JSON under
 * "db_hotfix_json" in the default shared preferences for later. While applying, the database is
 * marked not ready and the hotfix in progress, and both are reset afterward even if applying
 * throws.
 */
package com.fenritra.drugs.activities

import android.content.Context
import androidx.preference.PreferenceManager
import rx.Subscriber
import com.google.gson.Gson
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.rx_subjects.DbHotfixStatusSubject
import com.fenritra.drugs.data.DatabaseHelper
import com.fenritra.drugs.network.entity.HotfixResponse
import com.fenritra.drugs.utils.DatabaseStorageUtil

class BaseActivityCompanionGetHotfixSubscriberClosure(private val context: Context, private val databaseHelper: DatabaseHelper) : Subscriber<HotfixResponse>() {
    override fun onCompleted() {}
    /**
     * Errors are only printed; nothing is stored or retried.
     */
    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onNext(hotfixResponse: HotfixResponse?) {
        hotfixResponse.toString()
        if (hotfixResponse != null && "ok" == hotfixResponse.status) {
            if (Fenritra.isDrugsDatabaseReady()) {
                DbHotfixStatusSubject.getInstance().setIsInProgress(true)
                Fenritra.setIsDrugsDatabseReady(false)
                // Exceptions are logged and swallowed, so the readiness and progress states below
                // are always restored.
                try {
                    DatabaseStorageUtil.applyHotfix(context, databaseHelper, hotfixResponse)
                } catch (ex: Exception) {
                    CrashAnalytics.logException(ex)
                }
                Fenritra.setIsDrugsDatabseReady(true)
                DbHotfixStatusSubject.getInstance().setIsInProgress(false)
            } else {
                // Database is busy; keep the hotfix to apply it later
                val sp = PreferenceManager.getDefaultSharedPreferences(context)
                val objStr = Gson().toJson(hotfixResponse, HotfixResponse::class.java)
                sp.edit().putString("db_hotfix_json", objStr).apply()
            }
        }
    }
}
