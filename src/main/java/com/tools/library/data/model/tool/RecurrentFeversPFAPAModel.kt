/*
 * Scores eight segmented questions fetched by key at construction and split into present and
 * absent arrays. Both sums join these with present + absent, so every question counts the same way
 * whichever array holds it. resultId yields classifiedPFAPA at 7 or more answered points and
 * notClassifiedPFAPA when even the best remaining answers cannot lift the total to 7. While the
 * outcome is still open it yields answerAll. Nothing is cached.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

class RecurrentFeversPFAPAModel(toolID: String, sections: Sections) :
    AbstractToolModel(toolID, sections) {

    val pharyngotonsillitis = getSegmented(PfapaQuestionKeys.pharyngotonsillitis)
    val duration = getSegmented(PfapaQuestionKeys.duration)
    val lymphadenitis = getSegmented(PfapaQuestionKeys.lymphadenitis)
    val periodicity = getSegmented(PfapaQuestionKeys.periodicity)
    val diarrhoea = getSegmented(PfapaQuestionKeys.diarrhoea)
    val chestPain = getSegmented(PfapaQuestionKeys.chestPain)
    val rash = getSegmented(PfapaQuestionKeys.rash)
    val arthritis = getSegmented(PfapaQuestionKeys.arthritis)
    val present = arrayOf(pharyngotonsillitis, duration, lymphadenitis, periodicity)
    val absent = arrayOf(diarrhoea, chestPain, rash, arthritis)

    val resultId: String
        get() = when {
            // Example: 7 answered points classify at once, even with questions unanswered, while 5
            // answered points with a best remaining 1 give 6 < 7, which is not classified.
            sumOfAllQuestions() >= 7 -> PfapaResultKeys.classifiedPFAPA // clasificado
            sumOfAllQuestions() + possibleRemainingPoints() < 7 -> PfapaResultKeys.notClassifiedPFAPA // no clasificado
            else -> PfapaResultKeys.answerAll // aun no ha contestado todas las preguntas
        }

    // Highest score still reachable from the unanswered questions
    fun possibleRemainingPoints() =
        (present + absent).filter { !it.isAnswered }.sumOf { q ->
            q.answerArray.map { it.points }.maxOrNull()!!
        }

    /**
     * Adds each question with a non-null value through SegmentedQuestionUtil, starting from 0.0;
     * with nothing answered, the sum is 0.0.
     */
    fun sumOfAllQuestions() =
        (present + absent).filter { it.value != null }.fold(0.0) { sum, q ->
            SegmentedQuestionUtil.addToSegmentedValue(q, sum)
        }

    object PfapaQuestionKeys {
        const val pharyngotonsillitis = "pharyngotonsillitis"
        const val duration = "duration"
        const val lymphadenitis = "lymphadenitis"
        const val periodicity = "periodicity"
        const val diarrhoea = "diarrhoea"
        const val chestPain = "chestPain"
        const val rash = "rash"
        const val arthritis = "arthritis"

    }

    object PfapaResultKeys {
        const val answerAll = "answerall"
        const val classifiedPFAPA = "classifiedPFAPA"
        const val notClassifiedPFAPA = "notClassifiedPFAPA"
    }

    object PfapaAnswerKeys {
        const val present = "present"
        const val absent = "absent"
    }
}
