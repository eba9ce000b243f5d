/*
 * Writes a single weight-scaled dose text whose title and coefficient both follow the
 * simultaneous-use answer. The dose is weight times coefficient, rounded with Math.round. The
 * template receives the dose and the rounded coefficient as two strings.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.YesNoQuestion
import com.tools.library.utils.StringUtil
import java.util.Locale

class AzafalkSLEModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {
    private val weight: DropdownQuestion = getDropdown(WEIGHT)
    private val result: ResultItemModel = getResult(RESULT)
    private val simultaneousUse: YesNoQuestion = getBoolean(SIMULTANEOUS_USE)

    override fun calculate() {
        updateQuestionVisibility()

        if (simultaneousUse.isPositive) {
            result.setTitleTextFromHashMap(SIMULTANEOUS_USE)
        } else {
            result.setTitleTextFromHashMap(REGULAR)
        }

        // The coefficients are set directly rather than scaled by a factor, though 0.5 equals 2.0
        // times 0.25. Example: a weight of 60 gives 120, or 30 under simultaneous use.
        val bodyWeightCoefficient = if (simultaneousUse.isPositive) 0.5 else 2.0
        result.result = result.defaultResultText.format(
            Locale.getDefault(),
            Math.round(weight.value.toDouble() * bodyWeightCoefficient).toString(),
            StringUtil.formatDecimal(StringUtil.roundDecimal(bodyWeightCoefficient, 2))
        )
    }

    companion object {
        const val SIMULTANEOUS_USE = "simultaneousUse"
        const val WEIGHT = "weight"
        const val REGULAR = "regular"
        const val RESULT = "result"
    }
}
