/*
 * ViewInfo entry for a tool, where selected yields a Tool each time it is called, and data-class
 * equality compares that lambda by reference.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.network.entity.Tool

data class ToolViewInfoImpl(
    override val id: String,
    val title: UiText,
    val description: UiText?,
    val startIcon: Int,
    val drugName: String,
    val selected: () -> Tool
) : ViewInfo
