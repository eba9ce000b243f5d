package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Optional extra link of an ad: a title and a target URL, both nullable.
 */
data class AdditionalLink(
    @SerializedName("title")
    val title: String?,
    @SerializedName("action_url")
    val actionUrl: String?,
)
