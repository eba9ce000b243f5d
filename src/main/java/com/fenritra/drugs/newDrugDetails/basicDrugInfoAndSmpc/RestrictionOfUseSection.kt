/*
 * Groups a required list of ViewInfo items with an optional header and footer.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

data class RestrictionOfUseSection(
    val header: ViewInfo? = null,
    val footer: ViewInfo? = null,
    val list: List<ViewInfo>,
)
