/*
 * Gson model of an SmPC chapters payload: a required name plus an optional disclaimer, content and
 * chapter links, each keyed by a companion constant.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.google.gson.annotations.SerializedName

data class SmcpChaptersModel(
    @SerializedName(DISCLAIMER)
    val disclaimer: String?,

    @SerializedName(NAME)
    val name: String,

    @SerializedName(CONTENT)
    val content: String?,

    @SerializedName(SMPC_CHAPTER_LINKS)
    val smpcChapterLinks: SmpcChapterLinks?,
) {
    companion object {
        const val DISCLAIMER = "disclaimer"
        const val NAME = "name"
        const val CONTENT = "content"
        const val SMPC_CHAPTER_LINKS = "smpc_chapter_links"
    }
}
