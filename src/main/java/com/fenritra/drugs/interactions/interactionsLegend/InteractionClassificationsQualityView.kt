/*
 * Legend row model for one quality level: id and description go to QualityLevelView, plus an extra
 * description.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import com.fenritra.drugs.interactions.interactionsTab.QualityLevelView

data class InteractionClassificationsQualityView(
    override val qualityLevelId: String,
    override val qualityLevelDescription: String,
    val qualityLevelAdditionalDescription: String,
) : QualityLevelView(qualityLevelId, qualityLevelDescription)
