package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.SegmentedQuestion

/**
 * Numeric rating scales for atopic dermatitis: the worst itch and the sleeplessness of the last
 * 24 hours, each from 0 (none) to 10 (worst imaginable). The tool reports both values.
 */
class NRSforADModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {
    val itch: SegmentedQuestion = getSegmented(ITCH)
    val sleeplessness: SegmentedQuestion = getSegmented(SLEEPLESSNESS)

    init {
        setScore(null)
    }

    override fun calculate() {
        updateQuestionVisibility()
        resultID = if (allQuestionsAnswered()) RESULT else ANSWER_ALL
    }

    fun allQuestionsAnswered(): Boolean = itch.isAnswered && sleeplessness.isAnswered

    companion object {
        const val ITCH = "itch"
        const val SLEEPLESSNESS = "sleeplessness"
        const val RESULT = "result"
        const val ANSWER_ALL = "answerAll"
    }
}
