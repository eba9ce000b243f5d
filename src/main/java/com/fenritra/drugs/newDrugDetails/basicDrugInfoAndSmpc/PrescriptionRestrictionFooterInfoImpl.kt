/*
 * ViewInfo item carrying an id and the footer text as UiText.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class PrescriptionRestrictionFooterInfoImpl(
    override val id: String,
    val footer: UiText,
) : ViewInfo
