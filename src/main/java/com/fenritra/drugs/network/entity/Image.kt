package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson model with one nullable image URL read from the key "url".
 */
data class Image(
    @SerializedName("url")
    val url: String?,
)
