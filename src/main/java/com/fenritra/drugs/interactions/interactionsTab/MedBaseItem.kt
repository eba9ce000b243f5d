/*
 * Gson maps the JSON keys id, name and type. Gson may still leave absent fields null.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName

data class MedBaseItem(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
)
