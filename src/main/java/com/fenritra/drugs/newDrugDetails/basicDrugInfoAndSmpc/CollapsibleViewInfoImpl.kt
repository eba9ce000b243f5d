/*
 * Pairs a required title with an optional description under an id.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class CollapsibleViewInfoImpl(
    override val id: String,
    val title: UiText,
    val description: UiText?
) : ViewInfo
