/*
 * The autocorrect part of a search reply holds the corrected query, which may be null, and the
 * suggested alternatives.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class DrugSearchResultAutocorrect(
    @SerializedName("autocorrected_query")
    val autocorrectedQuery: String?,
    val suggestions: List<String>,
)
