/*
 * Gson model of one drug returned for an interaction resolver request. Each field reads the
 * snake_case key named beside it, and only activeIngredient is declared nullable.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import com.google.gson.annotations.SerializedName

data class InteractionResolverDrug(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("registration_id")
    val registrationId: String,
    @SerializedName("drug_ix_id")
    val drugIxId: String,
    @SerializedName("registered_name")
    val registeredName: String,
    @SerializedName("active_ingredient")
    val activeIngredient: String?,
)
