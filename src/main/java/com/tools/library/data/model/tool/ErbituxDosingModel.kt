/*
 * Computes a recommended dose from height, weight and a segmented answer, then writes it into the
 * doseRecommended result through a keyed template. calculate reads every item afresh on each call.
 * When any of the three answers is missing, the result text is left as it was, but question
 * visibility is refreshed either way.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.sqrt

class ErbituxDosingModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    override fun calculate() {
        val height = getNumber(HEIGHT)
        val weight = getNumber(WEIGHT)
        val firstInfusion = getSegmented(FIRST_INFUSION)
        val doseRecommended = getResult(DOSE_RECOMMENDED)

        if (height.isAnswered && weight.isAnswered && firstInfusion.isAnswered) {
            val infusionTime = firstInfusion.value!!.toDouble()
            val heightInCm = height.value!!
            val weightInKg = weight.value!!
            // sqrt(weight × height)/60 is the Mosteller body-surface area in m² for cm and kg. For
            // example, 70 kg and 170 cm give about 1.818, and a segmented value of 400 gives
            // 727.25, which rounds to the Long 727.
            val bodyIndex = sqrt(weightInKg * heightInCm)
            val dose = Math.round(bodyIndex/60*infusionTime)
            val decimalFormat: NumberFormat = DecimalFormat("#.#")
            val message = doseRecommended.getResultFromHashMap(RECOMMENDED)
            // Continuing the example, 727 / 5.0 = 145.4; the #.# pattern keeps at most one decimal
            // and uses the default locale's separator.
            val dose2 = decimalFormat.format(dose / 5.0)
            doseRecommended.setResult(String.format(Locale.getDefault(), message, dose.toString(), dose2))
        }

        updateQuestionVisibility()
    }

    companion object {
        const val NO_RESULT_ = "noResult"
        const val RECOMMENDED = "recommended"

        const val INDICATION = "indication"
        const val DOSE_RECOMMENDED = "doseRecommended"
        const val DOSING_LENGTH_FIRST_USE = "dosingLengthFirstUse"
        const val DOSING_LENGTH = "dosingLength"
        const val INDICATION_CARCINOMA = "indicationCarcinoma"
        const val INDICATION_COLORECTAL = "indicationColorectal"
        const val CARCINOMA = "carcinoma"
        const val COLORECTAL = "colorectal"



        const val HEIGHT = "height"
        const val WEIGHT = "weight"
        const val FIRST_INFUSION = "firstInfusion"
        const val YES = "yes"
        const val NO = "no"

        const val DOSE_CARCINOMA1 = "doseCarcinoma1"
        const val DOSE_CARCINOMA2 = "doseCarcinoma2"
        const val DOSE = "dose"
    }
}
