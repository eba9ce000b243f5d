/*
 * Gson model of one reference. pubmed_url may be null, and SerializedName sets the keys.
 */
package com.fenritra.drugs.interactions.interactionDetails

import com.google.gson.annotations.SerializedName

data class ReferenceSection(
    @SerializedName("id") val id: String,
    @SerializedName("text") val text: String,
    @SerializedName("pubmed_url") val pubmedUrl: String?,
)
