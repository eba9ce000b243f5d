/*
 * Gson model reading four string fields from the JSON keys given by its companion constants.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class TherapeuticProtocols(
    @SerializedName(UUID)
    val uuid: String,
    @SerializedName(CODE)
    val code: String,
    @SerializedName(TITLE)
    val title: String,
    @SerializedName(CONTENT)
    val content: String
) {
    /**
     * Editing these strings changes which JSON keys are read, whatever the Kotlin field names are.
     */
    companion object {
        const val UUID = "uuid"
        const val CODE = "code"
        const val TITLE = "title"
        const val CONTENT = "content"
    }
}
