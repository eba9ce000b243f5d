/*
 * A search reply holds the matching drugs and an optional autocorrect block, which is null when
 * absent.
 */
package com.fenritra.drugs.network.entity

data class DrugSearchResult(
    val drugs: List<DrugFTSApi>,
    val autocorrect: DrugSearchResultAutocorrect?,
)
