/*
 * Scores nine segmented questions fetched by key at construction. They are held in two arrays,
 * present and absent, which both sums join with present + absent, so moving a question between
 * them changes no score. resultId returns classifiedFMF once answered points reach 6. It returns
 * notClassifiedFMF when answered points plus the best answer of each unanswered question still
 * fall short of 6, and answerAll otherwise. Both sums are recomputed on every read.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

class RecurrentFeversFMFModel(toolID: String, sections: Sections) :
    AbstractToolModel(toolID, sections) {

    val ethnicity = getSegmented(FmfQuestionKeys.ethnicity)
    val duration = getSegmented(FmfQuestionKeys.duration)
    val chestPain = getSegmented(FmfQuestionKeys.chestPain)
    val abdominalPain = getSegmented(FmfQuestionKeys.abdominalPain)
    val arthritis = getSegmented(FmfQuestionKeys.arthritis)
    val stomatitis = getSegmented(FmfQuestionKeys.stomatitis)
    val urticarial = getSegmented(FmfQuestionKeys.urticarial)
    val maculopapular = getSegmented(FmfQuestionKeys.maculopapular)
    val lymphNodes = getSegmented(FmfQuestionKeys.lymphNodes)
    val present = arrayOf(ethnicity, duration, chestPain, abdominalPain, arthritis)
    val absent = arrayOf(stomatitis, urticarial, maculopapular, lymphNodes)

    val resultId: String
        get() = when {
            // Example: answered points of 4, with two unanswered questions whose best answers give
            // 1 each, make 4 + 2 = 6, which is not below 6, so the result is answerAll.
            sumOfAllQuestions() >= 6 -> FmfResultKeys.classifiedFMF // clasificado
            sumOfAllQuestions() + possibleRemainingPoints() < 6 -> FmfResultKeys.notClassifiedFMF // no clasificado
            else -> FmfResultKeys.answerAll // aun no ha contestado todas las preguntas
        }

    // Highest score still reachable from the unanswered questions
    fun possibleRemainingPoints() =
        (present + absent).filter { !it.isAnswered }.sumOf { q ->
            q.answerArray.map { it.points }.maxOrNull()!!
        }

    /**
     * Counts only questions whose value is non-null, adding each through SegmentedQuestionUtil
     * starting from 0.0.
     */
    fun sumOfAllQuestions() =
        (present + absent).filter { it.value != null }.fold(0.0) { sum, q ->
            SegmentedQuestionUtil.addToSegmentedValue(q, sum)
        }

    object FmfQuestionKeys {
        const val ethnicity = "ethnicity"
        const val duration = "duration"
        const val chestPain = "chestPain"
        const val abdominalPain = "abdominalPain"
        const val arthritis = "arthritis"
        const val stomatitis = "stomatitis"
        const val urticarial = "urticarial"
        const val maculopapular = "maculopapular"
        const val lymphNodes = "lymphNodes"
    }

    object FmfResultKeys {
        const val answerAll = "answerall"
        const val classifiedFMF = "classifiedFMF"
        const val notClassifiedFMF = "notClassifiedFMF"
    }

    object FmfAnswerKeys {
        const val present = "present"
        const val absent = "absent"
    }
}
