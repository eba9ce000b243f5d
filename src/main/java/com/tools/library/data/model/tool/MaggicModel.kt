/*
 * Scores a questionnaire by adding the points of every visible, answered dropdown, segmented and
 * yes/no question to points derived from a BMI built from the weight and height inputs. calculate
 * drives everything in order: it refreshes visibility, mirrors the age and blood pressure answers
 * across their three variants, writes the formatted BMI into the result item, and then sets score.
 * score is -1.0 when a required answer is missing. The question fields are looked up once at
 * construction, and the !! in arrayOfSummableQuestions makes construction fail if any of those
 * lookups yields null.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.question.YesNoQuestion
import com.tools.library.utils.StringUtil

import java.util.Locale
import kotlin.math.pow
import com.tools.library.data.model.tool.NumberQuestionUtil.getNumberValue

class MaggicModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    companion object {
        const val PLACEHOLDER = "placeholder"
        const val EMPTY_RESULT = "empty"

        const val WEIGHT = "weight"
        const val HEIGHT = "height"
        const val BMI_RESULT = "bmiResult"
        const val BMI_RESULT_REGULAR = "regular"

        const val EJECTION_FRACTION = "ejectionFraction"
        const val AGE_LOW = "ageLow"
        const val AGE_MID = "ageMid"
        const val AGE_HIGH = "ageHigh"
        const val BLOOD_PRESSURE_LOW = "bloodPressureLow"
        const val BLOOD_PRESSURE_MID = "bloodPressureMid"
        const val BLOOD_PRESSURE_HIGH = "bloodPressureHigh"
        const val CREATININE = "creatinine"
        const val NYHA = "nyha"
        const val GENDER = "gender"
        const val SMOKER = "smoker"
        const val DIABETIC = "diabetic"
        const val COPD = "copd"
        const val HEART_FAILURE = "heartFailure"
        const val BETA_BLOCKER = "betaBlocker"
        const val ACE = "ace"
    }

    val weight = getNumber(WEIGHT)
    val height = getNumber(HEIGHT)
    val bmiResult = getResult(BMI_RESULT)

    /**
     * There are three age and three blood pressure dropdowns. setAgeAndBloodPressureVisibility
     * keeps their answer indexes equal, and sumArray counts only the visible ones.
     */
    val ejectionFraction = getDropdown(EJECTION_FRACTION)
    val ageLow = getDropdown(AGE_LOW)
    val ageMid = getDropdown(AGE_MID)
    val ageHigh = getDropdown(AGE_HIGH)
    val bloodPressureLow = getDropdown(BLOOD_PRESSURE_LOW)
    val bloodPressureMid = getDropdown(BLOOD_PRESSURE_MID)
    val bloodPressureHigh = getDropdown(BLOOD_PRESSURE_HIGH)
    val creatinine = getDropdown(CREATININE)
    val nyha = getDropdown(NYHA)

    val gender = getSegmented(GENDER)
    val smoker = getBoolean(SMOKER)
    val diabetic = getBoolean(DIABETIC)
    val copd = getBoolean(COPD)
    val heartFailure = getBoolean(HEART_FAILURE)
    val betaBlocker = getBoolean(BETA_BLOCKER)
    val ace = getBoolean(ACE)

    /**
     * Every question whose value can feed the score; sumArray adds only the visible ones that have
     * a value.
     */
    private val arrayOfSummableQuestions = arrayOf<AbstractQuestionModel>(
            ejectionFraction!!, ageLow!!, ageMid!!, ageHigh!!,
            bloodPressureLow!!, bloodPressureMid!!, bloodPressureHigh!!,
            creatinine!!, nyha!!, gender!!,
            smoker!!, diabetic!!, copd!!, heartFailure!!, betaBlocker!!, ace!!)

    /**
     * Questions that must be answered, when visible, before a score is produced. The yes/no
     * questions are not listed, so leaving them unanswered never blocks the score.
     */
    private val necessaryQuestionsToCalculateScore = arrayOf<AbstractQuestionModel>(
            ejectionFraction, ageLow, ageMid, ageHigh,
            bloodPressureLow, bloodPressureMid, bloodPressureHigh,
            creatinine, nyha, gender)

    /**
     * Visibility must be refreshed before the copy step, because setAgeAndBloodPressureVisibility
     * reads isHidden to pick the variant it copies from.
     */
    override fun calculate() {
        updateQuestionVisibility()
        setAgeAndBloodPressureVisibility()

        // For example, weight 70 and height 175 give 70 / 1.75² ≈ 22.857, shown as 22.86 through
        // the pattern stored under BMI_RESULT_REGULAR. Without both inputs the result item falls
        // back to its default text.
        if (weight.value != null && height.value != null) {
            bmiResult.setResult(String.format(Locale.getDefault(),
                    bmiResult.getResultFromHashMap(BMI_RESULT_REGULAR),
                    StringUtil.formatDecimal(StringUtil.roundDecimal(calculateBMI(), 2))))
        } else {
            bmiResult.setDefaultResultText()
        }

        // -1.0 marks that no score can be produced yet.
        if (areAllQuestionsAnswered) {
            score = calculateBMIPoints()
            score += sumArray(arrayOfSummableQuestions)
        } else {
            score = -1.0
        }
    }

    private fun calculateBMI(): Double {
        // Height is divided by 100 before squaring, so 180 becomes 1.8 and then 3.24.
        return getNumberValue(weight) / (getNumberValue(height) / 100).pow(2)
    }

    private fun calculateBMIPoints(): Double {
        val bmi = calculateBMI()

        // A lower BMI earns more points: 14.9 gives 6, 22.86 gives 3, and 31 gives 0. Each band
        // includes its lower bound, so exactly 25 gives 2.
        return when {
            bmi < 15 -> 6.0
            bmi >= 15 && bmi < 20 -> 5.0
            bmi >= 20 && bmi < 25 -> 3.0
            bmi >= 25 && bmi < 30 -> 2.0
            else -> 0.0
        }
    }

    val areAllQuestionsAnswered: Boolean
        get() {
            // Hidden questions are skipped, so only the age and blood pressure variant currently
            // shown must be answered. A dropdown still on the PLACEHOLDER answer, or a segmented
            // question with no index, counts as unanswered.
            necessaryQuestionsToCalculateScore.asSequence()
                    .filter { !it.isHidden }
                    .forEach {
                        when (it) {
                            is DropdownQuestion -> if (it.answerId == PLACEHOLDER) {
                                return false
                            }
                            is SegmentedQuestion -> if (it.answerIndex == null) {
                                return false
                            }
                        }
                    }
            // Weight and height are always required, because BMI points are part of every score.
            return weight.value != null && height.value != null
        }

    // Copies the answer of the visible age and blood pressure dropdown to its hidden variants
    private fun setAgeAndBloodPressureVisibility() {
        // If several variants are visible, the later block wins, since each one overwrites the
        // others' indexes. The !! requires a visible dropdown to have an index.
        if (!ageLow.isHidden) {
            val index = ageLow.answerIndex!!
            ageMid.answerIndex = index
            ageHigh.answerIndex = index
        }

        if (!ageMid.isHidden) {
            val index = ageMid.answerIndex!!
            ageLow.answerIndex = index
            ageHigh.answerIndex = index
        }

        if (!ageHigh.isHidden) {
            val index = ageHigh.answerIndex!!
            ageLow.answerIndex = index
            ageMid.answerIndex = index
        }

        if (!bloodPressureLow.isHidden) {
            val index = bloodPressureLow.answerIndex!!
            bloodPressureMid.answerIndex = index
            bloodPressureHigh.answerIndex = index
        }

        if (!bloodPressureMid.isHidden) {
            val index = bloodPressureMid.answerIndex!!
            bloodPressureLow.answerIndex = index
            bloodPressureHigh.answerIndex = index
        }

        if (!bloodPressureHigh.isHidden) {
            val index = bloodPressureHigh.answerIndex!!
            bloodPressureLow.answerIndex = index
            bloodPressureMid.answerIndex = index
        }
    }

    /**
     * Adds the numeric value of each visible question that has one and yields 0.0 when none
     * qualify.
     */
    private fun sumArray(array: Array<AbstractQuestionModel>) =
            array.asSequence()
                    .filter { !it.isHidden && it.value != null }
                    .sumByDouble { it.value!! }
}
