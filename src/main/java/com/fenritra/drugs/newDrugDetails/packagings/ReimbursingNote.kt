/*
 * Gson model of one reimbursing note, with a base and an extended description. The keys come from
 * the companion constants, so Kotlin property names can change without altering the JSON.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import com.google.gson.annotations.SerializedName

data class ReimbursingNote(
    @SerializedName(UUID)
    val uuid: String,

    @SerializedName(CODE)
    val code: String,

    @SerializedName(DESCRIPTION)
    val description: String,

    @SerializedName(DESCRIPTION_EXTENDED)
    val descriptionExtended: String,
) {
    companion object {
        const val UUID = "uuid"
        const val CODE = "code"
        const val DESCRIPTION = "description"
        const val DESCRIPTION_EXTENDED = "description_extended"
    }
}
