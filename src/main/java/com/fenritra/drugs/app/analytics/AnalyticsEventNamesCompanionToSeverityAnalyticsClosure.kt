/*
 * Maps each interaction alternative severity to a lowercase label for analytics events.
 */
package com.fenritra.drugs.app.analytics

import com.fenritra.drugs.interactions.interactionAlternatives.AlternativeType

internal object AnalyticsEventNamesCompanionToSeverityAnalyticsClosure : (AlternativeType) -> CharSequence {
    override fun invoke(it: AlternativeType): CharSequence = when (it) {
        AlternativeType.MAJOR -> "major"
        AlternativeType.MODERATE -> "moderate"

        AlternativeType.MINOR -> "minor"
        AlternativeType.POTENTIAL -> "potential"
        // The no-interaction case is reported as "none" rather than its enum name.
        AlternativeType.NO_INTERACTION -> "none"
    }
}
