/*
 * Holds a row's required title and drug name, plus an optional description, button text, start
 * icon and URL.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class CmrAdViewInfoImpl (
    override val id: String,
    val title: UiText,
    val description: UiText?,
    val buttonText: UiText?,
    val startIcon: Int?,
    val drugName: String,
    val cmrUrl: String?,
) : ViewInfo
