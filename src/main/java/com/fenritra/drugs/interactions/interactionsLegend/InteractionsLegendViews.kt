/*
 * Extension mappers that copy the id and both description fields of quality and severity levels
 * into legend view models.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionsTab.QualityLevel
import com.fenritra.drugs.interactions.interactionsTab.SeverityLevel

fun QualityLevel.toInteractionClassificationsQualityView() = InteractionClassificationsQualityView(id, description, additionalDescription)
/**
 * Severity descriptions are wrapped in UiText.Text, while quality descriptions pass through
 * unchanged.
 */
fun SeverityLevel.toInteractionClassificationsSeverityView() = InteractionClassificationsSeverityView(id, UiText.Text(description), UiText.Text(additionalDescription))
