/*
 * ViewInfo entry for a protocol, where the texts and the icon may be null but content and drugName
 * may not.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class TherapeuticProtocolsViewInfoImpl(
    override val id: String,
    val code: UiText?,
    val title: UiText?,
    val description: UiText?,
    val content: String,
    val startIcon: Int?,
    val drugName: String,
) : ViewInfo
