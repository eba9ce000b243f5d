package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Display strings of a news item: a title that is non-null in Kotlin, plus optional subtitle and
 * category title, icon and background.
 */
data class NewsView(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("category_title")
    val categoryTitle: String?,
    @SerializedName("category_icon")
    val categoryIcon: String?,
    @SerializedName("category_background")
    val categoryBackground: String?,
)
