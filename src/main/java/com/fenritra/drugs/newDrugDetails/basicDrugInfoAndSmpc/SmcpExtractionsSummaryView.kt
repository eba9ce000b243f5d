/*
 * A plain category and color pair with no Gson names, unlike SmpcExtractionsSummary.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

data class SmcpExtractionsSummaryView(
    val category: String,
    val color: String,
)
