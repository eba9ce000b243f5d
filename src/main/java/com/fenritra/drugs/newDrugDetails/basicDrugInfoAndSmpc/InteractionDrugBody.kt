/*
 * Gson body carrying one registration id, written to JSON as registration_id.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class InteractionDrugBody(
    @SerializedName("registration_id") val registrationId: String,
)
