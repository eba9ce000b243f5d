/*
 * Estimates a PML risk from two dropdown answers, the jcv status and a years bucket, using a fixed
 * lookup table, and shows it in one of three result items chosen by threshold. The question and
 * result items are fetched once when the model is built, and every method reads them. calculate
 * first refreshes the visibility of the years question and the answerAll prompt, then hides all
 * three results. Once enough is answered, it calls pmlRisk and reveals only the band that matches
 * the value.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.utils.StringUtil
import java.util.Locale

class TysabriPMLRiskModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    /**
     * Looked up from the sections by the ids in QuestionIds when the model is built.
     */
    val jcv = getDropdown(QuestionIds.jcv)
    val years = getDropdown(QuestionIds.years)
    val answerAll = getText(QuestionIds.answerAll)

    val probabilityLow = getResult(QuestionIds.probabilityLow)
    val probabilityMedium = getResult(QuestionIds.probabilityMedium)
    val probabilityHigh = getResult(QuestionIds.probabilityHigh)


    object QuestionIds {
        const val jcv = "jcv"
        const val years = "years"

        const val answerAll = "answerAll"
        const val probabilityLow = "probabilityLow"
        const val probabilityMedium = "probabilityMedium"
        const val probabilityHigh = "probabilityHigh"
    }

    object AnswerIds {
        /**
         * Answer id for a dropdown's unanswered state; updateQuestionVisibility compares both
         * dropdowns against it.
         */
        const val placeholder = "placeholder"

        const val negative = "negative"
        const val positiveHigh = "positiveHigh"
        const val positiveTreatment = "positiveTreatment"
        const val positiveMedium = "positiveMedium"
        const val positiveLow = "positiveLow"
        const val positiveNone = "positiveNone"

        const val one = "one"
        const val six = "six"
        const val two = "two"
        const val five = "five"
        const val four = "four"
        const val three = "three"
    }

    /**
     * Visibility is refreshed before the result, and all three bands are hidden on each run so
     * that an earlier band does not stay visible.
     */
    override fun calculate() {
        updateQuestionVisibility()

        probabilityLow.setIsHidden(true)
        probabilityMedium.setIsHidden(true)
        probabilityHigh.setIsHidden(true)

        // A negative jcv needs no years answer, while any other jcv answer also needs years; e.g.
        // positiveLow with no years answered leaves all bands hidden.
        if (jcv.isAnswered && (jcv.answerId == AnswerIds.negative || years.isAnswered)) {
            val pml = pmlRisk()
            // All three bands share probabilityLow's template, and the value is formatted in the
            // default locale.
            val result = String.format(Locale.getDefault(), probabilityLow.defaultResultText, StringUtil.formatDecimal(pml))
            when {
                // Bands: up to 0.6 is low, above 0.6 up to 1.0 is medium, above 1.0 is high; e.g.
                // positiveHigh with two gives 0.9, which shows the medium band.
                pml <= 0.6 -> {
                    probabilityLow.setIsHidden(false)
                    probabilityLow.result = result
                }
                pml > 0.6 && pml <= 1.0 -> {
                    probabilityMedium.setIsHidden(false)
                    probabilityMedium.result = result
                }
                pml > 1.0 -> {
                    probabilityHigh.setIsHidden(false)
                    probabilityHigh.result = result
                }
            }
        }

    }

    /**
     * Picks the jcv answer first, then the years answer, and returns -1.0 when the jcv answer is
     * missing or has no row in the table.
     */
    fun pmlRisk(): Double {
        // The elvis return exits with -1.0 when no jcv answer is selected.
        when (jcv.currentAnswer?.id ?: return -1.0) {
            AnswerIds.negative -> {
                // A negative jcv gives 0.1 whatever the years answer is.
                return 0.1
            }
            AnswerIds.positiveMedium -> {
                // Each positive row maps the six years ids to a fixed value, and an unanswered or
                // unlisted years id gives -1.0; e.g. positiveMedium with three gives 0.8.
                when (years.currentAnswer?.id) {
                    AnswerIds.one -> return 0.1
                    AnswerIds.two -> return 0.3
                    AnswerIds.three -> return 0.8
                    AnswerIds.four -> return 2.0
                    AnswerIds.five -> return 2.0
                    AnswerIds.six -> return 3.0
                    else -> {
                        return -1.0
                    }
                }
            }
            AnswerIds.positiveTreatment -> {
                when (years.currentAnswer?.id) {
                    AnswerIds.one -> return 0.3
                    AnswerIds.two -> return 0.4
                    AnswerIds.three -> return 4.0
                    AnswerIds.four -> return 8.0
                    AnswerIds.five -> return 8.0
                    AnswerIds.six -> return 6.0
                    else -> {
                        return -1.0
                    }
                }
            }
            AnswerIds.positiveLow -> {
                when (years.currentAnswer?.id) {
                    AnswerIds.one -> return 0.1
                    AnswerIds.two -> return 0.1
                    AnswerIds.three -> return 0.2
                    AnswerIds.four -> return 0.4
                    AnswerIds.five -> return 0.5
                    AnswerIds.six -> return 0.6
                    else -> {
                        return -1.0
                    }
                }
            }
            AnswerIds.positiveHigh -> {
                when (years.currentAnswer?.id) {
                    AnswerIds.one -> return 0.2
                    AnswerIds.two -> return 0.9
                    AnswerIds.three -> return 3.0
                    AnswerIds.four -> return 7.0
                    AnswerIds.five -> return 8.0
                    AnswerIds.six -> return 10.0
                    else -> {
                        return -1.0
                    }
                }
            }
            AnswerIds.positiveNone -> {
                when (years.currentAnswer?.id) {
                    AnswerIds.one -> return 0.1
                    AnswerIds.two -> return 0.6
                    AnswerIds.three -> return 2.0
                    AnswerIds.four -> return 4.0
                    AnswerIds.five -> return 5.0
                    AnswerIds.six -> return 6.0
                    else -> {
                        return -1.0
                    }
                }
            }

            else -> return -1.0
        }
    }

    /**
     * years is hidden while jcv is placeholder or negative. answerAll shows when jcv is
     * placeholder, or when jcv is a positive answer and years is still placeholder; e.g. negative
     * hides both, and positiveLow with years at placeholder shows answerAll.
     */
    override fun updateQuestionVisibility() {
        // Hide the years question
        years.setIsHidden(jcv.answerId == AnswerIds.placeholder || jcv.answerId == AnswerIds.negative)

        // Show the "answer all" message only while required answers are missing
        answerAll.setIsHidden(!(jcv.answerId == AnswerIds.placeholder || (jcv.answerId != AnswerIds.placeholder && jcv.answerId != AnswerIds.negative && years.answerId == AnswerIds.placeholder)))

    }


}
