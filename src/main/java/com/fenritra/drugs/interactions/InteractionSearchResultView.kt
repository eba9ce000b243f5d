package com.fenritra.drugs.interactions

/** A drug or active ingredient found by the interaction search; [index] is its position in the results. */
data class InteractionSearchResultView(
    val id: String,
    val title: String,
    val subtitle: String?,
    val ixId: String,
    val isDrug: Boolean,
    val isSaved: Boolean = false,
    val index: Int? = null,
)
