/*
 * Gson maps these fields to the snake_case JSON keys drugs, icds, tools and last_synced_at for a
 * favorites sync request.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class SyncFavoritesRequestBody(
    @SerializedName("drugs")
    val drugs: List<FavoritesData.Drug>,
    @SerializedName("icds")
    val icds: List<FavoritesData.ICD>,
    @SerializedName("tools")
    val tools: List<FavoritesData.Tool>,
    @SerializedName("last_synced_at")
    val lastSyncedAt: String,
)
