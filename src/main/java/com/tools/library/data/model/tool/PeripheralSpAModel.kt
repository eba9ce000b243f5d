/*
 * Gives a yes/no classification, stored in score as 1.0 or 0.0, from eleven boolean questions
 * grouped into three arrays at construction. calculate sums each group's values. It gives 1.0 when
 * the primary and secondary groups each total at least 1, or when the remaining group totals at
 * least 3.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel

class PeripheralSpAModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        val ARTHRITIS = "arthritis"
        val ENTHESITIS = "enthesitis"
        val DACTYLITIS = "dactylitis"
        val UVEITIS = "uveitis"
        val PSORIASIS = "psoriasis"
        val IBD = "ibd"
        val PRECEDING_INFECTION = "precedingInfection"
        val HLA_POSITIVE = "hlaPositive"
        val SACROILIITIS = "sacroiliitis"
        val IBP = "ibp"
        val HISTORY_SPA = "historySpA"
    }

    val arthritis = getBoolean(ARTHRITIS)
    val enthesitis = getBoolean(ENTHESITIS)
    val dactylitis = getBoolean(DACTYLITIS)
    val uveitis = getBoolean(UVEITIS)
    val psoriasis = getBoolean(PSORIASIS)
    val ibd = getBoolean(IBD)
    val precedingInfection = getBoolean(PRECEDING_INFECTION)
    val hlaPositive = getBoolean(HLA_POSITIVE)
    val sacroiliitis = getBoolean(SACROILIITIS)
    val ibp = getBoolean(IBP)
    val historySpA = getBoolean(HISTORY_SPA)
    /**
     * The !! calls throw during construction if any boolean question is missing. The arrays hold
     * the same question objects, so calculate reads their current values.
     */
    val primaryCriteria = arrayOf<AbstractQuestionModel>(arthritis!!, enthesitis!!, dactylitis!!)
    val secondaryCriteria =
            arrayOf<AbstractQuestionModel>(uveitis!!, psoriasis!!, ibd!!, precedingInfection!!, hlaPositive!!, sacroiliitis!!)
    val remaining = arrayOf<AbstractQuestionModel>(arthritis, enthesitis, dactylitis, ibp!!, historySpA!!)


    override fun calculate() {
        val criteria1Sum = sumQuestions(primaryCriteria)
        val criteria2Sum = sumQuestions(secondaryCriteria)
        val remainingSum = sumQuestions(remaining)
        // Example: if only enthesitis, ibp and historySpA each hold 1, there is no secondary hit,
        // but remainingSum is 3, so the score is 1.0.
        score = if ((criteria1Sum >= 1) && (criteria2Sum >= 1)) {
            1.0
        } else if (remainingSum >= 3) {
            1.0
        } else {
            0.0
        }
    }

    fun sumQuestions(questions: Array<AbstractQuestionModel>): Double {
        var sum = 0.0

        questions.forEach {
            // Null values count as 0.
            sum += it.value ?: 0.0
        }

        return sum
    }
}
