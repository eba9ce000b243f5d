/*
 * Builds one dose text from a dropdown weight, choosing its title and its value from the
 * liver-impairment and simultaneous-use answers. The title and the value are chosen independently.
 * The title gives simultaneous use priority, while the value's form depends only on liver
 * impairment. Simultaneous use also scales both coefficients by 0.25.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.YesNoQuestion
import com.tools.library.utils.StringUtil
import java.util.Locale

class AzafalkIBDModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {
    private val weight: DropdownQuestion = getDropdown(WEIGHT)
    private val liverImpairment: YesNoQuestion = getBoolean(LIVER_IMPAIRMENT)
    private val simultaneousUse: YesNoQuestion = getBoolean(SIMULTANEOUS_USE)
    private val result: ResultItemModel = getResult(RESULT)

    override fun calculate() {
        updateQuestionVisibility()

        // Branch order matters: with both answers positive, the simultaneous-use title is shown
        // while the value below still takes the single-value liver-impairment form.
        when {
            simultaneousUse.isPositive -> {
                result.setTitleTextFromHashMap(SIMULTANEOUS_USE)
            }

            liverImpairment.isPositive -> {
                result.setTitleTextFromHashMap(LIVER_IMPAIRMENT)
            }

            else -> {
                result.setTitleTextFromHashMap(REGULAR)
            }
        }

        // coefficients are reduced to a quarter with simultaneous use
        val concentrationCalculator = if (simultaneousUse.isPositive) 0.25 else 1.0

        // Example: a weight of 60 with liver impairment gives coefficient 2.0 and dose 120, or 0.5
        // and 30 under simultaneous use.
        result.result = if (liverImpairment.isPositive) {
            val lowBodyWeightCoefficient = KVCB_LOW * concentrationCalculator
            result.defaultResultText.format(
                Locale.getDefault(),
                Math.round(weight.value.toDouble() * lowBodyWeightCoefficient).toString(),
                StringUtil.formatDecimal(StringUtil.roundDecimal(lowBodyWeightCoefficient, 2))
            )
        } else {
            // Example: a weight of 60 without liver impairment gives 120-150 from 2.0 and 2.5.
            // Under simultaneous use the coefficients become 0.5 and 0.625, and the doses 30 and
            // round(37.5) = 38.
            val lowBodyWeightCoefficient = KVCB_LOW * concentrationCalculator
            val highBodyWeightCoefficient = KVCB_HIGH * concentrationCalculator
            result.defaultResultText.format(
                Locale.getDefault(),
                "${Math.round(weight.value.toDouble() * lowBodyWeightCoefficient)}-${Math.round(weight.value.toDouble() * highBodyWeightCoefficient)}",
                "${StringUtil.formatDecimal(StringUtil.roundDecimal(lowBodyWeightCoefficient, 2))}-${StringUtil.formatDecimal(StringUtil.roundDecimal(highBodyWeightCoefficient, 2))}"
            )
        }
    }

    companion object {
        const val REGULAR = "regular"
        const val SIMULTANEOUS_USE = "simultaneousUse"
        const val WEIGHT = "weight"
        const val LIVER_IMPAIRMENT = "liverImpairment"
        const val RESULT = "result"
        /**
         * These are the lower and upper coefficients per unit of weight before the 0.25 factor is
         * applied.
         */
        const val KVCB_LOW = 2.0
        const val KVCB_HIGH = 2.5
    }
}
