package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.question.YesNoQuestion

/**
 * Mood Disorder Questionnaire (Hirschfeld et al. 2000): the screen is positive when at least 7 of
 * the 13 items of question 1 are answered yes, several of them occurred during the same period
 * (question 2) and they caused moderate or serious problems (question 3). The score is the number
 * of yes answers in question 1.
 */
class MoodDisorderQuestionnaireModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {
    val symptoms: List<YesNoQuestion> = (1..13).map { getBoolean(SYMPTOM_PREFIX + it) }
    val samePeriod: YesNoQuestion = getBoolean(SAME_PERIOD)
    val problemLevel: SegmentedQuestion = getSegmented(PROBLEM_LEVEL)

    override fun calculate() {
        updateQuestionVisibility()

        val yesCount = symptoms.count { it.isPositive }
        score = yesCount.toDouble()

        val seriousEnough = problemLevel.answerId == MODERATE_PROBLEM || problemLevel.answerId == SERIOUS_PROBLEM
        resultID = if (yesCount >= 7 && samePeriod.isPositive && seriousEnough) RESULT_POSITIVE else RESULT_NEGATIVE
    }

    companion object {
        const val SYMPTOM_PREFIX = "symptom"
        const val SAME_PERIOD = "samePeriod"
        const val PROBLEM_LEVEL = "problemLevel"
        const val MODERATE_PROBLEM = "moderate"
        const val SERIOUS_PROBLEM = "serious"
        const val RESULT_POSITIVE = "positive"
        const val RESULT_NEGATIVE = "negative"
    }
}
