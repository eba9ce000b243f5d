/*
 * Holds one chapter's text, disclaimer, drug name and shortcut links, plus an optional
 * recommendations tool that defaults to null.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

data class SmpcChapterContent(
    val content: String?,
    val disclaimer: String?,
    val drugName: String,
    val drugChapterLinks: ShortcutLinksDataView?,
    val recommendationsTool: SmpcChapterTool? = null,
)
