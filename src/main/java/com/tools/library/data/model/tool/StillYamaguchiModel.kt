/*
 * Decides whether answers meet a criteria set of four major and four minor yes/no questions plus
 * one exclusions question, each looked up by a companion key. hasStills combines three tests: a
 * threshold on the major answers alone, a threshold on the total across both arrays, and the
 * exclusions answer.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.YesNoQuestion

class StillYamaguchiModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {
    val fever: YesNoQuestion = getBoolean(FEVER)
    val leukocytosis: YesNoQuestion = getBoolean(LEUKOCYTOSIS)
    val rash: YesNoQuestion = getBoolean(RASH)
    val arthralgias: YesNoQuestion = getBoolean(ARTHRALGIAS)
    val soreThroat: YesNoQuestion = getBoolean(SORE_THROAT)
    val lymphNodeEnlargement: YesNoQuestion = getBoolean(LYMPH_NODE_ENLARGEMENT)
    val liverDysfunction: YesNoQuestion = getBoolean(LIVER_DYSFUNCTION)
    val negativeANA: YesNoQuestion = getBoolean(NEGATIVE_ANA)
    val exclusions:YesNoQuestion = getBoolean(EXCLUSIONS)

    val majorCriteria: Array<YesNoQuestion> = arrayOf(fever, leukocytosis, rash, arthralgias)
    val minorCriteria: Array<YesNoQuestion> = arrayOf(soreThroat, lymphNodeEnlargement, liverDysfunction, negativeANA)

    /**
     * At least two major answers must count, however much the minor ones add.
     */
    private fun isMajorCriteriaSatisfied() = sumQuestions(majorCriteria) >= 2


    private fun sumQuestions(questions: Array<YesNoQuestion>): Double {
        var result = 0.0
        for (question in questions) {
            result += question.value.toDouble()
        }
        return result
    }

    fun hasStills(): Boolean {
        val sum = sumQuestions(majorCriteria) + sumQuestions(minorCriteria)
        // All three conditions must hold; for example, two major and three minor give a sum of 5.0
        // and pass if exclusions.isPositive is true, while four major and no minor give 4.0 and
        // fail.
        return isMajorCriteriaSatisfied() && exclusions.isPositive && sum >= 5.0
    }

    companion object{
        const val YES = "yes"
        const val EXCLUSIONS = "exclusions"
        const val FEVER = "fever"
        const val LEUKOCYTOSIS = "leukocytosis"
        const val RASH = "rash"
        const val ARTHRALGIAS = "arthralgias"
        const val SORE_THROAT = "soreThroat"
        const val LYMPH_NODE_ENLARGEMENT = "lymphNodeEnlargement"
        const val LIVER_DYSFUNCTION = "liverDysfunction"
        const val NEGATIVE_ANA = "negativeANA"
    }
}
