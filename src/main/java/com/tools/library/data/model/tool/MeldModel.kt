/*
 * Computes a rounded logarithmic score from creatinine, bilirubin and INR number inputs plus a
 * dialysis yes/no answer, and stores it in mScore. calculate brings creatinine and bilirubin onto
 * one scale, applies lower floors and a creatinine cap, then combines their natural logs. It
 * leaves -1.0 when any of the three numbers is missing. getResult separately reports whether those
 * three are all present.
 */
package com.tools.library.data.model.tool

import androidx.annotation.IntDef
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.YesNoQuestion
import com.tools.library.network.entity.UnitType
import kotlin.math.ln
import com.tools.library.data.model.tool.NumberQuestionUtil.getNumberValue

class MeldModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    companion object {
        const val DIALYSIS = "dialysis"
        const val CREATININE = "creatinine"
        const val BILIRUBIN = "bilirubin"
        const val INR = "inr"

        /**
         * These are the values getResult can return; the Result annotation limits that return to
         * these two at source level.
         */
        const val ANSWERED_ALL = 0
        const val NOT_ANSWERED_ALL = 1
    }

    @IntDef(
            value=[ANSWERED_ALL, NOT_ANSWERED_ALL]
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Result

    override fun calculate() {
        // The score is reset first, so the early return below leaves -1.0 rather than a stale
        // score.
        mScore = -1.0
        val dialysis: YesNoQuestion = getBoolean(DIALYSIS)
        val creatinine: NumberQuestion = getNumber(CREATININE)
        val bilirubin: NumberQuestion = getNumber(BILIRUBIN)
        val inr: NumberQuestion = getNumber(INR)

        if (creatinine.value == null || bilirubin.value == null || inr.value == null) {
            return
        }

        // A mg/dL value is multiplied by 88.4 and floored at 88.4 when it is below 1, the same
        // floor the μmol/L branch applies. Any other unit passes through unchanged and unfloored.
        val creatinineValue = if (creatinine.currentUnit!!.id == UnitType.mgdL.toString()) {
            if (getNumberValue(creatinine) < 1) 88.4 else creatinine.value!! * 88.4
        } else if (creatinine.currentUnit!!.id == UnitType.μmolL.toString()) {
            if (getNumberValue(creatinine) < 88.4) 88.4 else getNumberValue(creatinine)
        } else {
            getNumberValue(creatinine)
        }

        // This mirrors creatinine with 17.1: a mg/dL value below 1, or a μmol/L value below 17.1,
        // becomes 17.1.
        val bilirubinValue = if (bilirubin.currentUnit!!.id == UnitType.mgdL.toString()) {
            if (getNumberValue(bilirubin) < 1) 17.1 else bilirubin.value!! * 17.1
        } else if (bilirubin.currentUnit!!.id == UnitType.μmolL.toString()) {
            if (getNumberValue(bilirubin) < 17.1) 17.1 else getNumberValue(bilirubin)
        } else {
            getNumberValue(bilirubin)
        }

        // Dialysis forces 353.68; otherwise creatinine is capped at that value.
        val creatinineResult = if (dialysis.isPositive) {
            353.68
        } else {
            minOf(creatinineValue, 353.68)
        }

        // An INR below 1 is raised to 1, so its log term is never negative.
        val inrResult = if (getNumberValue(inr) < 1) 1.0 else getNumberValue(inr)

        // For example, creatinine 2 mg/dL, bilirubin 2 mg/dL, INR 1.5 and no dialysis give 6.63 +
        // 4.54 + 2.62 + 6.43 ≈ 20.22, which rounds to 20. At all the floors every log is 0, so the
        // score is 6.
        mScore = Math.round(9.57 * ln(creatinineResult / 88.4) +
                (11.2 * ln(inrResult) + 3.78 * ln(bilirubinValue / 17.1)) +
                6.43).toDouble()
    }

    @Result
    override fun getResult(): Int {
        // Dialysis is not checked, so an unanswered dialysis question still allows ANSWERED_ALL.
        val creatinine = getQuestion(CREATININE).value
        val bilirubin = getQuestion(BILIRUBIN).value
        val inr = getQuestion(INR).value

        return if (creatinine != null &&
                bilirubin != null &&
                inr != null) ANSWERED_ALL else NOT_ANSWERED_ALL
    }
}
