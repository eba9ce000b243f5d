/*
 * Holds one interaction article, with Gson reading it from the JSON keys id, section_header and
 * text.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Article(
    @SerializedName("id")
    val id: String,
    @SerializedName("section_header")
    val sectionHeader: String,
    @SerializedName("text")
    val text: String
) : Serializable
