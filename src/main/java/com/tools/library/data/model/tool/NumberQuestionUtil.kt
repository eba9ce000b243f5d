/*
 * Reads a number question's stored value as a Double; a question with no value throws.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.question.NumberQuestion

object NumberQuestionUtil {

    // TODO: null safety
    @JvmStatic
    fun getNumberValue(numberQuestion: NumberQuestion) : Double {
        return numberQuestion.value!!
    }
}
