/*
 * Decides whether answers meet a criteria set made of six major and two minor yes/no questions.
 * Each question is looked up by a QuestionKeys string and placed in majorCriteria or
 * minorCriteria. hasStills counts the answer values in each array against fixed thresholds.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.YesNoQuestion

class StillFautrelModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {
    val fever: YesNoQuestion = getBoolean(QuestionKeys.fever)
    val arthralgia: YesNoQuestion = getBoolean(QuestionKeys.arthralgia)
    val erythema: YesNoQuestion = getBoolean(QuestionKeys.erythema)
    val pharyngitis: YesNoQuestion = getBoolean(QuestionKeys.pharyngitis)
    val PMN: YesNoQuestion = getBoolean(QuestionKeys.PMN)
    val ferritin: YesNoQuestion = getBoolean(QuestionKeys.ferritin)
    val rash: YesNoQuestion = getBoolean(QuestionKeys.rash)
    val leukocytes: YesNoQuestion = getBoolean(QuestionKeys.leukocytes)

    val majorCriteria: Array<YesNoQuestion> = arrayOf(fever, arthralgia, erythema, pharyngitis, PMN, ferritin)
    val minorCriteria: Array<YesNoQuestion> = arrayOf(rash, leukocytes)

    private fun are2MinorCriteriaSatisfied() = sumQuestions(minorCriteria) >= 2

    private fun are3MajorCriteriaSatisfied() = sumQuestions(majorCriteria) >= 3

    private fun are4MajorCriteriaSatisfied() = sumQuestions(majorCriteria) >= 4

    /**
     * Adds each answer's value as a Double; an empty array gives 0.0.
     */
    private fun sumQuestions(questions: Array<YesNoQuestion>): Double {
        var result = 0.0
        for (question in questions) {
            result += question.value.toDouble()
        }
        return result
    }

    fun hasStills(): Boolean {
        // Because && binds tighter than ||, this reads as four major criteria, or three major
        // together with both minor ones; for example, three major and one minor gives false, while
        // four major with no minor gives true.
        return are4MajorCriteriaSatisfied() || are3MajorCriteriaSatisfied() && are2MinorCriteriaSatisfied()
    }

    object AnswerValues {
        const val yes = "yes"
    }

    object QuestionKeys {
        const val fever = "fever"
        const val arthralgia = "arthralgia"
        const val erythema = "erythema"
        const val pharyngitis = "pharyngitis"
        const val PMN = "PMN"
        const val ferritin = "ferritin"
        const val rash = "rash"
        const val leukocytes = "leukocytes"
    }

    object ResultValues {
        const val positive = "positive"
        const val negative = "negative"
    }
}
