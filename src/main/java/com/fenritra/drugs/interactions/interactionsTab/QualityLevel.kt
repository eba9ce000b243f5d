/*
 * Gson-mapped quality level with id, description and additional_description. It implements
 * Serializable, so instances can go through Java serialization.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QualityLevel(
    @SerializedName("id") val id: String,
    @SerializedName("description") val description: String,
    @SerializedName("additional_description") val additionalDescription: String,
) : Serializable
