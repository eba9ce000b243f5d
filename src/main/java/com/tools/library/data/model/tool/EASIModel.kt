/*
 * Computes an EASI score from an age question and, for four body regions, an area dropdown and
 * four severity questions, then shows the matching result band. The fields are fetched once
 * through the inherited getters using the ids in QuestionIds, SectionIds and AnswerIds. calculate
 * is the entry point. It first calls updateQuestionVisibility, which hides every result and the
 * link and shows or hides each region's severity questions. Only when age is answered does it
 * compute the weighted sum, store it in the inherited score, pick currentResult and fill that
 * result's text.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TextItemModel
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.question.ToolLinkQuestion
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import java.util.Locale

class EASIModel(
    toolId: String,
    sections: Sections
) : AbstractToolModel(
    toolId,
    sections
) {
    /**
     * Holds the band chosen by the last calculate that had age answered; reading it before any
     * such call throws UninitializedPropertyAccessException.
     */
    lateinit var currentResult: ResultItemModel


    //Questions and text
    val age = getSegmented(QuestionIds.age)
    /**
     * A region's dropdown value multiplies that region's severity sum in calculateEasiScore, and
     * answering none hides its four severity questions.
     */
    val hArea = getDropdown(QuestionIds.hArea)
    val hErythema = getSegmented(QuestionIds.hErythema)
    val hEdema = getSegmented(QuestionIds.hEdema)
    val hExcoriation = getSegmented(QuestionIds.hExcoriation)
    val hLichenification = getSegmented(QuestionIds.hLichenification)
    val ulArea = getDropdown(QuestionIds.ulArea)
    val ulErythema = getSegmented(QuestionIds.ulErythema)
    val ulEdema = getSegmented(QuestionIds.ulEdema)
    val ulExcoriation = getSegmented(QuestionIds.ulExcoriation)
    val ulLichenification = getSegmented(QuestionIds.ulLichenification)
    val tArea = getDropdown(QuestionIds.tArea)
    val tErythema = getSegmented(QuestionIds.tErythema)
    val tEdema = getSegmented(QuestionIds.tEdema)
    val tExcoriation = getSegmented(QuestionIds.tExcoriation)
    val tLichenification = getSegmented(QuestionIds.tLichenification)
    val llArea = getDropdown(QuestionIds.llArea)
    val llErythema = getSegmented(QuestionIds.llErythema)
    val llEdema = getSegmented(QuestionIds.llEdema)
    val llExcoriation = getSegmented(QuestionIds.llExcoriation)
    val llLichenification = getSegmented(QuestionIds.llLichenification)
    val answerAll: TextItemModel = getText(QuestionIds.answerAll)

    //Results
    val clear: ResultItemModel = getResult(QuestionIds.clear)
    val almostClear: ResultItemModel = getResult(QuestionIds.almostClear)
    val mild: ResultItemModel = getResult(QuestionIds.mild)
    val moderate: ResultItemModel = getResult(QuestionIds.moderate)
    val severe: ResultItemModel = getResult(QuestionIds.severe)
    val verySevere: ResultItemModel = getResult(QuestionIds.verySevere)

    //Tools and links
    val easiLinkQuestion: ToolLinkQuestion = getLink(QuestionIds.easiLinkQuestion)

    /**
     * Shown only once a score exists and hidden again whenever age is unanswered.
     */
    val emailSection: Section = getSection(SectionIds.emailSection)

    /**
     * Recomputes visibility and result from the current answers, so it can be called after every
     * answer change.
     */
    override fun calculate() {
        // Must run before the band is chosen: it hides all six results, so only the one unhidden
        // below stays visible.
        updateQuestionVisibility()

        // Age picks the weight set, so nothing is scored without it; the answerAll prompt shows
        // instead.
        if (age.isAnswered) {
            answerAll.setIsHidden(true)
            emailSection.isHidden = false
            score = calculateEasiScore()
            // The bands below are compared against the value returned here, not the raw weighted
            // sum.
            score = Formatters.singlePrecisionFormatter(score.toDouble())
            // Bands are half-open at the .1 boundaries: a score of 7.05 is mild, while 7.1 is
            // moderate.
            when {
                score.toDouble() < 0.1 -> currentResult = clear
                score.toDouble() >= 0.1 && score.toDouble() < 1.1 -> currentResult = almostClear
                score.toDouble() >= 1.1 && score.toDouble() < 7.1 -> currentResult = mild
                score.toDouble() >= 7.1 && score.toDouble() < 21.1 -> currentResult = moderate
                score.toDouble() >= 21.1 && score.toDouble() < 50.1 -> currentResult = severe
                score.toDouble() in 50.1..72.0 -> currentResult = verySevere
            }
            // currentResult may still hold the band from an earlier call if the score matched no
            // branch above.
            currentResult.setIsHidden(false)
            easiLinkQuestion.setIsHidden(false)
            // defaultResultText is used as a format pattern whose placeholder takes the formatted
            // score, formatted with the default locale.
            currentResult.result = String.format(
                Locale.getDefault(),
                currentResult.defaultResultText,
                StringUtil.formatDecimal(score.toDouble())
            )
        } else {
            emailSection.isHidden = true
            answerAll.setIsHidden(false)
        }
    }

    /**
     * Resets every result and the link to hidden, so calculate can reveal one.
     */
    override fun updateQuestionVisibility() {
        clear.setIsHidden(true)
        almostClear.setIsHidden(true)
        mild.setIsHidden(true)
        moderate.setIsHidden(true)
        severe.setIsHidden(true)
        verySevere.setIsHidden(true)
        easiLinkQuestion.setIsHidden(true)

        // A region whose area answer is none hides all four of its severity questions; the four
        // regions follow the same rule.
        hErythema.setIsHidden(hArea.answerId == AnswerIds.none)
        hEdema.setIsHidden(hArea.answerId == AnswerIds.none)
        hExcoriation.setIsHidden(hArea.answerId == AnswerIds.none)
        hLichenification.setIsHidden(hArea.answerId == AnswerIds.none)

        ulErythema.setIsHidden(ulArea.answerId == AnswerIds.none)
        ulEdema.setIsHidden(ulArea.answerId == AnswerIds.none)
        ulExcoriation.setIsHidden(ulArea.answerId == AnswerIds.none)
        ulLichenification.setIsHidden(ulArea.answerId == AnswerIds.none)

        tErythema.setIsHidden(tArea.answerId == AnswerIds.none)
        tEdema.setIsHidden(tArea.answerId == AnswerIds.none)
        tExcoriation.setIsHidden(tArea.answerId == AnswerIds.none)
        tLichenification.setIsHidden(tArea.answerId == AnswerIds.none)

        llErythema.setIsHidden(llArea.answerId == AnswerIds.none)
        llEdema.setIsHidden(llArea.answerId == AnswerIds.none)
        llExcoriation.setIsHidden(llArea.answerId == AnswerIds.none)
        llLichenification.setIsHidden(llArea.answerId == AnswerIds.none)
    }

    /**
     * EASI Formula
     */
    private fun calculateEasiScore(): Double {
        // Children under 8 weight head and neck, upper limbs, trunk and lower limbs by 0.2, 0.2,
        // 0.3 and 0.3; everyone else uses 0.1, 0.2, 0.3 and 0.4. For example, an older patient
        // with head answers 2, 1, 1 and 0 and an hArea value of 2 gets 0.1 × 4 × 2 = 0.8, and
        // nothing else, so the score is 0.8, almostClear.
        return if (age.answerId == AnswerIds.less8) {
            0.2 * (getValue(hErythema) + getValue(hEdema) + getValue(hExcoriation) + getValue(
                hLichenification
            )) * hArea.value +
                    0.2 * (getValue(ulErythema) + getValue(ulEdema) + getValue(ulExcoriation) + getValue(
                ulLichenification
            )) * ulArea.value +
                    0.3 * (getValue(tErythema) + getValue(tEdema) + getValue(tExcoriation) + getValue(
                tLichenification
            )) * tArea.value +
                    0.3 * (getValue(llErythema) + getValue(llEdema) + getValue(llExcoriation) + getValue(
                llLichenification
            )) * llArea.value
        } else {
            0.1 * (getValue(hErythema) + getValue(hEdema) + getValue(hExcoriation) + getValue(
                hLichenification
            )) * hArea.value +
                    0.2 * (getValue(ulErythema) + getValue(ulEdema) + getValue(ulExcoriation) + getValue(
                ulLichenification
            )) * ulArea.value +
                    0.3 * (getValue(tErythema) + getValue(tEdema) + getValue(tExcoriation) + getValue(
                tLichenification
            )) * tArea.value +
                    0.4 * (getValue(llErythema) + getValue(llEdema) + getValue(llExcoriation) + getValue(
                llLichenification
            )) * llArea.value
        }
    }

    /**
     * An unanswered severity question counts as 0, so a partly answered region still adds to the
     * score rather than failing.
     */
    private fun getValue(question: SegmentedQuestion): Double {
        return if (question.isAnswered) question.value.toDouble() else 0.0
    }

    /**
     * Ids handed to getSection; emailSection is the one whose visibility calculate toggles.
     */
    object SectionIds {
        const val emailSection = "emailSection"
        const val headAndNeck = "headAndNeck"
        const val lowerLimbs = "lowerLimbs"
        const val trunk = "trunk"
        const val upperLimbs = "upperLimbs"
    }

    /**
     * less8 selects the child weights in calculateEasiScore, and none is the area answer that
     * hides a region's severity questions.
     */
    object AnswerIds {
        const val less8 = "less8"
        const val yes = "yes"
        const val none = "none"
    }

    /**
     * Keys passed to the inherited getters when the fields are initialised; each must name an item
     * of the matching kind in the sections given to the constructor.
     */
    object QuestionIds {
        const val clear = "clear"
        const val almostClear = "almostClear"
        const val mild = "mild"
        const val moderate = "moderate"
        const val severe = "severe"
        const val verySevere = "verySevere"
        const val easiLinkQuestion = "easiLinkQuestion"
        const val answerAll = "answerAll"
        const val age = "age"
        const val sendMail = "sendMail"

        const val hArea = "hArea"
        const val hErythema = "hErythema"
        const val hEdema = "hEdema"
        const val hExcoriation = "hExcoriation"
        const val hLichenification = "hLichenification"

        const val ulArea = "ulArea"
        const val ulErythema = "ulErythema"
        const val ulEdema = "ulEdema"
        const val ulExcoriation = "ulExcoriation"
        const val ulLichenification = "ulLichenification"

        const val tArea = "tArea"
        const val tErythema = "tErythema"
        const val tEdema = "tEdema"
        const val tExcoriation = "tExcoriation"
        const val tLichenification = "tLichenification"

        const val llArea = "llArea"
        const val llErythema = "llErythema"
        const val llEdema = "llEdema"
        const val llExcoriation = "llExcoriation"
        const val llLichenification = "llLichenification"
    }
}
