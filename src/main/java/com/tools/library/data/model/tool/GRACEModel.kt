/*
 * Computes a GRACE risk score from four numeric answers, three boolean answers and one dropdown,
 * and stores it in mScore. Each numeric input picks a band by its integer part and turns into
 * points, either a fixed value or a formula within the band. The boolean and dropdown values are
 * then added as numbers, and the total is rounded. If any of the four numbers is unanswered, the
 * score is set to -1.0 instead, which separates an incomplete form from a real result.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.network.entity.UnitType
import com.tools.library.data.model.tool.NumberQuestionUtil.getNumberValue
import com.tools.library.data.model.tool.LinearMapper.mapLinear

class GRACEModel(toolId: String, sections: Sections) :
    AbstractToolModel(toolId, sections) {
    companion object {
        const val AGE = "age"
        const val HEART_RATE = "heartRate"
        const val SYSTOLIC_BP = "systolicBP"
        const val CREATININE = "creatinine"
        const val CARDIAC_ARREST = "cardiacArrest"
        const val ST_DEVIATION = "STDeviation"
        const val ELEVATED_ENZYMES = "elevatedEnzymes"
        const val KILLIP_CLASS = "killipClass"
    }

    /**
     * The question objects are fetched once, when the model is built, by the keys above; calculate
     * reads their current values on every run.
     */
    val age = getNumber(AGE)
    val heartRate = getNumber(HEART_RATE)
    val systolicBP = getNumber(SYSTOLIC_BP)
    val creatinine = getNumber(CREATININE)
    val cardiacArrest = getBoolean(CARDIAC_ARREST)
    val STDeviation = getBoolean(ST_DEVIATION)
    val elevatedEnzymes = getBoolean(ELEVATED_ENZYMES)
    val killipClass = getDropdown(KILLIP_CLASS)

    override fun calculate() {
        // Only the four numeric inputs are checked here; the boolean and dropdown answers are used
        // as they are.
        if (age.value == null || heartRate.value == null || systolicBP.value == null || creatinine.value == null) {
            mScore = -1.0
            return
        }

        // toInt truncates toward zero, so 44.9 selects the 35..44 band, while the band formula
        // still receives the unrounded 44.9.
        val ageRounded = getNumberValue(age).toInt()
        // Ages of 90 and over, and any integer part below 0, fall to the else branch and score
        // 100.
        val ageScore = when {
            ageRounded in 0..34 -> 0.0
            ageRounded in 35..44 -> mapLinear(getNumberValue(age), 35.0, 1.8, 0.0)
            ageRounded in 45..54 -> mapLinear(getNumberValue(age), 45.0, 1.8, 18.0)
            ageRounded in 55..64 -> mapLinear(getNumberValue(age), 55.0, 1.8, 36.0)
            ageRounded in 65..74 -> mapLinear(getNumberValue(age), 65.0, 1.9, 54.0)
            ageRounded in 75..84 -> mapLinear(getNumberValue(age), 75.0, 1.8, 73.0)
            ageRounded in 85..89 -> mapLinear(getNumberValue(age), 85.0, 1.8, 91.0)
            else -> 100.0
        }

        val heartRateRounded = getNumberValue(heartRate).toInt()
        // Heart rate is banded the same way; an integer part of 200 or more, or below 0, scores
        // 34.
        val heartRateScore = when {
            heartRateRounded in 0..69 -> 0.0
            heartRateRounded in 70..79 -> mapLinear(getNumberValue(heartRate), 70.0, 0.3, 0.0)
            heartRateRounded in 80..89 -> mapLinear(getNumberValue(heartRate), 80.0, 0.2, 3.0)
            heartRateRounded in 90..99 -> mapLinear(getNumberValue(heartRate), 90.0, 0.3, 5.0)
            heartRateRounded in 100..109 -> mapLinear(getNumberValue(heartRate), 100.0, 0.2, 8.0)
            heartRateRounded in 110..149 -> mapLinear(getNumberValue(heartRate), 110.0, 0.3, 10.0)
            heartRateRounded in 150..199 -> mapLinear(getNumberValue(heartRate), 150.0, 0.3, 22.0)
            else -> 34.0
        }

        val sysBPInt = getNumberValue(systolicBP).toInt()
        // Points fall as pressure rises: 125 gives 27 - 0.3 * 5 = 25.5, and 99.9 gives 40 - 0.3 *
        // 19.9 = 34.03, just under the 34 where the next band starts.
        val sysBPScore = when {
            sysBPInt in 0..79 -> 40.0
            sysBPInt in 80..99 -> 40.0 - 0.3 * (getNumberValue(systolicBP) - 80)
            sysBPInt in 100..109 -> 34.0 - 0.3 * (getNumberValue(systolicBP) - 100)
            sysBPInt in 110..119 -> 31.0 - 0.4 * (getNumberValue(systolicBP) - 110)
            sysBPInt in 120..129 -> 27.0 - 0.3 * (getNumberValue(systolicBP) - 120)
            sysBPInt in 130..139 -> 24.0 - 0.3 * (getNumberValue(systolicBP) - 130)
            sysBPInt in 140..149 -> 20.0 - 0.4 * (getNumberValue(systolicBP) - 140)
            sysBPInt in 150..159 -> 17.0 - 0.3 * (getNumberValue(systolicBP) - 150)
            sysBPInt in 160..179 -> 14.0 - 0.3 * (getNumberValue(systolicBP) - 160)
            sysBPInt in 180..199 -> 8.0 - 0.4 * (getNumberValue(systolicBP) - 180)
            else -> 0.0
        }

        // Creatinine given in μmol/L is converted to mg/dL
        val creatinineValue = if (creatinine.currentUnit!!.id == UnitType.μmolL.toString()) {
            // With the 88.4 factor, 221 μmol/L becomes 2.5 mg/dL; currentUnit must be non-null,
            // since the !! on it throws otherwise.
            val v = creatinine.value!! / 88.4
            v
        } else {
            getNumberValue(creatinine)
        }
        // Creatinine is banded on the double itself, in 0.2-wide steps up to 2.0 and then whole
        // units: 2.5 gives 14 + 7 * 0.5 = 17.5, and 4.0 or more, or any negative value, gives 28.
        val creatinineScore = when  {
            creatinineValue >= 0.0 && creatinineValue < 0.2 -> mapLinear(creatinineValue, 0.0, 5.0, 0.0)
            creatinineValue >= 0.2 && creatinineValue < 0.4 -> mapLinear(creatinineValue, 0.2, 10.0, 1.0)
            creatinineValue >= 0.4 && creatinineValue < 0.6 -> mapLinear(creatinineValue, 0.4, 5.0, 3.0)
            creatinineValue >= 0.6 && creatinineValue < 0.8 -> mapLinear(creatinineValue, 0.6, 10.0, 4.0)
            creatinineValue >= 0.8 && creatinineValue < 1.0 -> mapLinear(creatinineValue, 0.8, 5.0, 6.0)
            creatinineValue >= 1.0 && creatinineValue < 1.2 -> mapLinear(creatinineValue, 1.0, 5.0, 7.0)
            creatinineValue >= 1.2 && creatinineValue < 1.4 -> mapLinear(creatinineValue, 1.2, 10.0, 8.0)
            creatinineValue >= 1.4 && creatinineValue < 1.6 -> mapLinear(creatinineValue, 1.4, 5.0, 10.0)
            creatinineValue >= 1.6 && creatinineValue < 1.8 -> mapLinear(creatinineValue, 1.6, 10.0, 11.0)
            creatinineValue >= 1.8 && creatinineValue < 2.0 -> mapLinear(creatinineValue, 1.8, 5.0, 13.0)
            creatinineValue >= 2.0 && creatinineValue < 3.0 -> 14.0 + 7 * (creatinineValue - 2.0)
            creatinineValue >= 3.0 && creatinineValue < 4.0 -> 21.0 + 7 * (creatinineValue - 3.0)
            else -> 28.0
        }


        var score = ageScore + heartRateScore + sysBPScore + creatinineScore
        score += cardiacArrest.value.toDouble()
        score += STDeviation.value.toDouble()
        score += elevatedEnzymes.value.toDouble()
        score += killipClass.value.toDouble()

        // Math.round rounds half up, so a total of 125.5 is stored as 126.0.
        mScore = Math.round(score).toDouble()
    }
}
