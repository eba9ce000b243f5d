/*
 * Derives a dose text from weight and age and decides which sections and items to show for the
 * current answers. calculate refreshes section visibility, then item visibility, and only then
 * writes the dose into result21. Every visibility rule reads weight.value and age.answerId
 * directly, so the order of the two refreshes does not change the outcome. calculateDose is the
 * single gate: the same non-null test decides both whether result21 is written and which result
 * section is shown.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TextItemModel
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.utils.Formatters

class AugmentinDosing600mgIndicationModel(toolId: String, sections: Sections) :
    AbstractToolModel(toolId, sections) {

    val weight: NumberQuestion = getNumber(QuestionIds.weight)
    val age: SegmentedQuestion = getSegmented(QuestionIds.age)
    val answerAll: TextItemModel = getText(QuestionIds.answerAll)
    val result11: ResultItemModel = getResult(QuestionIds.result11)
    val result12: ResultItemModel = getResult(QuestionIds.result12)
    val result21: ResultItemModel = getResult(QuestionIds.result21)

    override fun calculate() {
        updateSectionVisibility()
        updateQuestionVisibility()

        // When calculateDose gives null, result21 is not written at all and keeps whatever text it
        // held; results2Section is hidden in that case by updateSectionVisibility.
        val result = calculateDose() ?: return

        result21.result = result
    }

    // Returns the dose text only for patients under 40 kg older than 3 months, otherwise null
    fun calculateDose(): String? {
        val weightValue = weight.value
        // A weight of exactly 40 fails this test and is covered instead by result12, whose
        // visibility rule uses >= 40.
        if (weightValue != null && weightValue < 40 && age.answerId == AnswerIds.more3) {
            // Example: a weight of 32 gives 32 * 90 / 240 = 12, which is formatted with one
            // decimal before it fills the regular template.
            val doseInMl = Formatters.roundDecimal(weightValue * 90 / 240, 1)
            return result21.getResultFromHashMap(ResultKeys.regular)
                .format(Formatters.formatDecimal(doseInMl, 1, 1))
        }
        return null
    }

    override fun updateQuestionVisibility() {
        // Only these three items are toggled here; result21 is not touched by this loop.
        for (question in arrayOf(answerAll, result11, result12)) {
            val isVisible = when (question.id) {
                // answerAll is shown only while no weight is entered and age is not less3;
                // entering either one hides it.
                QuestionIds.answerAll -> !(weight.value != null || age.answerId == AnswerIds.less3)
                // result11 and result12 can both be visible at once when age is less3 and weight
                // is 40 or more.
                QuestionIds.result11 -> age.answerId == AnswerIds.less3
                QuestionIds.result12 -> weight.value != null && weight.value!! >= 40
                else -> true
            }

            question.setIsHidden(!isVisible)
        }
    }

    fun updateSectionVisibility() {
        for (section in sections.values) {
            val isVisible = when (section.id) {
                // Reduces to: visible once a weight is entered or age is less3.
                SectionIds.toolAdditionalInfoSection ->
                    (weight.value != null && age.answerId != AnswerIds.less3) || age.answerId == AnswerIds.less3

                // results1Section and results2Section are always complementary, since both test
                // the same calculateDose result.
                SectionIds.results1Section -> calculateDose() == null
                SectionIds.results2Section -> calculateDose() != null
                else -> true
            }

            section.isHidden = !isVisible
        }
    }

    object SectionIds {
        const val main = "main"
        const val toolAdditionalInfoSection = "toolAdditionalInfoSection"
        const val results1Section = "results1Section"
        const val results2Section = "results2Section"
    }

    object QuestionIds {
        const val weight = "weight"
        const val age = "age"
        const val answerAll = "answerAll"
        const val result11 = "result11"
        const val result12 = "result12"
        const val result21 = "result21"
        const val result22 = "result22"
        const val result23 = "result23"
        const val result24 = "result24"
    }

    object AnswerIds {
        const val less3 = "less3"
        const val more3 = "more3"
    }

    object ResultKeys {
        const val regular = "regular"
    }
}
