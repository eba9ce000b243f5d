/*
 * Fills two dose text results from the patient's weight once weight is answered, and shows the
 * step-2 section footer only then. Each result text is a format template taken from that result's
 * map under the regular key. The computed amounts are formatted and inserted into the template.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import java.util.Locale
import com.tools.library.data.model.tool.NumberQuestionUtil.getNumberValue

class HemlibraNoInhibitorsModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    companion object {
        const val WEIGHT = "weight"
        const val RF_IMMEDIATELY = "rfImmediately"
        const val RF_AFTER = "rfAfter"
        const val BLEEDING_TYPE = "bleedingType"
        const val SUPERVISION = "supervision"
        const val STEP2 = "step2"
        const val STEP2SECTION = "step2Section"
        const val STEP3 = "step3"
    }

    object ResultKeys {
        const val regular = "regular"
    }

    val weightQuestion = getNumber(WEIGHT)
    val rfImmediatelyQuestion = getResult(RF_IMMEDIATELY)
    val rfAfterQuestion = getResult(RF_AFTER)
    val step2Section = getSection(STEP2SECTION)

    override fun calculate() {
        updateQuestionVisibility()
        // Without a weight, both results keep their earlier text; only visibility and the footer
        // are updated.
        if (weightQuestion.isAnswered) {
            val weight = getNumberValue(weightQuestion)
            // For a weight of 70 these amounts are 3500, 1400 and 1750.
            val first = Formatters.variableDoubleFormatter(50 * weight)
            val second = Formatters.variableDoubleFormatter(20 * weight)
            val third = Formatters.variableDoubleFormatter(weight * 25)

            rfImmediatelyQuestion.result = String.format(
                Locale.getDefault(),
                rfImmediatelyQuestion.getResultFromHashMap(ResultKeys.regular),
                StringUtil.formatDecimal(first, 0, 2)
            )

            // This template takes two arguments, the 20 and then the 25 per-weight amounts, in
            // that order.
            rfAfterQuestion.result = String.format(
                Locale.getDefault(),
                rfAfterQuestion.getResultFromHashMap(ResultKeys.regular),
                StringUtil.formatDecimal(second, 0, 2),
                StringUtil.formatDecimal(third, 0, 2)
            )
        }
        step2Section.setSectionFooterIsHidden(!weightQuestion.isAnswered)
    }
}
