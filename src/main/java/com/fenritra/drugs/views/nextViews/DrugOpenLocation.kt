/*
 * Gives each place a drug can be opened from, with a string label. openLocation matches a label
 * exactly against value: null or empty gives SEARCH, and a non-empty label with no match gives
 * null.
 */
package com.fenritra.drugs.views.nextViews

import android.text.TextUtils

enum class DrugOpenLocation(val value: String) {
    SEARCH("Search"),
    PARALLELS("Parallels"),
    DEEPLINK("Deeplink"),
    RECENTS("Recents"),
    FAVORITES("Favorites"),
    ATC("ATC"),
    NEWSFEED("Newsfeed"),
    IMPORTED_DRUGS("Imported drugs"),
    PARALLELS_SUPPLEMENT_HEALTH_TOPIC("Parallels supplement health topic"),
    PARALLELS_SUPPLEMENT_INDICATION("Parallels supplement indication"),
    MZZ("MZZ"),
    TS("TS"),
    ICD("ICD"),
    ;

    companion object {
        fun openLocation(name: String?): DrugOpenLocation? {
            return when {
                TextUtils.isEmpty(name) -> SEARCH
                else -> entries.find { it.value == name }
            }
        }
    }
}
