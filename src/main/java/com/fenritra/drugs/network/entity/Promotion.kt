package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * A promotion's title and end date, both nullable and kept as raw strings.
 */
data class Promotion(
    @SerializedName("title")
    val title: String?,
    @SerializedName("promotion_end_date")
    val promotionEndDate: String?,
)
