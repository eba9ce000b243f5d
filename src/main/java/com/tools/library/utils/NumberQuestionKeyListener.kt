package com.tools.library.utils

import android.text.InputType
import android.text.method.NumberKeyListener

/**
 * Lets a number question take digits, a minus sign when [isSigned] and a decimal point or comma
 * when [isDecimal].
 */
class NumberQuestionKeyListener(private val isSigned: Boolean, private val isDecimal: Boolean) : NumberKeyListener() {

    override fun getAcceptedChars(): CharArray {
        var chars = "0123456789"
        if (isSigned) chars += "-"
        if (isDecimal) chars += ".,"
        return chars.toCharArray()
    }

    override fun getInputType(): Int {
        var type = InputType.TYPE_CLASS_NUMBER
        if (isSigned) type = type or InputType.TYPE_NUMBER_FLAG_SIGNED
        if (isDecimal) type = type or InputType.TYPE_NUMBER_FLAG_DECIMAL
        return type
    }
}
