package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson request body for a favorites change: the action, the favorite's type and its data.
 */
data class AddRemoveFavoritesRequestBody(
    @SerializedName("action")
    val action: FavoritesAction,
    @SerializedName("type")
    val type: FavoritesType,
    @SerializedName("data")
    val data: FavoritesData,
)
