/*
 * Gson model holding a required title and uuids list, with optional subtitle, action title and
 * icon strings keyed in snake_case.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class CmrAd(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("action_title")
    val actionTitle: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("uuids")
    val uuids: List<String>,
)
