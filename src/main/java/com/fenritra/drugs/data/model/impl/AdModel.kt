/*
 * Caches the server's ad list as JSON in default shared preferences and serves ads from that cache
 * by type. Rotating slots keep a stored index per preference key, so successive calls cycle
 * through matching ads. checkForUpdates sends the stored ETag, overwrites the cache and ETag on a
 * successful response, then notifies registered listeners. The getters only read the cache, so
 * they return null or nothing until a fetch has stored data.
 */
package com.fenritra.drugs.data.model.impl

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.AdType
import com.fenritra.drugs.network.entity.IntTitle
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.UserUtil
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object AdModel {
    private const val LAST_AD_INDEX = "ad_last_index"
    private const val LAST_SEARCH_AD_INDEX = "search_ad_last_index"
    const val ADS_KEY = "ads"
    const val ADS_ETAG = "ads_etag"
    internal const val TAG = "AdModel"
    val onAdsUpdatedListenerArray = ArrayList<OnAdsUpdateListener>()

    /**
     * Keeps the ads that pass predicate in cache order and reads the index saved under lastAdKey
     * (0 if none). It adds one when advance is set, wraps to 0 at or past the list size, saves
     * that index and returns the ad there. Example: 3 matches, saved index 2, advance set gives 3,
     * which wraps to 0. With no cache or no match it returns null and leaves the index untouched.
     */
    private fun getAd(context: Context, advance: Boolean, lastAdKey: String, predicate: (Ad) -> Boolean): Ad? {
        val sharedPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val ads = getAllAds(context) ?: return null
        val filteredList: List<Ad> = ArrayList<Ad>().apply {
            for (ad in ads) {
                if (predicate(ad)) add(ad)
            }
        }

        if (filteredList.isNotEmpty()) {
            var index: Int = sharedPrefs.getInt(lastAdKey, 0)
            if (advance) index++
            if (index >= filteredList.size) index = 0
            sharedPrefs.edit().putInt(lastAdKey, index).commit()
            return filteredList[index]
        }

        return null
    }

    private fun getAllAds(context: Context): List<Ad>? {
        var ads: List<Ad>? = null
        val sharedPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val adsType: Type = object : TypeToken<List<Ad?>?>() {}.type
        try {
            // A parse failure leaves ads null, so every getter returns null.
            ads = Gson().fromJson(sharedPrefs.getString(ADS_KEY, ""), adsType)
        } catch (e: Exception) {
            // Unreadable cache: treat it as having no ads
        }
        return ads
    }

    fun checkForUpdates(c: Context) {
        val sharedPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(c)
        val token = UserUtil.getAccessToken(c)
        val eTag = sharedPrefs.getString(ADS_ETAG, "")

        // Sends the stored ETag (empty when none has been saved) with the user's access token.
        val call: Call<List<Ad>> = FenritraClient.getFenritraApiClient(c).getAds(eTag, token, null)
        call.enqueue(object : Callback<List<Ad>> {
            override fun onResponse(call: Call<List<Ad>>, response: Response<List<Ad>>) {
                val isConnected: Boolean = response.isSuccessful
                // Only 2xx codes count as success, so a not-modified or error response leaves the
                // cached ads and ETag as they were.
                if (isConnected) {
                    val data: List<Ad?>? = response.body()
                    val json = Gson().toJson(data)
                    // The list is saved before listeners are notified below, so they read the new
                    // ads.
                    sharedPrefs.edit().putString(ADS_KEY, json).commit()

                    val newETag = ApiUtil.getETag(response)
                    // The previous ETag is kept when the response carries none.
                    if (!TextUtils.isEmpty(newETag)) {
                        sharedPrefs.edit().putString(ADS_ETAG, newETag).apply()
                    }
                    triggerOnAdsUpdate()
                } else {
                    Log.i(TAG, "Ads are up to date.")
                }
            }

            override fun onFailure(call: Call<List<Ad>>, t: Throwable) {
                // Failures are ignored; the cached ads stay in use
            }
        })
    }

    /**
     * Returns null when the cache is missing or unreadable, and an empty list when no CMR ad lists
     * drugUuid; no rotation index is used.
     */
    fun getCMRAds(c: Context, drugUuid: String): List<Ad>? {
        val ads = getAllAds(c)?.filter { AdType.CMR.getString() == it.type }?.filter {
            it.cmrAd?.uuids?.contains(drugUuid) == true
        }
        return ads
    }

    fun getNewsfeedAd(c: Context, advance: Boolean): Ad? {
        return getAd(c, advance, LAST_AD_INDEX) {
            it.type == AdType.NEWSFEED.getString()
        }
    }

    fun getSearchAd(c: Context, advance: Boolean): Ad? {
        return getAd(c, advance, LAST_SEARCH_AD_INDEX) {
            it.type == AdType.SEARCH.getString()
        }
    }

    fun getToolAd(c: Context, toolId: String): Ad? {
        // The key joins LAST_AD_INDEX and toolId with a space, so each tool rotates separately,
        // and every call advances.
        return getAd(c, true, "$LAST_AD_INDEX $toolId") {
            it.type == AdType.TOOL.getString() &&
                    it.toolAd?.ids?.contains(toolId) == true
        }
    }

    /**
     * A listener already present is not added again, so it is called once per update.
     */
    fun registerOnAdsUpdateListener(onAdsUpdatedListener: OnAdsUpdateListener) {
        if (!onAdsUpdatedListenerArray.contains(onAdsUpdatedListener)) {
            onAdsUpdatedListenerArray.add(onAdsUpdatedListener)
        }
    }

    fun unregisterOnAdsUpdateListener(onAdsUpdatedListener: OnAdsUpdateListener) {
        if (onAdsUpdatedListenerArray.contains(onAdsUpdatedListener)) {
            onAdsUpdatedListenerArray.remove(onAdsUpdatedListener)
        }
    }

    /**
     * Listeners are called in registration order on whichever thread calls this method.
     */
    fun triggerOnAdsUpdate() {
        if (!onAdsUpdatedListenerArray.isEmpty()) {
            for (element in onAdsUpdatedListenerArray) {
                element.onAdsUpdated()
            }
        }
    }

    val HEALTH_CARE_PROS: List<IntTitle> = listOf(
        IntTitle.MD,
        IntTitle.DMD,
        IntTitle.DVM,
        IntTitle.ENG_PHARM,
        IntTitle.MAG_PHARM
    )
}
