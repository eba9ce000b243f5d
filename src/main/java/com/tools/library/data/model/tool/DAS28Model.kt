/*
 * Computes a weighted score from the square roots of the tjc and sjc answers, 0.14 times the pga
 * answer, and either 0.7 times the natural log of the ESR answer or 0.36 times the log of one plus
 * the CRP answer (the CRP case also adds 0.96). The segmented type answer picks the formula, and
 * calculate refreshes question visibility before reading any answers, then stores the score
 * rounded to two decimals.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.network.entity.UnitType
import com.tools.library.utils.Formatters
import kotlin.math.ln
import kotlin.math.sqrt
import com.tools.library.data.model.tool.NumberQuestionUtil.getNumberValue

class DAS28Model(toolID: String, sections: Sections) :
        AbstractToolModel(toolID, sections) {

    companion object {
        const val ANSWER_ALL = "answerAll"
        const val TYPE = "type"
        const val CRP = "crp"
        const val ESR = "esr"
        const val TJC = "tjc"
        const val SJC = "sjc"
        const val PGA = "pga"

        const val REMISSION = "remission"
        const val LOW = "low"
        const val MODERATE = "moderate"
        const val HIGH = "high"
    }

    val tjc: NumberQuestion = getNumber(TJC)
    val sjc: NumberQuestion = getNumber(SJC)
    val pga: NumberQuestion = getNumber(PGA)
    val crp: NumberQuestion = getNumber(CRP)
    var esr: NumberQuestion = getNumber(ESR)
    val type: SegmentedQuestion = getSegmented(TYPE)

    /**
     * Any type other than ESR is checked as CRP, which matches the else branch in calculate.
     */
    fun allAnswered(type: String): Boolean {
        return tjc.isAnswered && sjc.isAnswered && pga.isAnswered && when(type) {
            ESR -> esr.isAnswered
            else -> crp.isAnswered
        }
    }

    override fun calculate() {
        updateQuestionVisibility()
        // A null or unrecognised answerId takes the CRP formula.
        val score = if (type.answerId == ESR) { // ESR formula
            // A pga value in mm is divided by 10, so 45 mm contributes 0.14 * 4.5.
            if (!allAnswered(ESR)) null else
            0.56 * sqrt(tjc.value!!) + 0.28 * sqrt(sjc.value!!) +
                    0.7 * ln(esr.value!!) + 0.14 * (if (pga.currentUnit!!.id == UnitType.mm.toString()) (pga.value!! / 10.0) else getNumberValue(pga))
        } else { // CRP formula
            if (!allAnswered(CRP)) null else
            0.56 * sqrt(tjc.value!!) + 0.28 * sqrt(sjc.value!!) + 0.36 *
                    ln(1 + (if (crp.currentUnit!!.id == UnitType.mgdL.toString()) {
                        // A value in mg/dL is multiplied by 10 first, so 2 mg/dL gives ln(21).
                        getNumberValue(crp) * 10 } else { getNumberValue(crp) })) +
                    0.14 * (if (pga.currentUnit!!.id == UnitType.mm.toString()) (pga.value!! / 10.0) else getNumberValue(pga)) + 0.96
        }
        // -1.0 marks an incomplete set of answers
        setScore(score?.let { Formatters.roundDecimal(it, 2) } ?: -1.0)
    }
}
