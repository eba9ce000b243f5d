/*
 * Gson model pairing a UUID with a description; the companion constants supply the JSON keys each
 * property reads from.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class PharmaceuticalForm(
    @SerializedName(UUID) val uuid: String,
    @SerializedName(DESCRIPTION) val description: String,
) {
    /**
     * The annotations above use these key names, so renaming a property leaves the JSON format
     * unchanged.
     */
    companion object {
        const val DESCRIPTION = "description"
        const val UUID = "uuid"
    }
}
