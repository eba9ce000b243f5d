/*
 * Holds a chapter's name together with its optional disclaimer, content and chapter links.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

data class SmcpChaptersView(
    val disclaimer: String?,
    val name: String,
    val content: String?,
    val smpcChapterLinks: SmpcChapterLinksView?,
)
