/*
 * Builds a score by adding 0 to 4 points for each of five inputs: age, untreated pressure, corneal
 * thickness, vertical cup ratio, and one of two visual-field measurements. The segmented answer
 * decides which visual-field measurement counts and which of the two is shown. Because of this,
 * calculate also updates field visibility.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.tool.NumberQuestionUtil.getNumberValue

class GlaucomaModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {
    companion object {
        // questions
        val AGE = "age"
        val UNTREATED_PRESSURE = "untreatedPressure"
        val CORNEAL_THICKNESS = "cornealThickness"
        val VERTICAL_CUP = "verticalCup"
        val PATTERN_STANDARD = "patternStandard"
        val HUMPHREY = "humphrey"
        val OCTOPUS = "octopus"
    }

    val age = getNumber(AGE)
    val untreatedPressure = getMeasurement(UNTREATED_PRESSURE)
    val cornealThickness = getMeasurement(CORNEAL_THICKNESS)
    val verticalCup = getMeasurement(VERTICAL_CUP)
    val patternStandard = getSegmented(PATTERN_STANDARD)
    val humphrey = getMeasurement(HUMPHREY)
    val octopus = getMeasurement(OCTOPUS)

    /**
     * Returns the question's value, or its minValue when it is unanswered, so a blank age scores
     * as the youngest allowed; minValue must be set in that case, or the !! throws.
     */
    private fun minValueIfNull(question: NumberQuestion): Double {
        return if (question.value != null) {
            getNumberValue(question)
        } else question.minValue!!.toDouble()
    }

    override fun calculate() {
        score = 0.0

        val valueAge = minValueIfNull(age!!)
        score += when {
            valueAge < 45 -> 0
            valueAge < 55 -> 1
            valueAge < 65 -> 2
            valueAge < 75 -> 3
            else -> 4
        }

        // The value is rounded to the nearest whole number first, so 21.5 becomes 22 and earns 1
        // point.
        val valueUntreatedPressure = Math.round(untreatedPressure.value.toDouble())
        mScore += when {
            valueUntreatedPressure < 22 -> 0
            valueUntreatedPressure < 24 -> 1
            valueUntreatedPressure < 26 -> 2
            valueUntreatedPressure < 28 -> 3
            else -> 4
        }

        val valueCornealThickness = Math.round(cornealThickness.value.toDouble())
        // Thinner corneas score higher: 580 gives 1, 530 gives 3, and 525 or less gives 4; 600 or
        // more, and a rounded value of 0, give 0.
        score += (if (valueCornealThickness < 600 && valueCornealThickness != 0L) {
            when {
                valueCornealThickness > 575 -> 1
                valueCornealThickness > 550 -> 2
                valueCornealThickness > 525 -> 3
                else -> 4
            }
        } else 0)

        // This value is not rounded, so 0.39 still earns 1 point.
        val valueVerticalCup = verticalCup.value.toDouble()
        score += when {
            valueVerticalCup < 0.3 -> 0
            valueVerticalCup < 0.4 -> 1
            valueVerticalCup < 0.5 -> 2
            valueVerticalCup < 0.6 -> 3
            else -> 4
        }

        // The same key names the humphrey question and the segment answer that selects it; any
        // other answer, including none, shows and scores octopus instead.
        if (patternStandard.answerId == HUMPHREY) {
            humphrey.setIsHidden(false)
            octopus.setIsHidden(true)
            val valueHumphrey = humphrey.value.toDouble()
            score += when {
                valueHumphrey < 1.8 -> 0
                valueHumphrey < 2.0 -> 1
                valueHumphrey < 2.4 -> 2
                valueHumphrey < 2.8 -> 3
                else -> 4
            }
        } else {
            humphrey.setIsHidden(true)
            octopus.setIsHidden(false)
            val valueOctopus = octopus.value.toDouble()
            score += when {
                valueOctopus < 3.24 -> 0
                valueOctopus < 4.0 -> 1
                valueOctopus < 5.76 -> 2
                valueOctopus < 7.84 -> 3
                else -> 4
            }
        }
    }
}
