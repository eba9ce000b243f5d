/*
 * Scores six segmented questions fetched by key at construction through the inherited getSegmented
 * and turns the total into one of three result keys against a threshold of 3. Answered points
 * alone can settle classification. If they fall short, the best answers of the unanswered
 * questions decide whether classification is still reachable or already ruled out.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

class RecurrentFeversMKDModel(toolID: String, sections: Sections) :
    AbstractToolModel(toolID, sections) {

    val age = getSegmented(MkdQuestionKeys.age)
    val GIT = getSegmented(MkdQuestionKeys.GIT)
    val lymph = getSegmented(MkdQuestionKeys.lymph)
    val stomatitis = getSegmented(MkdQuestionKeys.stomatitis)
    val triggers = getSegmented(MkdQuestionKeys.triggers)
    val rash = getSegmented(MkdQuestionKeys.rash)
    /**
     * Every member of this array feeds both sums; possibleRemainingPoints throws through !! if an
     * unanswered one has an empty answerArray.
     */
    val allQuestions = arrayOf(age, GIT, lymph, stomatitis, triggers, rash)

    val resultId: String
        get() = when {
            sumOfAllQuestions() >= 3 -> MkdResultKeys.classifiedMKD
            // Example: answered points of 1 and unanswered best answers summing to 1 give 2 < 3,
            // so the result is notClassifiedMKD before all questions are answered.
            sumOfAllQuestions() + possibleRemainingPoints() < 3 -> MkdResultKeys.notClassifiedMKD
            else -> MkdResultKeys.answerAll
        }

    // Highest score still reachable from the unanswered questions
    fun possibleRemainingPoints() =
        allQuestions.filter { !it.isAnswered }.sumOf { q ->
            q.answerArray.map { it.points }.maxOrNull()!!
        }

    fun sumOfAllQuestions() =
        allQuestions.filter { it.value != null }.fold(0.0) { sum, q ->
            SegmentedQuestionUtil.addToSegmentedValue(q, sum)
        }

    object MkdQuestionKeys {
        const val age = "age"
        const val GIT = "GIT"
        const val lymph = "lymph"
        const val stomatitis = "stomatitis"
        const val triggers = "triggers"
        const val rash = "rash"
    }

    object MkdResultKeys {
        const val answerAll = "answerall"
        const val classifiedMKD = "classifiedMKD"
        const val notClassifiedMKD = "notClassifiedMKD"
    }

    object MkdAnswerKeys {
        const val greaterthan = "greaterthan"
        const val lessthan= "lessthan"
        const val present = "present"
        const val absent = "absent"
    }
}
