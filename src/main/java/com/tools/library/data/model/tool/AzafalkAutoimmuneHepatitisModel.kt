/*
 * Computes weight-scaled dose texts from a dropdown weight, a liver-impairment answer and a
 * simultaneous-use answer. Every coefficient is multiplied by a shared factor of 0.25 under
 * simultaneous use. Each dose is weight times coefficient, rounded with Math.round, and each
 * result's template receives the dose and the coefficient as two strings. With liver impairment
 * only result is written, as a single value; otherwise smpcResult and easlResult are written as
 * low-high ranges and result is left as it was.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.YesNoQuestion
import com.tools.library.utils.StringUtil
import java.util.Locale

class AzafalkAutoimmuneHepatitisModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {
    private val weight: DropdownQuestion = getDropdown(WEIGHT)
    private val liverImpairment: YesNoQuestion = getBoolean(LIVER_IMPAIRMENT)
    private val simultaneousUse: YesNoQuestion = getBoolean(SIMULTANEOUS_USE)
    private val smpcResult: ResultItemModel = getResult(SMPC_RESULT)
    private val easlResult: ResultItemModel = getResult(EASL_RESULT)
    private val result: ResultItemModel = getResult(RESULT)

    override fun calculate() {
        updateQuestionVisibility()

        // coefficients are reduced to a quarter with simultaneous use
        val concentrationCalculator = if (simultaneousUse.isPositive) 0.25 else 1.0

        // Example: a weight of 60 with simultaneous use gives a coefficient of 1.0 * 0.25 = 0.25
        // and a dose of round(15.0) = 15.
        if (liverImpairment.isPositive) {
            val lowBodyWeightCoefficient = AUTOIMMUNE_HEPATITIS_LOW * concentrationCalculator
            result.result = result.defaultResultText.format(
                Locale.getDefault(),
                Math.round(weight.value.toDouble() * lowBodyWeightCoefficient).toString(),
                StringUtil.formatDecimal(StringUtil.roundDecimal(lowBodyWeightCoefficient, 2))
            )
        } else {
            val lowBodyWeightCoefficient = AUTOIMMUNE_HEPATITIS_LOW * concentrationCalculator
            val highBodyWeightCoefficient = AUTOIMMUNE_HEPATITIS_HIGH_SPC * concentrationCalculator
            // Example: a weight of 60 without simultaneous use gives 60-90 from coefficients 1.0
            // and 1.5. With simultaneous use, 0.25 and 0.375 give 15 and round(22.5) = 23, so the
            // range reads "15-23".
            smpcResult.result = smpcResult.defaultResultText.format(
                Locale.getDefault(),
                "${Math.round(weight.value.toDouble() * lowBodyWeightCoefficient)}-${Math.round(weight.value.toDouble() * highBodyWeightCoefficient)}",
                "${StringUtil.formatDecimal(StringUtil.roundDecimal(lowBodyWeightCoefficient, 2))}-${StringUtil.formatDecimal(StringUtil.roundDecimal(highBodyWeightCoefficient, 2))}"
            )

            // The easlResult title key follows simultaneous use; SIMULTANEOUS_USE serves both as
            // the question id and as this title key.
            if (simultaneousUse.isPositive) {
                easlResult.setTitleTextFromHashMap(SIMULTANEOUS_USE)
            } else {
                easlResult.setTitleTextFromHashMap(REGULAR)
            }

            // This range shares its low coefficient with the smpcResult range but uses 2.0 as its
            // upper end: a weight of 60 gives 60-120, or 15-30 under simultaneous use.
            val highBodyWeightCoefficientEasl = AUTOIMMUNE_HEPATITIS_HIGH * concentrationCalculator
            easlResult.result = easlResult.defaultResultText.format(
                Locale.getDefault(),
                "${Math.round(weight.value.toDouble() * lowBodyWeightCoefficient)}-${Math.round(weight.value.toDouble() * highBodyWeightCoefficientEasl)}",
                "${StringUtil.formatDecimal(StringUtil.roundDecimal(lowBodyWeightCoefficient, 2))}-${StringUtil.formatDecimal(StringUtil.roundDecimal(highBodyWeightCoefficientEasl, 2))}"
            )
        }
    }

    companion object {
        const val REGULAR = "regular"
        const val SIMULTANEOUS_USE = "simultaneousUse"
        /**
         * These are coefficients per unit of weight: 1.0 is the lower end in every branch, 1.5 is
         * the upper end for smpcResult and 2.0 is the upper end for easlResult.
         */
        const val AUTOIMMUNE_HEPATITIS_LOW = 1.0
        const val AUTOIMMUNE_HEPATITIS_HIGH = 2.0
        const val AUTOIMMUNE_HEPATITIS_HIGH_SPC = 1.5
        const val WEIGHT = "weight"
        const val LIVER_IMPAIRMENT = "liverImpairment"
        const val SMPC_RESULT = "smpcResult"
        const val EASL_RESULT = "easlResult"
        const val RESULT = "result"
    }
}
