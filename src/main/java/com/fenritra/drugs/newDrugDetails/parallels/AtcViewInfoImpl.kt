/*
 * Describes one display row as a ViewInfo; title may be null, and selected yields a ParallelsView
 * when invoked.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

data class AtcViewInfoImpl(
    override val id: String,
    val title: UiText?,
    val description: UiText,
    val code: String,
    val count: Int,
    val level: Int,
    val selected: () -> ParallelsView,
) : ViewInfo
