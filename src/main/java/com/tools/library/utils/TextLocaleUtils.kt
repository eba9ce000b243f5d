/*
 * Rewrites placeholder tokens in text: {{...}} tokens become locale-formatted numbers, and
 * [[unit,count]] tokens become plural strings from resources. Each formatter first collects all
 * tokens and builds one replacement per token. It then substitutes them one at a time with
 * replaceFirst, so the nth replacement lands on the nth token from the left. Null or empty input
 * yields an empty string, and text without tokens is returned unchanged.
 */
package com.tools.library.utils

import android.content.Context
import android.text.TextUtils
import com.tools.library.R
import java.util.Locale

class TextLocaleUtils {
    companion object {
        const val year = "year"
        const val month = "month"
        const val week = "week"
        const val day = "day"
        const val point = "point"

        /**
         * Picks the quantity string by count and uses it as a format pattern with the count as its
         * argument. Any unit other than day, week or month, year included, falls to years_plurals.
         * Example: (day, "3") takes the days_plurals form for 3 and formats 3 into it.
         */
        private fun replaceWithPlurals(context: Context, pair: Pair<String, String>): String {
            val singlePlural = pair.first
            val number = pair.second.toInt()
            return when (singlePlural) {
                day -> context.resources.getQuantityString(R.plurals.days_plurals, number)
                week -> context.resources.getQuantityString(R.plurals.weeks_plurals, number)
                month -> context.resources.getQuantityString(R.plurals.months_plurals, number)
                else -> context.resources.getQuantityString(R.plurals.years_plurals, number)
            }.format(Locale.getDefault(), number)
        }

        fun formatNumbersForLocale(inputText: CharSequence?): CharSequence {
            if (TextUtils.isEmpty(inputText)) return ""

            // The match is non-greedy, so "{{1}} and {{2}}" yields two tokens rather than one
            // spanning both.
            val regex = Regex("\\{\\{(.*?)\\}\\}")
            var outputText = inputText
            if (!regex.toPattern().matcher(outputText!!).find()) {
                return outputText
            }

            // Example: {{3.5}} becomes ("3.5", 0, 2) and {{1200, 0, 0}} becomes ("1200", 0, 0).
            // The value must parse as a Double, and a token with commas needs three parts, or the
            // exception propagates.
            val numbers = regex.findAll(outputText).map {
                val token = it.groups[1]!!
                // a token with commas carries its own min and max digits
                if (!token.value.contains(",")) {
                    Triple(token.value, 0, 2)
                } else {
                    val split = token.value.split(",")
                    Triple(
                        split[0].trim(),
                        split[1].trim().toInt(),
                        split[2].trim().toInt()
                    )
                }
            }.toList()


            var replacements = numbers.map {
                Formatters.formatDecimal(
                    it.first.toDouble(), it.second, it.third
                )
            }

            replacements = replacements.toList()

            for (replacement in replacements) {
                outputText = regex.toPattern().matcher(outputText!!).replaceFirst(replacement)
            }

            return outputText!!
        }

        fun formatPluralsForLocale(context: Context, inputText: CharSequence?): CharSequence {
            if (TextUtils.isEmpty(inputText)) return ""

            val regex = Regex("\\[\\[(.*?)\\]\\]")
            var outputText = inputText
            if (!regex.toPattern().matcher(outputText!!).find()) {
                return outputText
            }

            // Each token must hold a unit and an integer count separated by a comma, e.g. [[week,
            // 2]]; fewer parts throw.
            val numbers = regex.findAll(outputText).map {
                val split = it.groups[1]!!.value.split(",")
                Pair(split[0].trim(), split[1].trim())
            }.toList()


            var replacements = numbers.map {
                replaceWithPlurals(context, it)
            }

            replacements = replacements.toList()

            for (replacement in replacements) {
                outputText = regex.toPattern().matcher(outputText!!).replaceFirst(replacement)
            }

            return outputText!!
        }

        /**
         * Example: "3.5" and "1e3" pass here, but isInteger rejects both; "abc" fails both.
         */
        fun isDouble(strNum: String): Boolean {
            try {
                strNum.toDouble()
            } catch (e: NumberFormatException) {
                return false
            } catch (e: NullPointerException) {
                return false
            }
            return true
        }

        fun isInteger(strNum: String): Boolean {
            try {
                strNum.toInt()
            } catch (e: NumberFormatException) {
                return false
            } catch (e: NullPointerException) {
                return false
            }
            return true
        }


    }
}
