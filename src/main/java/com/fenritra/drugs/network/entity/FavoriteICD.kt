/*
 * Holds one saved diagnosis code; only code and savedAt are non-null.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class FavoriteICD(
    val code: String,
    val name: String?,
    @SerializedName("name_latin") val nameLatin: String?,
    @SerializedName("saved_at") val savedAt: String,
)
