/*
 * Converts a yes/no question's stored value to a Double; a null value throws.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.question.YesNoQuestion

object YesNoQuestionUtil {
    @JvmStatic
    fun getYesNoValue(yesNoQuestion: YesNoQuestion, string: String) : Double {
        return yesNoQuestion.value!!.toDouble()
    }
}
