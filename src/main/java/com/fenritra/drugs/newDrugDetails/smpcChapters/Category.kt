/*
 * Gson-deserialized category whose nullable segment list is read from the JSON key held in
 * SEGMENTS.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName(SEGMENTS)
    val segments: List<Segment>?,
) {
    companion object {
        const val SEGMENTS = "segments"
    }
}
