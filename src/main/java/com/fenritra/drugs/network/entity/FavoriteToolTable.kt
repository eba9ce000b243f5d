/*
 * Pairs a tool name with an epoch-millisecond creation time.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class FavoriteToolTable(
    @SerializedName("name")
    var id: String,
    val timestamp: Long = System.currentTimeMillis(),
)
