package com.tools.library.data.model.question.interfaces

import com.tools.library.data.model.item.Answer

/**
 * The answers of a question with answers, a property for the Kotlin questions
 * (IAnswerable, a Java interface, redeclares its getter).
 */
interface IAnswerArray {
    val answerArray: List<Answer>
}
