/*
 * Holds one drug-info row's optional title, description and icons, a disabled flag defaulting to
 * false, and a lambda producing its view.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class BasicDrugViewInfoImpl(

    override val id: String,
    val title: UiText?,
    val description: UiText?,
    val startIcon: Int?,
    val endIcon: Int?,
    val isDisabled: Boolean = false,
    val selected: () -> BasicDrugInfoAndSmpcView

) : ViewInfo
