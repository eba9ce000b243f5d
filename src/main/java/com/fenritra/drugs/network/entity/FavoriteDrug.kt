/*
 * Holds one saved drug, which Gson maps from snake_case JSON keys.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class FavoriteDrug(
    @SerializedName("active_ingredient") val activeIngredient: String?,
    @SerializedName("registered_name") val registeredName: String,
    @SerializedName("registration_id") val registrationId: String,
    @SerializedName("saved_at") val savedAt: String,
    val uuid: String,
)
