/*
 * Bundles, for analytics, a replacement's drug and active ingredient before and after, the
 * severity before, and the remaining interactions; ingredients and severity may be null.
 */
package com.fenritra.drugs.interactions.confirmReplacement

import com.fenritra.drugs.app.analytics.AnalyticsEventNames
import com.fenritra.drugs.interactions.interactionsTab.Interaction

data class AnalyticsData(
    val remainingInteractions: List<Interaction>,
    val interactionSeverityBefore: AnalyticsEventNames.Companion.InteractionSeverityValues?,
    val activeIngredientBefore: String?,
    val drugBefore: String,
    val activeIngredientAfter: String?,
    val drugAfter: String,
)
