/*
 * Carries a row's texts, icons, count and disabled flag as a ViewInfo keyed by id, plus a selected
 * function yielding a ParallelsView.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

data class BasicUnClickableParallelsInfoImpl(
    override val id: String,
    val title: UiText?,
    val description: UiText?,
    val startIcon: Int?,
    val endIcon: Int?,
    val isDisabled: Boolean = false,
    val count: Int?,
    val selected: () -> ParallelsView,
) : ViewInfo
