package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Nullable action, url and content strings that Gson reads for a news item's behaviour.
 */
data class NewsBehaviour(
    @SerializedName("action")
    val action: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("content")
    val content: String?,
)
