/*
 * Display form of a reference. url may be null.
 */
package com.fenritra.drugs.interactions.interactionDetails

data class ReferenceView(
    val id: String,
    val text: String,
    val url: String?,
)
