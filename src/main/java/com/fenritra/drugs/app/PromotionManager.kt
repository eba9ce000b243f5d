/*
 * Fetches the user's promotion countdown from the API and caches it as JSON in SharedPreferences
 * under the key "promotion". getPromotionFromPreferences later reads it back without a network
 * call. A failed or 204 response clears the cached value, while a successful response with a null
 * body keeps the old one.
 */
package com.fenritra.drugs.app

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.network.entity.Promotion
import com.fenritra.drugs.utils.UserUtil
import java.util.concurrent.CancellationException

class PromotionManager(val appContext: Context, val preferences: SharedPreferences, val fenritraApi: FenritraApi) {

    companion object {
        const val PROMOTION = "promotion"
    }

    /**
     * Does nothing without an access token. Every exception is logged and then swallowed, so
     * callers never see a failure.
     */
    suspend fun checkForPromotionUpdates() {
        try {
            val accessToken = UserUtil.getAccessToken(appContext)

            if (TextUtils.isEmpty(accessToken))
                return

            val updatedPromotion = fenritraApi.getPromotionCountdown(accessToken!!)

            // Any non-2xx code or a 204 stores null, which clears the cache.
            if (!updatedPromotion.isSuccessful || updatedPromotion.code() == 204) { // 204 indicates no content
                savePromotionToPreferences(null)
            } else {
                val promotion = updatedPromotion.body()

                if (promotion != null)
                    savePromotionToPreferences(promotion)
            }
        } catch (e: CancellationException) {
            CrashAnalytics.logException(e)
        } catch (e: Exception) {
            CrashAnalytics.logException(e)
        }
    }

    /**
     * Returns null when nothing is stored or the value is empty; otherwise it returns a new
     * Promotion parsed with Gson.
     */
    fun getPromotionFromPreferences() : Promotion? {
        val promotionData = preferences.getString(PROMOTION, null)

        if (TextUtils.isEmpty(promotionData))
            return null

        return Gson().fromJson(promotionData, Promotion::class.java)
    }

    fun savePromotionToPreferences(promotion: Promotion?) {
        val promotionData : String? = if (promotion == null) null else Gson().toJson(promotion, Promotion::class.java)
        // In SharedPreferences, putString with null removes the key. commit writes synchronously
        // on the calling thread.
        preferences.edit().putString(PROMOTION, promotionData).commit()
    }
}
