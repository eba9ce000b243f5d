/*
 * Gson model of a note with UUID, description, code and url; only url is declared nullable, so
 * only it is typed as possibly absent.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class PrescribingNote(
    @SerializedName(UUID) val uuid: String,
    @SerializedName(DESCRIPTION) val description: String,
    @SerializedName(CODE) val code: String,
    @SerializedName(URL) val url: String?,
) {
    companion object {
        const val CODE = "code"
        const val DESCRIPTION = "description"
        const val URL = "url"
        const val UUID = "uuid"
    }
}
