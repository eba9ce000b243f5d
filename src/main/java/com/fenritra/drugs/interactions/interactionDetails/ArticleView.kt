/*
 * Holds one article section ready for display, tagged with a caller-given id.
 */
package com.fenritra.drugs.interactions.interactionDetails

data class ArticleView(
    val id: String,
    val header: String,
    val text: String
)
