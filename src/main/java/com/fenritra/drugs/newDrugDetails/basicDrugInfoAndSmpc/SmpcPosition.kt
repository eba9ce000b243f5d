/*
 * Pairs a required SmPC chapter name with an optional anchor inside that chapter, with fields read
 * from the JSON keys smpc_chapter and smpc_anchor.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class SmpcPosition(
    @SerializedName("smpc_chapter")
    val smpcChapter: String,
    @SerializedName("smpc_anchor")
    val smpcAnchor: String?
)
