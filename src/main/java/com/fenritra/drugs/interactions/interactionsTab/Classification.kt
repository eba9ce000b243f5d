/*
 * Pairs a severity level with a quality level, which Gson reads from the keys severity_level and
 * quality_level.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Classification(
    @SerializedName("severity_level")
    val severityLevel: SeverityLevel,
    @SerializedName("quality_level")
    val qualityLevel: QualityLevel
) : Serializable
