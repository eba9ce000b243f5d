/*
 * Scores by adding four answer values, then adding at most one of the current-psoriasis and
 * family-history values. When both of those are positive, only the larger is added, so they never
 * stack.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

class PsoriaticArthritisModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    val currentPsoriasis = getBoolean(CURRENT_PSORIASIS)
    val familyHistory = getBoolean(FAMILY_HISTORY)
    val psioriaticNailDystrophy = getBoolean(PSIORIATIC_NAIL_DYSTROPHY)
    val negativeRF = getBoolean(NEGATIVE_RF)
    val dactylitis = getBoolean(DACTYLITIS)
    val juxtaArticular = getBoolean(JUXTA_ARTICULAR)

    override fun calculate() {
        score = (psioriaticNailDystrophy.value + negativeRF.value + dactylitis.value + juxtaArticular.value)
        // Example: nail dystrophy 1, negative RF 0, dactylitis 1 and juxta-articular 0 give 2.
        // With current psoriasis 2 and family history 1 both positive, maxOf adds 2, for a score
        // of 4.
        when {
            currentPsoriasis.isPositive && familyHistory.isPositive -> score = score + maxOf(
                currentPsoriasis.value,
                familyHistory.value
            )
            currentPsoriasis.isPositive -> score = score + currentPsoriasis.value
            familyHistory.isPositive -> score = score + familyHistory.value
        }
    }

    companion object {
        val CURRENT_PSORIASIS = "currentPsoriasis"
        val FAMILY_HISTORY = "familyHistory"
        val PSIORIATIC_NAIL_DYSTROPHY = "psioriaticNailDystrophy"
        val NEGATIVE_RF = "negativeRF"
        val DACTYLITIS = "dactylitis"
        val JUXTA_ARTICULAR = "juxtaArticular"
    }
}
