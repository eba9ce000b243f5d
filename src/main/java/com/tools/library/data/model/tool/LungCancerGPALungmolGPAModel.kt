/*
 * Sums five segmented answers into a score and shows one of four result sections, for the band the
 * score falls in, writing the formatted score into that band's result text. Every field is looked
 * up once, at construction, by the keys in the nested objects, so each key must match an item in
 * the Sections passed in. Until all five questions are answered, the general result section is
 * shown and the four band sections stay hidden.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.utils.Formatters

class LungCancerGPALungmolGPAModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    /**
     * The five scored inputs. Each answer's value is parsed as a number and added into the score.
     */
    val age = getSegmented(LungCancerGPAQuestionKeys.age)
    val performanceStatus = getSegmented(LungCancerGPAQuestionKeys.performanceStatus)
    val metastases = getSegmented(LungCancerGPAQuestionKeys.metastases)
    val brainMetastases = getSegmented(LungCancerGPAQuestionKeys.brainMetastases)
    val EGFR_ALK = getSegmented(LungCancerGPAQuestionKeys.EGFR_ALK)

    /**
     * One result item per score band. Its defaultResultText is used as the format pattern for the
     * score.
     */
    val gpa1 = getResult(LungCancerGPAQuestionKeys.gpa1)
    val middleSurvival1 = getText(LungCancerGPAQuestionKeys.middleSurvival1)
    val middleSurvivalNot1 = getText(LungCancerGPAQuestionKeys.middleSurvivalNot1)
    val gpa2 = getResult(LungCancerGPAQuestionKeys.gpa2)
    val middleSurvival2 = getText(LungCancerGPAQuestionKeys.middleSurvival2)
    val middleSurvivalNot2 = getText(LungCancerGPAQuestionKeys.middleSurvivalNot2)
    val gpa3 = getResult(LungCancerGPAQuestionKeys.gpa3)
    val middleSurvival3 = getText(LungCancerGPAQuestionKeys.middleSurvival3)
    val middleSurvivalNot3 = getText(LungCancerGPAQuestionKeys.middleSurvivalNot3)
    val gpa4 = getResult(LungCancerGPAQuestionKeys.gpa4)
    val middleSurvival4 = getText(LungCancerGPAQuestionKeys.middleSurvival4)
    val middleSurvivalNot4 = getText(LungCancerGPAQuestionKeys.middleSurvivalNot4)

    /**
     * resultSection is shown while answers are missing. resultGPA1 to resultGPA4 each hold one
     * band's output.
     */
    val resultSection = getSection(LungCancerGPASectionKeys.resultSection)
    val resultGPA1 = getSection(LungCancerGPASectionKeys.resultGPA1)
    val resultGPA2 = getSection(LungCancerGPASectionKeys.resultGPA2)
    val resultGPA3 = getSection(LungCancerGPASectionKeys.resultGPA3)
    val resultGPA4 = getSection(LungCancerGPASectionKeys.resultGPA4)

    /**
     * Fixed list of the scored questions, summed in calculate. The !! makes construction throw if
     * any of the five lookups returned null.
     */
    val questions: ArrayList<SegmentedQuestion> = arrayListOf(age!!, performanceStatus!!, metastases!!, brainMetastases!!, EGFR_ALK!!)

    override fun calculate() {
        if (areAllQuestionsAnswered()) {
            var result = 0.0
            questions.forEach { result += it.value!!.toDouble() }
            // Every section is hidden first, so only the band chosen below is visible, even if an
            // earlier call showed another band.
            resultSection.isHidden = true
            resultGPA1.isHidden = true
            resultGPA2.isHidden = true
            resultGPA3.isHidden = true
            resultGPA4.isHidden = true
            when {
                // Bands are tested from the lowest upward, with inclusive bounds. A total of 2.5
                // fails the first two tests and shows resultGPA3. A total above 4 matches no
                // branch and leaves all five sections hidden.
                result <= 1 -> {
                    resultGPA1.isHidden = false
                    gpa1.result = String.format(gpa1.defaultResultText, Formatters.formatDecimal(result))
                }

                result <= 2 -> {
                    resultGPA2.isHidden = false
                    gpa2.result = String.format(gpa2.defaultResultText, Formatters.formatDecimal(result))
                }

                result <= 3 -> {
                    resultGPA3.isHidden = false
                    gpa3.result = String.format(gpa3.defaultResultText, Formatters.formatDecimal(result))
                }

                result <= 4 -> {
                    resultGPA4.isHidden = false
                    gpa4.result = String.format(gpa4.defaultResultText, Formatters.formatDecimal(result))
                }
            }
        } else {
            // With answers missing, the band sections are hidden so no stale score stays on
            // screen.
            resultSection.isHidden = false
            resultGPA1.isHidden = true
            resultGPA2.isHidden = true
            resultGPA3.isHidden = true
            resultGPA4.isHidden = true
        }


    }

    /**
     * calculate scores only when this is true; each question is checked with isAnswered.
     */
    fun areAllQuestionsAnswered(): Boolean {
        return age.isAnswered() &&
                performanceStatus.isAnswered() &&
                metastases.isAnswered() &&
                brainMetastases.isAnswered() &&
                EGFR_ALK.isAnswered()
    }

    object LungCancerGPAQuestionKeys {
        const val answerAll = "answerAll"
        const val age = "age"
        const val performanceStatus = "performanceStatus"
        const val metastases = "metastases"
        const val brainMetastases = "brainMetastases"
        /**
         * The stored key uses a hyphen, unlike the property name.
         */
        const val EGFR_ALK = "EGFR-ALK"

        const val gpa1 = "gpa1"
        const val middleSurvival1 = "middleSurvival1"
        const val middleSurvivalNot1 = "middleSurvivalNot1"
        const val gpa2 = "gpa2"
        const val middleSurvival2 = "middleSurvival2"
        const val middleSurvivalNot2 = "middleSurvivalNot2"
        const val gpa3 = "gpa3"
        const val middleSurvival3 = "middleSurvival3"
        const val middleSurvivalNot3 = "middleSurvivalNot3"
        const val gpa4 = "gpa4"
        const val middleSurvival4 = "middleSurvival4"
        const val middleSurvivalNot4 = "middleSurvivalNot4"
    }

    object LungCancerGPASectionKeys {
        const val resultSection = "resultSection"
        const val resultGPA1 = "resultGPA1"
        const val resultGPA2 = "resultGPA2"
        const val resultGPA3 = "resultGPA3"
        const val resultGPA4 = "resultGPA4"
    }

}
