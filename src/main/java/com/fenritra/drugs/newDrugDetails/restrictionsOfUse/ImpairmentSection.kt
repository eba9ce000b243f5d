/*
 * Groups ViewInfo items under an optional header and footer, which both default to null.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

data class ImpairmentSection(
    val header: ViewInfo? = null,
    val footer: ViewInfo? = null,
    val list: List<ViewInfo>,
)
