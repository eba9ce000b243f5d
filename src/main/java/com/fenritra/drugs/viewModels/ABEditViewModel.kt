/*
 * Reads the mobile A/B flag JSON once at construction and turns it into toggle and number views
 * for three newsfeed areas: tools, drugs and CMEs. Each property falls back to a default when the
 * flags, the area's "android" object or the key are absent. The section getters then group these
 * views for display. Properties initialise in declaration order, so mobileABFlags must stay above
 * every property that reads it.
 */
package com.fenritra.drugs.viewModels

import app.adapter.Section2
import android.app.Application
import com.google.gson.JsonObject
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.utils.ABTestUtil
import com.fenritra.drugs.views.nextViews.ABNumberNextView
import com.fenritra.drugs.views.nextViews.ABToggleButtonNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section

class ABEditViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Nullable; when it is null every derived flag below takes its default instead of failing.
     */
    val mobileABFlags: JsonObject? = ABTestUtil.getABFlagsJson(application)

    val mutableListCME: MutableList<Any> = mutableListOf<Any>()

    val mutableListDrugs: MutableList<Any> = mutableListOf<Any>()

    /**
     * Defaults to true, so with no flags all three areas are shown (tools, drugs, CMEs).
     */
    val areToolsEnabled: Boolean = mobileABFlags?.getToolsJson()?.get("isEnabled")?.asBoolean ?: true

    val showTools = ABToggleButtonNextView("tools", "Show tools", areToolsEnabled)

    val areDrugsEnabled: Boolean = mobileABFlags?.getDrugsJson()?.get("isEnabled")?.asBoolean ?: true

    val showDrugs = ABToggleButtonNextView("drugs", "Show drugs", areDrugsEnabled)

    /**
     * Drug counts default to 0 and CME counts to 1, so an absent key yields "0" or "1" in the
     * number views.
     */
    val numberOfFavoriteDrugs: Int = mobileABFlags?.getDrugsJson()?.get("favoriteItems")?.asInt ?: 0

    /**
     * The view gets the count as a string. It is captured once here and is not re-read if the
     * flags change later.
     */
    val numberOfFavoriteDrugsView = ABNumberNextView(
        "newsfeedDrugSuggest_favoriteItems",
        "Favorites count",
        numberOfFavoriteDrugs.toString()
    )

    val numberOfRecentItems: Int = mobileABFlags?.getDrugsJson()?.get("recentItems")?.asInt ?: 0

    val numberOfRecentItemsView = ABNumberNextView(
        "newsfeedDrugSuggest_recentItems",
        "Recents count",
        numberOfRecentItems.toString()
    )

    val areCMEsEnabled: Boolean = mobileABFlags?.getCmeJson()?.get("isEnabled")?.asBoolean ?: true

    val showCMEs = ABToggleButtonNextView("CMEs", "Show CMEs", areCMEsEnabled)

    val numberOfIOnProgressItems: Int = mobileABFlags?.getCmeJson()?.get("inProgressItems")?.asInt ?: 1

    val numberOfIOnProgressItemsView = ABNumberNextView(
        "newsfeedCMESuggest_inProgress",
        "In progress count",
        numberOfIOnProgressItems.toString()
    )

    val numberOfSuggestedItems: Int = mobileABFlags?.getCmeJson()?.get("suggestedItems")?.asInt ?: 1

    val numberOfSuggestedItemsView = ABNumberNextView(
        "newsfeedCMESuggest_suggestedItems",
        "Suggested count",
        numberOfSuggestedItems.toString()
    )

    fun getCmeSection(): Section2 {
        // Clearing first means repeated calls rebuild the same three views instead of appending
        // duplicates to the shared list.
        mutableListCME.clear()
        mutableListCME.add(showCMEs)
        mutableListCME.add(numberOfIOnProgressItemsView)
        mutableListCME.add(numberOfSuggestedItemsView)
        return Section("suggestedItems", mutableListCME, "CMEs".toUiText())
    }

    fun getDrugSection(): Section2 {
        mutableListDrugs.clear()
        mutableListDrugs.add(showDrugs)
        mutableListDrugs.add(numberOfFavoriteDrugsView)
        mutableListDrugs.add(numberOfRecentItemsView)
        return Section("recentitems", mutableListDrugs, "Drugs".toUiText())
    }

    fun getToolSection(): Section2 {
        // Builds a fresh one-item list on each call and takes the section id and title from the
        // toggle view itself.
        return Section(showTools.id, mutableListOf<Any>(showTools), showTools.title.toUiText())
    }

    private fun JsonObject.getCmeJson(): JsonObject? {
        // Follows flags["newsfeedCMESuggest"]["android"]. Gson's asJsonObject throws if either
        // element exists but is not an object.
        return this["newsfeedCMESuggest"]?.asJsonObject?.get("android")?.asJsonObject
    }

    private fun JsonObject.getDrugsJson(): JsonObject? {
        return this["newsfeedDrugSuggest"]?.asJsonObject?.get("android")?.asJsonObject
    }

    private fun JsonObject.getToolsJson(): JsonObject? {
        return this["newsfeedToolSuggest"]?.asJsonObject?.get("android")?.asJsonObject
    }
}
