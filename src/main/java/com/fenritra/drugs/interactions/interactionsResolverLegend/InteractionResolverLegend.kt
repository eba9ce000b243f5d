/*
 * Legend that Gson can build from JSON, pairing a list of alternatives with a list of severity
 * levels.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

import com.google.gson.annotations.SerializedName
import com.fenritra.drugs.interactions.interactionsTab.SeverityLevel

data class InteractionResolverLegend(
    @SerializedName("alternatives") val alternatives: List<Alternatives>,
    @SerializedName("severity_levels") val severityLevels: List<SeverityLevel>,
)
