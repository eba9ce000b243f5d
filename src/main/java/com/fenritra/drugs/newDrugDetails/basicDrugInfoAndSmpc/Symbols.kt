/*
 * A symbol entry read by Gson from the uuid, description and picture keys. The companion constants
 * repeat those key strings, so renaming a key means updating both places.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class Symbols(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("picture")
    val picture: String
) {
    companion object {
        const val UUID = "uuid"
        const val DESCRIPTION = "description"
        const val PICTURE = "picture"
    }
}
