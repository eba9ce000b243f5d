/*
 * Classifies recurrent fevers as TRAPS by comparing the points of seven segmented questions with a
 * threshold of 5. The question fields are looked up by key when the model is built and gathered
 * into allQuestions, which both scoring methods walk. getResultId checks the answered points
 * first, and if they fall short, checks whether the best answers to the open questions could still
 * reach 5.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.tool.SegmentedQuestionUtil.addToSegmentedValue

class RecurrentFeversTRAPSModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    object RecurrentQuestionKeys {
        const val fever = "fever"
        const val rash = "rash"
        const val edema = "edema"
        const val myalgia = "myalgia"
        const val history = "history"
        const val stomatitis = "stomatitis"
        const val pharyngotonsillitis = "pharyngotonsillitis"
    }

    object RecurrentAnswerKeys {
        const val seven = "seven"
        const val five = "five"
        const val absent = "absent"
        const val present = "present"
        const val fivesix = "fivesix"
    }

    object RecurrentResultKeys {
        const val classifiedTRAPS = "classifiedTRAPS"
        const val notClassifiedTRAPS = "notClassifiedTRAPS"
        const val answerAll = "answerall"
    }

    val fever = getSegmented(RecurrentQuestionKeys.fever)
    val rash = getSegmented(RecurrentQuestionKeys.rash)
    val edema = getSegmented(RecurrentQuestionKeys.edema)
    val myalgia = getSegmented(RecurrentQuestionKeys.myalgia)
    val history = getSegmented(RecurrentQuestionKeys.history)
    val stomatitis = getSegmented(RecurrentQuestionKeys.stomatitis)
    val pharyngotonsillitis = getSegmented(RecurrentQuestionKeys.pharyngotonsillitis)

    val allQuestions = arrayOf(
        fever,
        rash,
        edema,
        myalgia,
        history,
        stomatitis,
        pharyngotonsillitis
    )

    /**
     * There are three outcomes. Answered points of 5 or more classify the patient. Otherwise, if
     * the best remaining answers could still lift the total to 5, the user is asked to answer
     * everything. If neither holds, the result is not classified. Example: 3 points answered plus
     * open maxima of 2 and 1 gives 6, so answerAll; with nothing left open, 3 gives
     * notClassifiedTRAPS.
     */
    fun getResultId(): String {
        return when {
            sumOfAllQuestions() >= 5.0 -> RecurrentResultKeys.classifiedTRAPS
            sumOfAllQuestions() + possibleRemainingPoints() >= 5.0 -> RecurrentResultKeys.answerAll
            else -> RecurrentResultKeys.notClassifiedTRAPS
        }
    }

    // Highest points still reachable from the unanswered questions
    fun possibleRemainingPoints(): Double {
        var sum = 0.0
        allQuestions.forEach {
            if (!it.isAnswered) {
                // Takes the highest points among this question's answers; the !! requires every
                // unanswered question to offer at least one answer.
                sum += it.answerArray.map { answer -> answer.points }.maxOrNull()!!
            }
        }
        return sum
    }

    /**
     * Questions whose value is null are skipped, and the rest are folded into a total starting at
     * 0.0 through addToSegmentedValue.
     */
    fun sumOfAllQuestions(): Double =
        allQuestions.filter { it.value != null }.fold(0.0) { acc, segmentedQuestion ->
            addToSegmentedValue(segmentedQuestion, acc)
        }
}
