/*
 * Averages three numeric answers into the tool score, and stores -1.0 instead when any of them is
 * unanswered.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.utils.Formatters

class ESSPRIModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    val dryness: NumberQuestion
    val fatigue: NumberQuestion
    val limbPain: NumberQuestion

    init {
        dryness = getNumber(DRYNESS)
        fatigue = getNumber(FATIGUE)
        limbPain = getNumber(LIMB_PAIN)
    }

    override fun calculate() {
        // Example: 5, 6 and 8 sum to 19 and average 6.333…, which is passed with 2 to
        // Formatters.roundDecimal; -1.0 marks a missing answer.
        val score = if (dryness.value != null && fatigue.value != null && limbPain.value != null) {
            val average = (dryness.value!! + fatigue.value!!  + limbPain.value!!) / 3
            Formatters.roundDecimal(average, 2)
        } else {
            -1.0
        }
        setScore(score)
    }

    companion object {
        const val DRYNESS = "dryness"
        const val FATIGUE = "fatigue"
        const val LIMB_PAIN = "limbPain"
    }
}
