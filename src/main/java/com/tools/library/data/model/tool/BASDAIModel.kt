/*
 * Combines six numeric answers into one value stored in the inherited score. The score is computed
 * only when all six answers are present; otherwise it is set to -1.0.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.utils.StringUtil

class BASDAIModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {
    val fatigue: NumberQuestion = getNumber(FATIGUE)
    val spinalPain: NumberQuestion = getNumber(SPINAL_PAIN)
    val peripheralArthritis: NumberQuestion = getNumber(PERIPHERAL_ARTHRITIS)
    val enthesitis: NumberQuestion = getNumber(ENTHESITIS)
    val intensityStiffness: NumberQuestion = getNumber(INTENSITY_STIFFNESS)
    val durationStiffness: NumberQuestion = getNumber(DURATION_STIFFNESS)

    override fun calculate() {
        updateQuestionVisibility()

        // All six answers must be present because each value is read with !! below; -1.0 marks an
        // incomplete set of answers.
        score =
            if (fatigue.isAnswered && spinalPain.isAnswered && peripheralArthritis.isAnswered && enthesitis.isAnswered && intensityStiffness.isAnswered && durationStiffness.isAnswered) {
                val sumOfParts1to4 =
                    fatigue.value!! + spinalPain.value!! + peripheralArthritis.value!! + enthesitis.value!!
                // The two stiffness answers are halved into one item, and the five items are
                // multiplied by 0.2 and rounded to two decimals. Example: all answers at 5 give
                // (20 + 0.5 * 10) * 0.2 = 5.0. Answers 2, 4, 6, 8, 3 and 5 give (20 + 4) * 0.2 =
                // 4.8.
                StringUtil.roundDecimal(
                    (sumOfParts1to4 + 0.5 * (intensityStiffness.value!! + durationStiffness.value!!)) * 0.2,
                    2
                )
            } else {
                -1.0
            }
    }

    companion object {
        const val FATIGUE = "fatigue"
        const val SPINAL_PAIN = "spinalPain"
        const val PERIPHERAL_ARTHRITIS = "peripheralArthritis"
        const val ENTHESITIS = "enthesitis"
        const val INTENSITY_STIFFNESS = "intensityStiffness"
        const val DURATION_STIFFNESS = "durationStiffness"
    }
}
