/*
 * Row with up to two title and text columns, each with its own text colour. Any column part may be
 * null, as in the single-column JKL or DDD row.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

data class TwoColumnViewInfoImpl(
    override val id: String,
    val title1: UiText?,
    val description1: UiText?,
    val description1Color: Int = R.color.neutral_900,
    val title2: UiText?,
    val description2: UiText?,
    val description2Color: Int = R.color.neutral_900,
) : ViewInfo
