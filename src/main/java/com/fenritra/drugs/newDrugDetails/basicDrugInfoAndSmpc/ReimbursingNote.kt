/*
 * Gson model of a note with UUID, description, extended description, code and url; only url is
 * declared nullable.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class ReimbursingNote(
    @SerializedName(UUID) val uuid: String,
    @SerializedName(DESCRIPTION) val description: String,
    @SerializedName(DESCRIPTION_EXTENDED) val descriptionExtended: String,
    @SerializedName(CODE) val code: String,
    @SerializedName(URL) val url: String?,
) {
    companion object {
        const val CODE = "code"
        const val DESCRIPTION = "description"
        /**
         * The JSON key is snake_case while the property is camelCase, so this constant is what
         * links the two.
         */
        const val DESCRIPTION_EXTENDED = "description_extended"
        const val URL = "url"
        const val UUID = "uuid"
    }
}
