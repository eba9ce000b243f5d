/*
 * Computes a score as the average of three number answers, passed through
 * Formatters.singlePrecisionFormatter. The three questions are looked up by key once, when the
 * model is built. calculate writes -1.0 to score when any of them is unanswered.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.utils.Formatters
import com.tools.library.data.model.tool.NumberQuestionUtil.getNumberValue

/**
 * calculation => (ease of defecation + bowel evacuation + constipation) / 3
 */

class BFIModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {
    companion object {
        const val EASE_OF_DEFECATION = "easeOfDefecation"
        const val BOWEL_EVACUATION = "bowelEvacuation"
        const val CONSTIPATION = "constipation"
    }

    val easeOfDefecation: NumberQuestion = getNumber(EASE_OF_DEFECATION)
    val bowelEvacuation: NumberQuestion = getNumber(BOWEL_EVACUATION)
    val constipation: NumberQuestion = getNumber(CONSTIPATION)

    override fun calculate() {
        score = if (easeOfDefecation.isAnswered() && bowelEvacuation.isAnswered() && constipation.isAnswered()) {
            // Example: answers 20, 40 and 60 sum to 120, and 120 / 3 gives 40 before formatting.
            Formatters.singlePrecisionFormatter((getNumberValue(easeOfDefecation) + bowelEvacuation.value!! + constipation.value!!) / 3)
        } else {
           -1.0
        }
    }


}
