/*
 * Gson model of an issuing note, with the same uuid, code and description shape as Issuing.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class IssuingNote(
    @SerializedName(UUID) val uuid: String,
    @SerializedName(CODE) val code: String,
    @SerializedName(DESCRIPTION) val description: String,
) {
    /**
     * Each constant is the JSON key for its property.
     */
    companion object {
        const val UUID = "uuid"
        const val CODE = "code"
        const val DESCRIPTION = "description"
    }
}
