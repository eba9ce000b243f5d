/*
 * Formats doubles and ints as text in the default locale, and rounds doubles to fixed decimal
 * places or significant digits. The formatDecimal overloads and formatInt(Double) funnel into one
 * NumberFormat setup with HALF_UP rounding. The rounding helpers work through BigDecimal and
 * return numbers.
 */
package com.tools.library.utils

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.NumberFormat

class Formatters {

    companion object {

        fun formatDecimal(value: Double): String = formatDecimal(value, 0, 2)

        fun formatDecimal(value: Double, maxFractionDigits: Int): String =
            formatDecimal(value, 0, maxFractionDigits)

        fun formatDecimal(value: Double, minFractionDigits: Int, maxFractionDigits: Int): String =
            NumberFormat.getInstance().run {
                roundingMode = RoundingMode.HALF_UP
                setMinimumFractionDigits(minFractionDigits)
                setMaximumFractionDigits(maxFractionDigits)
                format(value)
            }

        fun formatInt(value: Double): String = formatDecimal(value, 0, 0)

        fun formatInt(value: Int): String = NumberFormat.getInstance().run {
            minimumFractionDigits = 0
            maximumFractionDigits = 0
            format(value)
        }

        /* Method round a Double to the integer value */
        fun integerFormatter(data: Double): Int {
            return roundDecimal(data, 0).toInt()
        }

        /* Method to round a Double half up to the given number of decimal places */
        fun roundDecimal(value: Double, places: Int): Double {
            if (places < 0) throw IllegalArgumentException()
            // valueOf goes through the double's shortest decimal text, so 2.345 rounds to 2.35 at
            // 2 places. NaN or infinity throws NumberFormatException.
            var bd = BigDecimal.valueOf(value)
            bd = bd.setScale(places, RoundingMode.HALF_UP)
            return bd.toDouble()
        }

        /* Method To round the  double value to upper Int
    * i.e 14.34 into 15
    * 14.00 remains 14 */
        fun roundDoubleToUpperInt(a: Double): Int {
            var value: Double
            value = a
            // Negatives round upward too: -14.34 becomes -13.34, truncated to -13.
            if (a % 1 != 0.0) {
                value = a + 1
            }
            return value.toInt()
        }

        fun roundToSignificantDigits(value: Double, digits: Int): Double {
            // BigDecimal(value) keeps the exact binary value, unlike roundDecimal. 12345.0 with 2
            // digits gives 12000.0, and 0 digits means no rounding.
            val bigDecimal = BigDecimal(value).round(MathContext(digits))
            return bigDecimal.toDouble()
        }

        fun singlePrecisionFormatter(data: Double): Double {
            return roundDecimal(data, 1)
        }

        fun variableDoubleFormatter(data: Double): Double {
            val doubleValue = roundDecimal(data, 2)
            return doubleValue
        }

        fun variableQuadrupleFormatter(data: Double): Double {
            var data = data
            data = roundDecimal(data, 4)
            return data
        }
    }
}
