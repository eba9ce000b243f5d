/*
 * Open base holding a quality level's id and description, both overridable.
 */
package com.fenritra.drugs.interactions.interactionsTab

open class QualityLevelView(
    open val qualityLevelId: String,
    open val qualityLevelDescription: String,
)
