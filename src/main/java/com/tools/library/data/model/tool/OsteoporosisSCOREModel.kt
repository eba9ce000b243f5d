package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.YesNoQuestion

/**
 * Simple Calculated Osteoporosis Risk Estimation (SCORE, Lydick et al. 1998):
 * 5 if not black + 4 if rheumatoid arthritis + 4 for each non-traumatic fracture after 45 (wrist,
 * hip, rib; at most 12) + 3 x the first digit of the age + 1 if never on estrogen therapy
 * - the weight in pounds / 10 (truncated). 6 or more: bone densitometry is recommended.
 */
class OsteoporosisSCOREModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {
    val black: YesNoQuestion = getBoolean(BLACK)
    val rheumatoidArthritis: YesNoQuestion = getBoolean(RHEUMATOID_ARTHRITIS)
    val fractures: Array<YesNoQuestion> = arrayOf(getBoolean(WRIST_FRACTURE), getBoolean(HIP_FRACTURE), getBoolean(RIB_FRACTURE))
    val estrogen: YesNoQuestion = getBoolean(ESTROGEN)
    val age: NumberQuestion = getNumber(AGE)
    val weight: NumberQuestion = getNumber(WEIGHT)

    override fun calculate() {
        updateQuestionVisibility()

        if (!areAllQuestionsAnswered()) {
            score = 0.0
            return
        }

        var total = 0
        if (!black.isPositive) total += 5
        if (rheumatoidArthritis.isPositive) total += 4
        total += 4 * fractures.count { it.isPositive }
        total += 3 * (age.value!!.toInt() / 10)
        if (!estrogen.isPositive) total += 1
        total -= (weight.value!! * POUNDS_PER_KG / 10).toInt()
        score = total.toDouble()
    }

    fun areAllQuestionsAnswered(): Boolean = age.isAnswered && weight.isAnswered

    companion object {
        const val BLACK = "black"
        const val RHEUMATOID_ARTHRITIS = "rheumatoidArthritis"
        const val WRIST_FRACTURE = "wristFracture"
        const val HIP_FRACTURE = "hipFracture"
        const val RIB_FRACTURE = "ribFracture"
        const val ESTROGEN = "estrogen"
        const val AGE = "age"
        const val WEIGHT = "weight"
        const val POUNDS_PER_KG = 2.20462
    }
}
