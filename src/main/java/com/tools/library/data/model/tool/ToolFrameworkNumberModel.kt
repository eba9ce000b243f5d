/*
 * Makes the first number answer the score, or -100000.0 when it is unanswered, and shows the
 * second number question only when the first answer exceeds 15000.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion

class ToolFrameworkNumberModel(toolId: String, sections: Sections) :
        AbstractToolModel(toolId, sections) {

    object QuestionIds {
        const val number1: String = "number1"
        const val number2: String = "number2"
    }

    object ResultIds {
        const val result: String = "result"
        const val noResult: String = "noResult"
    }

    val number1: NumberQuestion = getNumber(QuestionIds.number1)
    val number2: NumberQuestion = getNumber(QuestionIds.number2)

    override fun calculate() {

        // An answer of exactly 15000 keeps number2 hidden, while 15000.5 shows it.
        val showNumber2 = number1.isAnswered && NumberQuestionUtil.getNumberValue(number1) > 15000.0
        number2.setIsHidden(!showNumber2)

        score = if (number1.isAnswered) number1.value else -100000.0
    }
}
