/*
 * Totals the answers of the questions currently shown and uses that total to decide which sections
 * and result items are visible. The same total fills the main result text. calculate must store
 * the sum in sumOfQuestions first, because both visibility updates and depressionID read it.
 * Whether any visible, unanswered dropdown other than problemsDifficulty remains decides between
 * showing the answer-all prompt and showing the results.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.utils.Formatters
import java.util.Locale

/**
 * PHQ-9 Calculator
 */
class PHQ9Model(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    /**
     * Shared state written by calculate and read by the visibility and severity helpers; it is
     * stale until calculate has run.
     */
    var sumOfQuestions: Double = 0.0
    val result11Question = getResult(QuestionKeys.result11)
    val result12Question = getResult(QuestionKeys.result12)
    val result2Question = getResult(QuestionKeys.result2)

    override fun calculate() {
        sumOfQuestions = sumShownQuestions()
        updateSectionVisibility()
        updateResultVisibility()

        val initialText = result2Question.getResultFromHashMap(ResultKeys.regular)
        val depressionQuestionText = result2Question.getResultFromHashMap(depressionID())
        // The regular template is filled with the integer-formatted total and then the severity
        // text, so it must expect two arguments in that order; a missing template throws on !!.
        val resultText = initialText!!.format(
            Locale.getDefault(),
            Formatters.integerFormatter(sumOfQuestions),
            depressionQuestionText
        )
        result2Question.result = resultText
    }

    fun updateResultVisibility() {
        // Result items are toggled only once everything required is answered: result11 shows at a
        // total of 10 or more, and result12 shows below 10.
        if (!answerAllVisible()) {
            result11Question.setIsHidden(sumOfQuestions < 10.0)
            result12Question.setIsHidden(sumOfQuestions >= 10.0)
        }
    }

    /**
     * Returns true as soon as it finds a visible, unanswered dropdown, meaning answers are still
     * missing. problemsDifficulty is excluded so it never holds back the results.
     */
    private fun answerAllVisible(): Boolean {
        questionItems.values.toTypedArray().forEach {
            if (it is DropdownQuestion &&
                !it.isHidden &&
                !it.isAnswered &&
                it.id != QuestionKeys.problemsDifficulty
            ) {
                return true
            }
        }
        return false
    }

    private fun depressionID(): String {
        // Closed ranges on the total: for example, 12.0 falls in 10.0..14.0 and maps to moderate,
        // and anything above 19 maps to severe.
        return when (sumOfQuestions) {
            in 0.0..4.0 -> ResultKeys.minimal
            in 5.0..9.0 -> ResultKeys.mild
            in 10.0..14.0 -> ResultKeys.moderate
            in 15.0..19.0 -> ResultKeys.moderateSevere
            else -> ResultKeys.severe
        }
    }

    // It should update what sections the view can see based on if the required mandatory questions
    // are answered and if the total score is greater than the cutoff required for follow-up.
    fun updateSectionVisibility() {
        sections.values.forEach { it!!.setIsHidden(!sectionShouldBeVisible(it)) }
    }

    private fun sectionShouldBeVisible(section: Section): Boolean {
        return when (section.id) {
            SectionKeys.resultsSection -> !answerAllVisible()
            SectionKeys.answerAllSection -> answerAllVisible()
            // The problems section stays hidden until at least one answer adds to the total.
            SectionKeys.problemsSection -> sumOfQuestions > 0.0
            else -> true
        }
    }

    fun sumShownQuestions(): Double {
        var sum = 0.0
        for (questionID in questionItems) {
            if (questionID.value is AbstractQuestionModel && !questionID.value.isHidden) {
                // Hidden questions are skipped, so answers in hidden branches do not count; an
                // unanswered question adds 0.
                sum += (questionID.value as AbstractQuestionModel).value ?: 0.0
            }
        }
        return sum
    }

    object QuestionKeys {
        // question IDs
        const val lastTwoWeeks = "lastTwoWeeks"
        const val noInterest = "noInterest"
        const val depressed = "depressed"
        const val sleep = "sleep"
        const val tiredness = "tiredness"
        const val appetite = "appetite"
        const val failure = "failure"
        const val concentration = "concentration"
        const val movementIssues = "movementIssues"
        const val answerAll = "answerAll"
        const val problemsDifficulty = "problemsDifficulty"
        const val deathThoughts = "deathThoughts"

        const val result11 = "result11"
        const val result12 = "result12"
        const val result2 = "result2"
    }

    object ResultKeys {
        const val regular = "regular"
        const val minimal = "minimal"
        const val mild = "mild"
        const val moderate = "moderate"
        const val moderateSevere = "moderateSevere"
        const val severe = "severe"
    }

    object SectionKeys {
        const val resultsSection = "resultsSection"
        const val answerAllSection = "answerAllSection"
        const val problemsSection = "problemsSection"
    }
}
