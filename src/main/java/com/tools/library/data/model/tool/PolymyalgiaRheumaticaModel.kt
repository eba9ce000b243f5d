/*
 * Computes a score by summing the numeric values of answered boolean questions, and whether the
 * ultrasound answer is positive decides which questions count. calculate first refreshes question
 * visibility, then picks one of two fixed arrays and passes it to sumQuestions, which skips hidden
 * and unanswered entries.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel

class PolymyalgiaRheumaticaModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    val criterion = getBoolean(CRITERION)
    val ultrasound = getBoolean(ULTRASOUND)
    val morningStiffness = getBoolean(MORNING_STIFFNESS)
    val hipPain = getBoolean(HIP_PAIN)
    val absenceRF = getBoolean(ABSENCE_RF)
    val absenceJoint = getBoolean(ABSENCE_JOINT)

    val oneShoulder = getBoolean(ONE_SHOULDER)
    val bothShoulders = getBoolean(BOTH_SHOULDERS)

    override fun calculate() {

        // Visibility must be refreshed before summing, because sumQuestions skips hidden questions
        // and would otherwise use stale visibility.
        updateQuestionVisibility()

        score = when {
            ultrasound.isPositive -> sumQuestions(ultrasoundPositive)
            else -> sumQuestions(ultrasoundNegative)
        }
    }

    /**
     * Each remaining value is cast to Number and added as a Double. Example: visible values 1, 1
     * and null sum to 2.0, and an array with nothing left sums to 0.0.
     */
    fun sumQuestions(questions: Array<AbstractQuestionModel>): Double =
        questions
            .filter { !it.isHidden && it.value != null }
            .map { it.value as Number }
            .sumByDouble { it.toDouble() }

    /**
     * Properties initialise in declaration order, so both arrays must stay below the question
     * fields they reference.
     */
    val ultrasoundNegative: Array<AbstractQuestionModel> = arrayOf(
        morningStiffness,
        hipPain,
        absenceRF,
        absenceJoint,
    )

    /**
     * Same four questions as the negative array, plus the two shoulder questions.
     */
    val ultrasoundPositive: Array<AbstractQuestionModel> = arrayOf(
        morningStiffness,
        hipPain,
        absenceRF,
        absenceJoint,
        oneShoulder,
        bothShoulders
    )

    companion object {
        val CRITERION = "criterion"
        val ULTRASOUND = "ultrasound"
        val MORNING_STIFFNESS = "morningStiffness"
        val HIP_PAIN = "hipPain"
        val ABSENCE_RF = "absenceRF"
        val ABSENCE_JOINT = "absenceJoint"

        val ONE_SHOULDER = "oneShoulder"
        val BOTH_SHOULDERS = "bothShoulders"

        val CRITERION_NOT_SATISFIED = "criterionNotSatisfied"
        val NOT_PSPA = "notPSpA"
        val NOT_PSPA_ULTRASOUND = "notPSpAUltrasound"
        val PSPA = "pspa"
        val PSPA_ULTRASOUND = "pspaUltrasound"
    }
}
