/*
 * Scores a risk sum from the birth year, weight, height and the answers in the vteSection, then
 * shows the recommendation items for the range that sum falls into. calculate derives age and BMI,
 * fills the age, BMI and sum texts, and then refreshes visibility. questionShouldBeVisible maps
 * the sum to a ResultRange through currentResult. Each derived value is recomputed from the
 * current answers on every call, and both the age and the birth-year bound depend on the shared
 * currentDate.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import java.time.LocalDate
import java.util.Locale

class SKVTERiskInternalMedicineModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {
    /**
     * Item ids used to look up sections and questions in the sections passed to the constructor.
     */
    object SectionIds {
        const val vteSection = "vteSection"
        const val bmiSection = "bmiSection"
        const val ageSection = "ageSection"
        const val operationTypeSection = "operationTypeSection"
        const val resultSection = "resultSection"
    }

    object ResultIds {
        const val noKnownRisks = "noKnownRisks"
        const val regular = "regular"
    }

    object QuestionIds {
        const val age = "age"
        const val height = "height"
        const val weight = "weight"
        const val bmiResult = "bmiResult"
        const val yearOfBirth = "yearOfBirth"

        const val VTEHistory = "VTEHistory"
        const val pregnancy = "pregnancy"
        const val stroke = "stroke"
        const val respiratoryFailure = "respiratoryFailure"
        const val nephroticSyndrome = "nephroticSyndrome"
        const val immobilization = "immobilization"
        const val longTrip = "longTrip"
        const val malignancy = "malignancy"
        const val dehydration = "dehydration"
        const val myocardialInfarction = "myocardialInfarction"
        const val rheumatologicDisease = "rheumatologicDisease"
        const val ibd = "ibd"
        const val hormonalTherapy = "hormonalTherapy"
        const val myeloproliferativeNeoplasm = "myeloproliferativeNeoplasm"
        const val venousInsufficiency = "venousInsufficiency"
        const val hypercoagulation = "hypercoagulation"
        const val smoking = "smoking"
        const val nyha = "nyha"
        const val infection = "infection"

        const val answerAll = "answerAll"
        const val result2 = "result2"
        const val result3 = "result3"
        const val result4 = "result4"

        const val nonpharmacological = "nonpharmacological"
        const val dalteparin = "dalteparin"
        const val enoxaparin = "enoxaparin"
        const val clexaneToolLink = "clexaneToolLink"
        const val nadroparin = "nadroparin"
        const val email = "email"
    }

    object AnswerValues {
        const val yes = "yes"
    }

    /**
     * result1 covers the case where no range fits, either because the sum is null or because it
     * matches none of the exact cases in currentResult.
     */
    enum class ResultRange {
        result1, result2, result3, result4
    }

    /**
     * These lookups run once, when the model is constructed, so later reads use the same item
     * objects whose values and result texts change.
     */
    val yearOfBirth = getNumber(QuestionIds.yearOfBirth)
    val ageResult = getResult(QuestionIds.age)
    val weight = getNumber(QuestionIds.weight)
    val height = getNumber(QuestionIds.height)
    val bmiResult = getResult(QuestionIds.bmiResult)
    val vteSection = getSection(SectionIds.vteSection)
    val resultSection = getSection(SectionIds.resultSection)
    val answerAll = getResult(QuestionIds.answerAll)
    val result2 = getResult(QuestionIds.result2)
    val result4 = getResult(QuestionIds.result4)

    /**
     * Being a var, assigning another date changes every later age and the upper bound set on the
     * birth year.
     */
    var currentDate = LocalDate.now()

    /**
     * Only the year is compared, so a birth year 45 below the current year gives 45.0 whatever the
     * month.
     */
    fun getAge(): Double? {
        return if (!yearOfBirth.isAnswered()) null else currentDate.year - yearOfBirth.value!!
    }

    fun getBmi(): Double? {
        if (weight.isAnswered() && height.isAnswered()) {
            return BMIModel.calculateBMI(weight.value!!, height.value!!)
        }
        return null
    }

    /**
     * Items that are not AbstractQuestionModel, or that have no value, add 0.0, so an empty
     * section sums to 0.0 and this never yields null.
     */
    fun getVtePoints(): Double? {
        return vteSection.sectionQuestionsMap
            .map { it.value }
            .map {
                if (it is AbstractQuestionModel && it.value != null) {
                    it.value!!
                } else 0.0
            }
            .sum()
    }

    /**
     * Comparisons are exact, so a non-integer sum such as 1.5 or 2.5 falls through to result1, the
     * same range as a missing sum.
     */
    private fun currentResult(): ResultRange {
        val sum = sumOfPoints() ?: return ResultRange.result1

        return when {
            sum == 0.0 || sum == 1.0 -> ResultRange.result2
            sum == 2.0 -> ResultRange.result3
            sum >= 3.0 -> ResultRange.result4
            else -> ResultRange.result1
        }
    }

    override fun calculate() {
        // Sets the birth-year upper bound to the current year before the age is derived from it.
        yearOfBirth.maxValue = currentDate.year.toDouble()

        getAge()?.let {
            ageResult.result = String.format(
                Locale.getDefault(),
                ageResult.defaultResultText,
                Formatters.integerFormatter(it)
            )
        }

        getBmi()?.let { bmi ->
            bmiResult.result = String.format(
                Locale.getDefault(),
                bmiResult.defaultResultText,
                StringUtil.formatDecimal(Formatters.variableDoubleFormatter(bmi))
            )
        }

        // This text is written for any sum below 2, including 1.5, although the result2 item is
        // only visible for sums of 0 or 1.
        sumOfPoints()?.let {
            if (it < 2) {
                result2.result = String.format(
                    Locale.getDefault(),
                    result2.defaultResultText,
                    StringUtil.formatDecimal(Formatters.variableDoubleFormatter(it))
                )
            }
        }

        // This text is written for any sum above 2, so 2.5 fills it even though currentResult maps
        // 2.5 to result1.
        sumOfPoints()?.let {
            if (it > 2) {
                result4.result = String.format(
                    Locale.getDefault(),
                    result4.defaultResultText,
                    StringUtil.formatDecimal(Formatters.variableDoubleFormatter(it))
                )
            }
        }

        // Runs last so visibility is decided after all the answers and texts for this pass are in
        // place.
        updateQuestionVisibility()
    }

    // Result items are shown only for the range they belong to; returns true to hide an item.
    override fun questionShouldBeVisible(question: IItemModel): Boolean {
        return when {
            // The age and BMI result items stay hidden until their inputs are answered.
            question.id == QuestionIds.age -> return getAge() == null
            question.id == QuestionIds.bmiResult -> return getBmi() == null
            question.id == QuestionIds.answerAll || question.id == QuestionIds.result2 || question.id ==
                QuestionIds.result4 || question.id ==
                QuestionIds.result3 || question.id == QuestionIds.nonpharmacological || question.id ==
                QuestionIds.dalteparin || question.id ==
                QuestionIds.enoxaparin || question.id ==
                QuestionIds.clexaneToolLink || question.id ==
                QuestionIds.nadroparin || question.id == QuestionIds.email -> {
                // For example, a sum of 2 gives result3, so result3, nonpharmacological and email
                // are shown and the other result items are hidden. Email is shown for every range
                // except result1.
                val currentResult = currentResult()
                !(
                    (
                        currentResult == ResultRange.result1 && question.id ==
                            QuestionIds.answerAll
                        ) ||
                        (currentResult == ResultRange.result2 && (question.id == QuestionIds.result2 || question.id == QuestionIds.email)) ||
                        (currentResult == ResultRange.result3 && (question.id == QuestionIds.result3 || question.id == QuestionIds.nonpharmacological || question.id == QuestionIds.email)) ||
                        (currentResult == ResultRange.result4 && (question.id == QuestionIds.result4 || question.id == QuestionIds.dalteparin || question.id == QuestionIds.enoxaparin || question.id == QuestionIds.clexaneToolLink || question.id == QuestionIds.nadroparin || question.id == QuestionIds.email))
                    )
            }
            else -> false
        }
    }

    // Age over 60 scores 2, age 40 and up scores 1, BMI over 30 scores 1, plus the risk factor points.
    fun sumOfPoints(): Double? {
        // Null whenever the age or the BMI is missing. In that case currentResult shows only the
        // answerAll item.
        if (getAge() == null || getBmi() == null || getVtePoints() == null) {
            return null
        } else {
            // The thresholds are strict, so exactly 60 scores 1 and a BMI of exactly 30 scores 0.
            // For example, age 65, BMI 32 and 1 risk point give 2 + 1 + 1 = 4, which falls in
            // result4.
            return getAge()!!.let { if (it > 60) 2.0 else if (getAge()!! >= 40) 1.0 else 0.0 } +
                (
                    getBmi()?.let { if (it > 30) 1.0 else 0.0 }
                        ?: 0.0
                    ) + getVtePoints()!!
        }
    }
}
