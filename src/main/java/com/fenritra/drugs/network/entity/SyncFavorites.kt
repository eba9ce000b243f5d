package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a favorites sync: drug, icds and tool favorite lists, the last sync time as a
 * string, and analytics entries.
 */
data class SyncFavorites(
    @SerializedName("drugs")
    val drugs: List<FavoriteDrug>,
    @SerializedName("icds")
    val icds: List<FavoriteICD>,
    @SerializedName("tools")
    val tools: List<FavoriteTool>,
    @SerializedName("last_synced_at")
    val lastSyncAt: String,
    @SerializedName("analytics")
    val analytics: List<SyncFavoritesAnalytics>,
)
