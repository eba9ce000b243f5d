/*
 * Produces two dose texts, a first one and a continuation one, from a dropdown weight, with
 * coefficients scaled by 0.25 under simultaneous use. One of two branches computes both texts into
 * locals, and only then are they assigned together, so each calculate call writes both results.
 * With liver impairment, the first text is a fixed entry read from firstResult's map under
 * "clinical" and the continuation is a single dose. Otherwise both texts come from the templates,
 * with the continuation given as a low-high range.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.YesNoQuestion
import com.tools.library.utils.StringUtil
import java.util.Locale

class AzafalkOrganTransplantModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {
    private val weight: DropdownQuestion = getDropdown(WEIGHT)
    private val liverImpairment: YesNoQuestion = getBoolean(LIVER_IMPAIRMENT)
    private val simultaneousUse: YesNoQuestion = getBoolean(SIMULTANEOUS_USE)
    private val firstResult: ResultItemModel = getResult(FIRST_RESULT)
    private val continuationResult: ResultItemModel = getResult(CONTINUATION_RESULT)

    override fun calculate() {
        updateQuestionVisibility()

        // coefficients are reduced to a quarter with simultaneous use
        val concentrationCalculator = if (simultaneousUse.isPositive) 0.25 else 1.0

        // These are declared without values, so the compiler requires each branch to assign both
        // before they are used.
        val firstResultValue: String
        val secondResultValue: String

        if (liverImpairment.isPositive) {
            val lowBodyWeightCoefficient = ORGAN_TRANSPLANT_LOW * concentrationCalculator
            // There is no weight arithmetic here: the text is taken from firstResult's map as is.
            firstResultValue = firstResult.getResultFromHashMap("clinical")
            // Example: a weight of 60 gives 60 with coefficient 1.0, or 15 with 0.25 under
            // simultaneous use.
            secondResultValue = continuationResult.defaultResultText.format(
                Locale.getDefault(),
                Math.round(weight.value.toDouble() * lowBodyWeightCoefficient).toString(),
                StringUtil.formatDecimal(StringUtil.roundDecimal(lowBodyWeightCoefficient, 2))
            )
        } else {
            val lowBodyWeightCoefficient = ORGAN_TRANSPLANT_LOW * concentrationCalculator
            val highBodyWeightCoefficient = ORGAN_TRANSPLANT_HIGH * concentrationCalculator
            // The first-result coefficient is 5.0, which is above the continuation's upper end of
            // 4.0.
            val firstIntensityCoefficient = ORGAN_TRANSPLANT_FIRST_DAY * concentrationCalculator

            // Example: a weight of 60 gives 300, or 75 under simultaneous use.
            firstResultValue = firstResult.defaultResultText.format(
                Locale.getDefault(),
                Math.round(weight.value.toDouble() * firstIntensityCoefficient).toString(),
                StringUtil.formatDecimal(StringUtil.roundDecimal(firstIntensityCoefficient, 2))
            )

            // Example: a weight of 60 gives 60-240, or 15-60 under simultaneous use.
            secondResultValue = continuationResult.defaultResultText.format(
                Locale.getDefault(),
                "${Math.round(weight.value.toDouble() * lowBodyWeightCoefficient)}-${Math.round(weight.value.toDouble() * highBodyWeightCoefficient)}",
                "${StringUtil.formatDecimal(StringUtil.roundDecimal(lowBodyWeightCoefficient, 2))}-${StringUtil.formatDecimal(StringUtil.roundDecimal(highBodyWeightCoefficient, 2))}"
            )
        }

        firstResult.result = firstResultValue
        continuationResult.result = secondResultValue
    }

    companion object {
        const val SIMULTANEOUS_USE = "simultaneousUse"
        const val WEIGHT = "weight"
        const val LIVER_IMPAIRMENT = "liverImpairment"
        const val ORGAN_TRANSPLANT_HIGH = 4.0
        const val ORGAN_TRANSPLANT_LOW = 1.0
        const val ORGAN_TRANSPLANT_FIRST_DAY = 5.0
        const val FIRST_RESULT = "firstResult"
        const val CONTINUATION_RESULT = "continuationResult"
    }
}
