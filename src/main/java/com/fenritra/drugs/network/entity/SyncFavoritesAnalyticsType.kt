/*
 * Lists three favorites kinds; toString returns the label, for example "Drugs".
 */
package com.fenritra.drugs.network.entity

enum class SyncFavoritesAnalyticsType(val type : String) {
    DRUGS("Drugs"),
    ICD("ICD"),
    TOOLS("Tools");

    override fun toString(): String {
        return type
    }
}
