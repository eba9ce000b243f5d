/*
 * Gson-mapped favorite entries, one subclass per kind: a drug keyed by uuid, an ICD by code, a
 * tool by name, each with its saved_at string.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

sealed class FavoritesData {
    data class Drug(
        @SerializedName("uuid") val uuid: String,
        @SerializedName("saved_at") val savedAt: String
    ) : FavoritesData()

    data class ICD(
        @SerializedName("code") val code: String,
        @SerializedName("saved_at") val savedAt: String
    ) : FavoritesData()

    data class Tool(
        @SerializedName("name") val name: String,
        @SerializedName("saved_at") val savedAt: String
    ) : FavoritesData()
}
