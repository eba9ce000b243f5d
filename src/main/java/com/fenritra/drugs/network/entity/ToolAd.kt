/*
 * Maps the JSON keys image and ids to an Image and its ids.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class ToolAd(
    @SerializedName("image")
    val image: Image,
    @SerializedName("ids")
    val ids: List<String>
)
