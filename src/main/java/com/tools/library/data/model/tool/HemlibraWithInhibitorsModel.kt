/*
 * Turns an entered body weight into two dose amounts and writes them into result templates.
 * calculate refreshes visibility, then fills both results only once weight is answered, and shows
 * the second section's footer only then; with no weight the results keep whatever text they
 * already held.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import java.util.Locale

class HemlibraWithInhibitorsModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {
    val weightQuestion = getNumber(WEIGHT)
    val nsImmediatelyQuestion = getResult(NS_IMMEDIATELY)
    val nsAfterQuestion = getResult(NS_AFTER)
    val step2Section = getSection(STEP2SECTION)

    override fun calculate() {
        updateQuestionVisibility()

        if (weightQuestion.isAnswered()) {
            val weight = NumberQuestionUtil.getNumberValue(weightQuestion)
            // Both amounts are per-kilogram rates divided by 1000: a weight of 70 gives 90 * 70 /
            // 1000 = 6.3 here and 45 * 70 / 1000 = 3.15 below, before formatting.
            val nsImmediatelyResult = Formatters.singlePrecisionFormatter(90 * weight / 1000)
            val nsAfterResult = Formatters.singlePrecisionFormatter(45 * weight / 1000)
            // The 'regular' template receives the amount, shown with one decimal, as its single
            // format argument.
            nsImmediatelyQuestion.result = String.format(Locale.getDefault(), nsImmediatelyQuestion.getResultFromHashMap(ResultKeys.regular), StringUtil.formatDecimal(nsImmediatelyResult, 1, 1))
            nsAfterQuestion.result = String.format(Locale.getDefault(), nsAfterQuestion.getResultFromHashMap(ResultKeys.regular), StringUtil.formatDecimal(nsAfterResult, 1, 1))
        }
        step2Section.setSectionFooterIsHidden(!weightQuestion.isAnswered())
    }

    object ResultKeys {
        const val regular = "regular"
    }

    companion object {
        const val WEIGHT = "weight" // Question
        const val NS_IMMEDIATELY = "nsImmediately" // Result
        const val NS_AFTER = "nsAfter" // Result
        const val STEP2SECTION = "step2Section" // Section
        const val BLEEDING_TYPE = "bleedingType"
        const val STEP2 = "step2"
        const val STEP3 = "step3"
        const val SUPERVISION = "supervision"
    }
}
