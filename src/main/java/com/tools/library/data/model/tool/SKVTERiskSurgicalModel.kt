/*
 * Scores surgical thromboembolism risk from the answers held in the base tool model's sections.
 * calculate() ties the birth-year limit to currentDate and writes the age, BMI and point-total
 * result texts, then refreshes visibility, which calls back into questionShouldBeVisible. Age, BMI
 * and vtePoints are recomputed from the live answers on every read. sumOfPoints combines them and
 * stays null until all three are known. currentResult maps that total onto one of four ResultRange
 * values, which decides which items of the result group the visibility check reports false for.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil

import java.time.LocalDate
import java.util.Locale

class SKVTERiskSurgicalModel(toolId: String, sections: Sections) :
    AbstractToolModel(toolId, sections) {

    /**
     * Only chosen inside currentResult; result1 covers both an incomplete answer set and totals
     * that fit no other bucket.
     */
    enum class ResultRange {
        result1, result2, result3, result4
    }

    object SKVTQuestionIds {
        const val cardiacFailure = "cardiacFailure"
        const val cvk = "cvk"
        const val dalteparin = "dalteparin"
        const val enoxaparin = "enoxaparin"
        const val clexaneToolLink = "clexaneToolLink"
        const val malignancy = "malignancy"
        const val immobilization = "immobilization"
        const val yearOfBirth = "yearOfBirth"
        const val weight = "weight"
        const val height = "height"
        const val bmiResult = "bmiResult"
        const val chemotherapy = "chemotherapy"
        const val hormonalTherapy = "hormonalTherapy"
        const val operationType = "operationType"
        const val pregnancy = "pregnancy"
        const val smoking = "smoking"
        const val stroke = "stroke"
        const val thrombophilia = "thrombophilia"
        const val varices = "varices"
        const val age = "age"
        const val nadroparin = "nadroparin"
        const val VTEHistory = "VTEHistory"
        const val answerAll = "answerAll"
        const val result2 = "result2"
        const val result3 = "result3"
        const val result4 = "result4"
        const val email = "email"
    }

    object SKVTSectionIds {
        const val ageSection = "ageSection"
        const val bmiSection = "bmiSection"
        const val operationTypeSection = "operationTypeSection"
        const val vteSection = "vteSection"
        const val resultSection = "resultSection"
    }

    object SKVTResultIds {
        const val noKnownRisks = "noKnownRisks"
        const val regular = "regular"
    }

    object SKVTAnswers {
        const val yes = "yes"
    }

    /**
     * Mutable so the reference date can be replaced; age and the year-of-birth maximum both read
     * it on each calculate(), so a change takes effect on the next call.
     */
    var currentDate: LocalDate = LocalDate.now()

    val yearOfBirth: NumberQuestion = getNumber(SKVTQuestionIds.yearOfBirth)
    val ageResult: ResultItemModel = getResult(SKVTQuestionIds.age)

    val weight: NumberQuestion = getNumber(SKVTQuestionIds.weight)
    val height: NumberQuestion = getNumber(SKVTQuestionIds.height)
    val bmiResult: ResultItemModel = getResult(SKVTQuestionIds.bmiResult)

    val operationType: DropdownQuestion = getDropdown(SKVTQuestionIds.operationType)

    /**
     * Every question model in this section adds its numeric answer to vtePoints, so adding a
     * question here changes the score with no code change.
     */
    val vteSection: Section = getSection(SKVTSectionIds.vteSection)
    val resultSection: Section = getSection(SKVTSectionIds.resultSection)

    val answerAll: ResultItemModel = getResult(SKVTQuestionIds.answerAll)
    val result4: ResultItemModel = getResult(SKVTQuestionIds.result4)

    override fun calculate() {
        // Run first so the birth-year question rejects years after currentDate's year before age
        // is derived from it.
        yearOfBirth.maxValue = currentDate.year.toDouble()

        // Left unchanged when the birth year is unanswered, so the previous text stays until a new
        // age exists.
        age?.let {
            ageResult.result = String.format(
                Locale.getDefault(),
                ageResult.defaultResultText,
                Formatters.integerFormatter(it)
            )
        }

        bmi?.let { bmi ->
            val displayBmi = Formatters.variableDoubleFormatter(bmi)
                .let { StringUtil.formatDecimal(it) }

            bmiResult.result = String.format(
                Locale.getDefault(),
                bmiResult.defaultResultText,
                displayBmi
            )
        }

        // Shows the full total, age and BMI points included, not just vtePoints.
        sumOfPoints()?.let { sumOfPoints ->
            result4.result = String.format(
                Locale.getDefault(),
                result4.defaultResultText,
                Formatters.variableDoubleFormatter(sumOfPoints)
                    .let { StringUtil.formatDecimal(it) }
            )
        }
        // Must follow the result updates because the visibility rules read age, bmi and the point
        // total.
        updateQuestionVisibility()


    }

    /**
     * Whole-year difference only: a birth year 45 below the current year gives 45 whatever the
     * birthday.
     */
    val age: Double?
        get() = if (!yearOfBirth.isAnswered) null else
            currentDate.year - yearOfBirth.value!!
    val bmi: Double?
        get() {
            return if (weight.isAnswered && height.isAnswered)
                BMIModel.calculateBMI(weight.value!!, height.value!!)
            else null
        }
    /**
     * Returns null only when operation type is unanswered; items that are not question models, or
     * whose value is null, are skipped rather than blocking the sum.
     */
    val vtePoints: Double?
        get() {
            if (!operationType.isAnswered) return null
            var sum: Double = operationType.value!!
            vteSection.sectionQuestionsMap.values.forEach {
                val questionModel = it as? AbstractQuestionModel
                questionModel?.value?.let { answer -> sum += answer }
            }
            return sum
        }

    /**
     * Returns false for any id not listed below.
     */
    override fun questionShouldBeVisible(question: IItemModel): Boolean {
        when (question.id) {
            SKVTQuestionIds.age -> {
                return age == null
            }
            SKVTQuestionIds.bmiResult -> {
                return bmi == null
            }
            // These ids form one result group; for each range the listed ids get false and the
            // rest of the group get true.
            SKVTQuestionIds.answerAll,
            SKVTQuestionIds.result2,
            SKVTQuestionIds.result3,
            SKVTQuestionIds.result4,
            SKVTQuestionIds.dalteparin,
            SKVTQuestionIds.enoxaparin,
            SKVTQuestionIds.clexaneToolLink,
            SKVTQuestionIds.nadroparin,
            SKVTQuestionIds.email -> {
                // For example, a total of 1 gives result3, so result3 and the dalteparin,
                // enoxaparin, clexaneToolLink, nadroparin and email ids return false, while
                // answerAll, result2 and result4 return true.
                return when (currentResult()) {
                    ResultRange.result1 -> question.id != SKVTQuestionIds.answerAll
                    ResultRange.result2 -> question.id != SKVTQuestionIds.result2 && question.id != SKVTQuestionIds.email
                    ResultRange.result3 -> question.id !in listOf(
                        SKVTQuestionIds.result3,
                        SKVTQuestionIds.dalteparin,
                        SKVTQuestionIds.enoxaparin,
                        SKVTQuestionIds.clexaneToolLink,
                        SKVTQuestionIds.nadroparin,
                        SKVTQuestionIds.email
                    )
                    ResultRange.result4 -> question.id !in listOf(
                        SKVTQuestionIds.result4,
                        SKVTQuestionIds.dalteparin,
                        SKVTQuestionIds.enoxaparin,
                        SKVTQuestionIds.clexaneToolLink,
                        SKVTQuestionIds.nadroparin,
                        SKVTQuestionIds.email
                    )
                }
            }
            else -> return false
        }

    }


    /**
     * Age points: above 60 gives 2, 40 to 60 gives 1, under 40 gives 0. BMI above 30 adds 1.
     * Example: age 65, BMI 32 and vtePoints 3 give 3 + 2 + 1 = 6.
     */
    fun sumOfPoints(): Double? {
        if (age == null || bmi == null || vtePoints == null) return null
        val g: Double = if (age!! > 60) 2.0 else if (age!! >= 40) 1.0 else 0.0
        val h: Double = if (bmi!! > 30) 1.0 else 0.0
        return vtePoints!! + (g + h)
    }

    /**
     * A null total gives result1. Exactly 0 gives result2, exactly 1 gives result3, and 2 or more
     * gives result4. Any other value, such as 0.5, 1.5 or a negative total, also falls to result1.
     */
    private fun currentResult(): ResultRange {
        sumOfPoints()?.let {
            return when (it) {
                0.0 -> ResultRange.result2
                1.0 -> ResultRange.result3
                else -> if (it >= 2) ResultRange.result4 else ResultRange.result1
            }
        } ?: return ResultRange.result1
    }
}
