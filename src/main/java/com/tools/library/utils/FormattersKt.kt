/*
 * Gives Double and Int locale-formatted text through Formatters; Java sees all three as
 * FormattersKt.toLocalisedString.
 */
@file:JvmName("FormattersKt")

package com.tools.library.utils

@JvmName("toLocalisedString")
 fun Double.toLocalisedString() = Formatters.formatDecimal(this)
@JvmName("toLocalisedString")
 fun Double.toLocalisedString(fractionDigits: Int) =
    Formatters.formatDecimal(this, fractionDigits, fractionDigits)
@JvmName("toLocalisedString")
 fun Int.toLocalisedString() = Formatters.formatInt(this)
