/*
 * Holds one segment parsed by Gson: a required display name and an anchor, read from the JSON keys
 * named in the companion constants.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.google.gson.annotations.SerializedName

data class Segment(
    @SerializedName(SEGMENT_DISPLAY_NAME)
    val segmentDisplayName: String,

    @SerializedName(ANCHOR)
    val anchor: String,
) {
    companion object {
        const val SEGMENT_DISPLAY_NAME = "segment_display_name"
        const val ANCHOR = "anchor"
    }
}
