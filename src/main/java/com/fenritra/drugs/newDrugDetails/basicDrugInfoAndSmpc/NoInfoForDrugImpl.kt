/*
 * Immutable item for a drug without information, holding a description and an icon value.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class NoInfoForDrugImpl(
    override val id: String,
    val description: UiText,
    val icon: Int
) : ViewInfo
