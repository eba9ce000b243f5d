/*
 * A ViewInfo row whose title, description and startIcon may each be null; selected yields a
 * ParallelsView when invoked.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

data class BasicClickableParallelsInfoImpl(
    override val id: String,
    val title: UiText?,
    val description: UiText?,
    val startIcon: Int?,
    val selected: () -> ParallelsView,
) : ViewInfo
