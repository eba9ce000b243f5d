/*
 * ViewInfo item for a header: an id, a UiText title and two display flags.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class PrescriptionRestrictionHeaderInfoImpl(
    override val id: String,
    val title: UiText,
    val showTrialLabel: Boolean,
    val showProIcon: Boolean,
) : ViewInfo
