package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.question.YesNoQuestion

/**
 * Nutritional Risk Screening 2002 (Kondrup et al. 2003). Initial screening: BMI < 20.5, weight loss
 * in the last 3 months, reduced intake in the last week, severely ill; if any is yes, the final
 * screening scores impaired nutritional status (0-3) plus severity of disease (0-3), plus 1 for age
 * 70 or more. A total of 3 or more means the patient is at nutritional risk.
 */
class NRS2002Model(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {
    val initialScreening: Array<YesNoQuestion> =
        arrayOf(getBoolean(LOW_BMI), getBoolean(WEIGHT_LOSS), getBoolean(REDUCED_INTAKE), getBoolean(SEVERELY_ILL))
    val nutritionalStatus: SegmentedQuestion = getSegmented(NUTRITIONAL_STATUS)
    val diseaseSeverity: SegmentedQuestion = getSegmented(DISEASE_SEVERITY)
    val age70OrOlder: YesNoQuestion = getBoolean(AGE_70_OR_OLDER)

    override fun calculate() {
        updateQuestionVisibility()

        if (initialScreening.none { it.isPositive }) {
            score = 0.0
            resultID = RESULT_RESCREEN_WEEKLY
            return
        }

        var total = (nutritionalStatus.value ?: 0.0) + (diseaseSeverity.value ?: 0.0)
        if (age70OrOlder.isPositive) total += 1
        score = total
        resultID = if (total >= 3) RESULT_AT_RISK else RESULT_RESCREEN_WEEKLY
    }

    companion object {
        const val LOW_BMI = "lowBmi"
        const val WEIGHT_LOSS = "weightLoss"
        const val REDUCED_INTAKE = "reducedIntake"
        const val SEVERELY_ILL = "severelyIll"
        const val NUTRITIONAL_STATUS = "nutritionalStatus"
        const val DISEASE_SEVERITY = "diseaseSeverity"
        const val AGE_70_OR_OLDER = "age70OrOlder"
        const val RESULT_AT_RISK = "atRisk"
        const val RESULT_RESCREEN_WEEKLY = "rescreenWeekly"
    }
}
