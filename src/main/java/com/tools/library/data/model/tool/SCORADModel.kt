/*
 * Computes a SCORAD score from three parts: extent over eight body regions, intensity from six
 * segmented signs, and symptoms from two dropdowns, combined as area/5 + 7·intensity/2 + symptoms.
 * calculate is the entry point. It acts only once age, itch and sleeplessness are answered, then
 * picks the mild, moderate or severe result, hides the answerAll prompt, shows the result and the
 * link question, and writes the score into the result text. currentResult is assigned only there,
 * so reading it before a completed calculate throws.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.utils.StringUtil
import java.util.Locale
import com.tools.library.data.model.tool.SegmentedQuestionUtil.addToSegmentedValue

class SCORADModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    object ScoradQuestionKeys {
        const val age = "age"
        const val headNeck = "headNeck"
        const val upperLeft = "upperLeft"
        const val upperRight = "upperRight"
        const val lowerLeft = "lowerLeft"
        const val lowerRight = "lowerRight"
        const val trunk = "trunk"
        const val back = "back"
        const val genitals = "genitals"

        const val erythema = "erythema"
        const val edema = "edema"
        const val oozing = "oozing"
        const val excoriation = "excoriation"
        const val lichenification = "lichenification"
        const val dryness = "dryness"

        const val itch = "itch"
        const val sleeplessness = "sleeplessness"

        const val answerAll = "answerAll"
        const val mild = "mild"
        const val moderate = "moderate"
        const val severe = "severe"

        const val sendMail = "sendMail"
        const val scoradLinkQuestion = "scoradLinkQuestion"
    }

    object ScoradSectionKeys {
        const val instensitySection = "instensitySection"
        const val symptomsSection = "symptomsSection"
    }

    object ScoradAgeKeys {
        const val less2 = "less2"
        const val more2 = "more2"
    }

    object ScoradRegularKeys {
        const val regular = "regular"
    }

    lateinit var currentResult: ResultItemModel

    val age = getSegmented(ScoradQuestionKeys.age)

    val headNeck = getSegmented(ScoradQuestionKeys.headNeck)
    val upperLeft = getSegmented(ScoradQuestionKeys.upperLeft)
    val upperRight = getSegmented(ScoradQuestionKeys.upperRight)
    val lowerLeft = getSegmented(ScoradQuestionKeys.lowerLeft)
    val lowerRight = getSegmented(ScoradQuestionKeys.lowerRight)
    val trunk = getSegmented(ScoradQuestionKeys.trunk)
    val back = getSegmented(ScoradQuestionKeys.back)
    val genitals = getSegmented(ScoradQuestionKeys.genitals)

    val erythema = getSegmented(ScoradQuestionKeys.erythema)
    val edema = getSegmented(ScoradQuestionKeys.edema)
    val oozing = getSegmented(ScoradQuestionKeys.oozing)
    val excoriation = getSegmented(ScoradQuestionKeys.excoriation)
    val lichenification = getSegmented(ScoradQuestionKeys.lichenification)
    val dryness = getSegmented(ScoradQuestionKeys.dryness)

    val itch = getDropdown(ScoradQuestionKeys.itch)
    val sleeplessness = getDropdown(ScoradQuestionKeys.sleeplessness)

    val answerAll = getText(ScoradQuestionKeys.answerAll)
    val mild = getResult(ScoradQuestionKeys.mild)
    val moderate = getResult(ScoradQuestionKeys.moderate)
    val severe = getResult(ScoradQuestionKeys.severe)

    val scoradLinkQuestion = getLink(ScoradQuestionKeys.scoradLinkQuestion)

    private fun getAreaSection(): Double {
        // Head/neck and leg areas are weighted differently unless the patient is older than two
        val ageValue = if (age.answerId == ScoradAgeKeys.more2) 1.0 else (17 / 9.0)
        // Any age answer other than more2 scales head/neck by 17/9 and the combined legs by 7/9;
        // e.g. a head/neck value of 9 becomes 17, and legs totalling 18 become 14.
        val regularValue = if (age.answerId == ScoradAgeKeys.more2) 1.0 else (7 / 9.0)

        var value: Double
        // headNeck, lowerLeft and lowerRight are read with !!, so they must hold values, while the
        // other regions go through addToSegmentedValue.
        value = headNeck.value!! * ageValue
        value = addToSegmentedValue(upperLeft, value)
        value = addToSegmentedValue(upperRight, value)
        value += (lowerLeft.value!! + lowerRight.value!!) * regularValue

        value = addToSegmentedValue(trunk, value)
        value = addToSegmentedValue(back, value)
        value = addToSegmentedValue(genitals, value)

        return value
    }

    private fun getInstensitySection(): Double {
        var value: Double

        // Starts from erythema's value, which must be non-null, and adds the other five signs in
        // turn.
        value = erythema.value!!
        value = addToSegmentedValue(edema, value)
        value = addToSegmentedValue(oozing, value)
        value = addToSegmentedValue(excoriation, value)
        value = addToSegmentedValue(lichenification, value)
        value = addToSegmentedValue(dryness, value)

        return value
    }

    private fun getSymptomsSection(): Double {
        return itch.value + sleeplessness.value
    }

    private fun getScoradPoints(): Double {
        // Example: area 20, intensity 6 and symptoms 5 give 4 + 21 + 5 = 30.
        return (getAreaSection() / 5) + (7 * getInstensitySection() / 2) + getSymptomsSection()
    }

    /**
     * Readiness depends on age, itch and sleeplessness alone.
     */
    fun areAllQuestionsAnswered(): Boolean {
        if (age.isAnswered &&
            itch.isAnswered &&
            sleeplessness.isAnswered
        ) {
            return true
        }
        return false
    }

    override fun calculate() {
        if (areAllQuestionsAnswered()) {
            answerAll.setIsHidden(true)
            // Scores below 25 are mild, 25 through 50 inclusive are moderate, and scores above 50
            // are severe; e.g. 30 and 50 both give moderate. The !! requires each result item to
            // exist in the sections.
            currentResult = when {
                getScoradPoints() < 25 -> mild!!
                getScoradPoints() <= 50 -> moderate!!
                else -> severe!!
            }
            currentResult.setIsHidden(false)
            scoradLinkQuestion.setIsHidden(false)
            // defaultResultText serves as the format pattern, and the score, formatted by
            // StringUtil, is substituted into it under the device's default locale.
            currentResult.result = String.format(
                Locale.getDefault(),
                currentResult.defaultResultText,
                StringUtil.formatDecimal(getScoradPoints())
            )
        }
    }
}
