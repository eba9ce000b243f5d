/*
 * Holds one ATC entry that Gson reads from JSON, with each field bound to a key in the companion.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import com.google.gson.annotations.SerializedName

data class Atc(
    @SerializedName(UUID) val uuid: String,
    @SerializedName(DESCRIPTION) val description: String,
    @SerializedName(CODE) val code: String,
    @SerializedName(IS_TERMINAL) val isTerminal: Boolean,
    @SerializedName(DRUG_COUNT) val drugCount: Int
) {
    /**
     * Changing a constant changes which JSON key Gson maps to that field.
     */
    companion object {
        const val UUID = "uuid"
        const val DESCRIPTION = "description"
        const val CODE = "code"
        const val IS_TERMINAL = "is_terminal"
        const val DRUG_COUNT = "drug_count"
    }
}
