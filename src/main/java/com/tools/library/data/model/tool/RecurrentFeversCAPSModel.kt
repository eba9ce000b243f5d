/*
 * Scores five segmented questions, looked up once at construction by string key through the
 * inherited getSegmented, and maps their total to a result key. resultId first checks the answered
 * total against a threshold of 2. If that falls short, it checks whether the best total still
 * reachable could meet the threshold, so a verdict can come before every question is answered.
 * Each read recomputes both sums.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

class RecurrentFeversCAPSModel(toolID: String, sections: Sections) :
    AbstractToolModel(toolID, sections) {

    val urticarialRash = getSegmented(CapsQuestionKeys.urticarialRash)
    val episodes = getSegmented(CapsQuestionKeys.episodes)
    val hearingLoss = getSegmented(CapsQuestionKeys.hearingLoss)
    val meningitis = getSegmented(CapsQuestionKeys.meningitis)
    val abnormalities = getSegmented(CapsQuestionKeys.abnormalities)
    val allQuestions = arrayOf(urticarialRash, episodes, hearingLoss, meningitis, abnormalities)

    /**
     * Example: an answered total of 1, with unanswered questions whose best answers add 2, gives 1
     * + 2, which is not below 2, so the result is answerAll.
     */
    val resultId: String
        get() = when {
            sumOfAllQuestions() >= 2 -> CapsResultKeys.classifiedCAPS
            sumOfAllQuestions() + possibleRemainingPoints() < 2 -> CapsResultKeys.notClassifiedCAPS
            else -> CapsResultKeys.answerAll
        }

    // Highest score still reachable from the unanswered questions
    fun possibleRemainingPoints() =
        allQuestions.filter { !it.isAnswered }.sumOf { q ->
            q.answerArray.map { it.points }.maxOrNull()!!
        }

    /**
     * Only questions with a non-null value contribute, each added through SegmentedQuestionUtil
     * starting from 0.0.
     */
    fun sumOfAllQuestions() =
        allQuestions.filter { it.value != null }.fold(0.0) { sum, q ->
            SegmentedQuestionUtil.addToSegmentedValue(q, sum)
        }

    object CapsQuestionKeys {
        const val urticarialRash = "urticarialRash"
        const val episodes = "episodes"
        const val hearingLoss = "hearingLoss"
        const val meningitis = "meningitis"
        const val abnormalities = "abnormalities"
    }

    object CapsResultKeys {
        const val answerAll = "answerall"
        const val classifiedCAPS = "classifiedCAPS"
        const val notClassifiedCAPS = "notClassifiedCAPS"
    }

    object CapsAnswerKeys {
        const val present = "present"
        const val absent = "absent"
    }
}
