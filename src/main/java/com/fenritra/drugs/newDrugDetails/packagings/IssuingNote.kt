/*
 * Holds one issuing note parsed by Gson from keys uuid, code and description; companion constants
 * supply the serialized names of the last two.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import com.google.gson.annotations.SerializedName

data class IssuingNote(

    @SerializedName("uuid")
    val uuid: String,

    @SerializedName(CODE)
    val code: String,

    @SerializedName(DESCRIPTION)
    val description: String
) {

    companion object {

        //Constants
        const val UUID = "uuid"
        const val CODE = "code"
        const val DESCRIPTION = "description"
    }
}
