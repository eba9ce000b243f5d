/*
 * Snapshot of the legend screen: the ordered sections the adapter diffs in.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.restrictionsResultsLegend

import app.adapter.Section2

data class ResultsLegendUiState(
    val sections: List<Section2>,
)
