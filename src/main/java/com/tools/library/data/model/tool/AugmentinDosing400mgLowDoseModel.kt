package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.utils.Formatters

/**
 * Augmentin 400 mg/57 mg per 5 ml suspension (80 mg amoxicillin per ml) for children under 40 kg,
 * the lower dose, 45 mg/6.4 mg/kg/day, given as two divided doses: one dose in ml = weight x 45 / 2 / 80.
 */
class AugmentinDosing400mgLowDoseModel(toolId: String, sections: Sections) :
    AbstractToolModel(toolId, sections) {

    val weight: NumberQuestion = getNumber(QuestionIds.weight)
    val result: ResultItemModel = getResult(QuestionIds.result)

    override fun calculate() {
        updateQuestionVisibility()

        // A missing weight or one of 40 kg or more gives null here, and the spec's default text
        // replaces any earlier dose.
        val dose = calculateDose() ?: result.defaultResultText

        result.result = dose
    }

    // Returns the dose text only for children under 40 kg, otherwise null
    fun calculateDose(): String? {
        val weightValue = weight.value
        // The bound is strict, so exactly 40 kg gets no dose.
        if (weightValue != null && weightValue < 40) {
            // Example: 10 kg x 45 / 2 / 80 = 2.8125 ml per dose, rounded to 2.8 before formatting
            // with one decimal.
            val doseInMl = Formatters.roundDecimal(weightValue * DAILY_DOSE_MG_PER_KG / 2 / MG_PER_ML, 1)
            return result.getResultFromHashMap(ResultKeys.regular)
                .format(Formatters.formatDecimal(doseInMl, 1, 1))
        }
        return null
    }

    object QuestionIds {
        const val weight = "weight"
        const val result = "result"
    }

    object ResultKeys {
        const val regular = "regular"
    }

    companion object {
        const val DAILY_DOSE_MG_PER_KG = 45.0
        const val MG_PER_ML = 80.0
    }
}
