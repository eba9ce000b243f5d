/*
 * Gson fills this record from one drug entry of the interaction search response, using the
 * snake_case keys given in the annotations.
 */
package com.fenritra.drugs.interactions

import com.google.gson.annotations.SerializedName

/**
 * Nullable fields accept absent JSON values; activeIngredient later becomes the subtitle and
 * drugIxId the interaction id.
 */
data class InteractionDrug(
        @SerializedName("uuid")
        val uuid: String,
        @SerializedName("registration_id")
        val registrationId: String,
        @SerializedName("registered_name")
        val registeredName: String,
        @SerializedName("active_ingredient")
        val activeIngredient: String?,
        @SerializedName("insurance_list")
        val insuranceList: String?,
        @SerializedName("supplement")
        val supplement: Boolean?,
        @SerializedName("has_smpc")
        val hasSmpc: Boolean,
        @SerializedName("smpc")
        val smpc: String?,
        @SerializedName("drug_ix_id")
        val drugIxId: String
)
