/*
 * Implements ViewInfo with an id and a UiText title; equality compares both.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

data class CautionInfoImpl(override val id: String, val title: UiText) : ViewInfo
