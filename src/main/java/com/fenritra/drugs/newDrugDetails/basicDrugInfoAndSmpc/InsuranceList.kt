/*
 * Gson model of one insurance entry, with uuid, description and code taken from same-named JSON
 * keys.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class InsuranceList(
    @SerializedName(UUID) val uuid: String,
    @SerializedName(DESCRIPTION) val description: String,
    @SerializedName(CODE) val code: String,
) {
    /**
     * Editing these values changes the JSON keys.
     */
    companion object {
        const val UUID = "uuid"
        const val DESCRIPTION = "description"
        const val CODE = "code"
    }
}
