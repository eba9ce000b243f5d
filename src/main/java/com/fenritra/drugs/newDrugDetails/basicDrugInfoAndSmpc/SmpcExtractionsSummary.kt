/*
 * A category and color pair read from JSON by Gson.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class SmpcExtractionsSummary(
    @SerializedName("category")
    val category: String,

    @SerializedName("color")
    val color: String
) {
    /**
     * These constants match the JSON keys in the SerializedName annotations above.
     */
    companion object {
        const val CATEGORY = "category"
        const val COLOR = "color"
    }
}
