/*
 * Scores one of two joint-activity indices, chosen by the activity answer. An answerId equal to
 * CDAI sums the tender and swollen counts with both global assessments. Any other answer,
 * including none, also adds CRP. calculate refreshes question visibility first, writes -1.0 when
 * the chosen index lacks an answer, and rounds the result to two decimals.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.network.entity.UnitType
import com.tools.library.utils.Formatters
import com.tools.library.data.model.tool.NumberQuestionUtil.getNumberValue

/**
 * @property tjc28 Tender Joint Count
 * @property sjc28 Swollen Joint Count
 * @property pga Patient self-assessment of disease activity
 * @property ega Physician assessment of disease activity
 * @property crp C-reactive Protein
 * @property activity selects CDAI or SDAI
 * CDAI Score = TJC + SJC + PGA + EGA (values in mm are divided by 10)
 * SDAI Score = CDAI + CRP (in mg/dL)
 */
class CDAISDAIModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {
    companion object {
        const val ANSWER_ALL = "answerAll"
        const val TJC28 = "tjc28"
        const val SJC28 = "sjc28"
        const val PGA = "pga"
        const val EGA = "ega"
        const val CRP = "crp"
        const val ACTIVITY = "activity"
        const val CDAI = "cdai"
        const val SDAI = "sdai"
        const val LOW_SDAI = "lowSDAI"
        const val HIGH_SDAI = "highSDAI"
        const val MEDIUM_SDAI = "mediumSDAI"
        const val REMISSION_SDAI = "remissionSDAI"
        const val LOW = "low"
        const val HIGH = "high"
        const val MEDIUM = "medium"
        const val REMISSION = "remission"
    }

    val tjc28: NumberQuestion = getNumber(TJC28)
    val sjc28: NumberQuestion = getNumber(SJC28)
    val pga: NumberQuestion = getNumber(PGA)
    var ega: NumberQuestion = getNumber(EGA)
    val crp: NumberQuestion = getNumber(CRP)
    val activity: SegmentedQuestion = getSegmented(ACTIVITY)

    /**
     * The CDAI branch skips crp, so an empty CRP answer does not block a CDAI score; any other
     * tool string requires all five answers.
     */
    private fun allAnswered(tool: String) = if (tool == CDAI) {
        tjc28.isAnswered() && sjc28.isAnswered() && pga.isAnswered() && ega.isAnswered()
    } else {
        tjc28.isAnswered() && sjc28.isAnswered() && pga.isAnswered() && ega.isAnswered() && crp.isAnswered()
    }

    override fun calculate() {
        // Visibility is refreshed on every call, before scoring, so it follows the current
        // activity answer even when the score ends up -1.0.
        updateQuestionVisibility()
        score = if (activity.answerId == CDAI) {
            if (allAnswered(CDAI)) {
                // Assessments given in mm are divided by 10, so 45 mm counts as 4.5; other units
                // are read through getNumberValue.
                val pga = if (pga.currentUnit!!.id == UnitType.mm.toString()) {
                    pga.value!! / 10
                } else {
                    getNumberValue(pga)
                }
                val ega = if (ega.currentUnit!!.id == UnitType.mm.toString()) {
                    ega.value!! / 10
                } else {
                    getNumberValue(ega)
                }
                Formatters.roundDecimal(getNumberValue(tjc28) + sjc28.value!! + pga + ega, 2)
            } else -1.0
        } else {
            if (allAnswered(SDAI)) {
                // A mg/dL CRP is multiplied by 10 and then divided by 10 in the sum, so 1.5 mg/dL
                // and 15 of the other unit both add 1.5.
                val crpValue = if (crp.currentUnit!!.id == UnitType.mgdL.toString()) getNumberValue(crp) * 10 else getNumberValue(crp)
                val pga = if (pga.currentUnit!!.id == UnitType.mm.toString()) {
                    pga.value!! / 10
                } else {
                    getNumberValue(pga)
                }
                val ega = if (ega.currentUnit!!.id == UnitType.mm.toString()) {
                    ega.value!! / 10
                } else {
                    getNumberValue(ega)
                }
                // Example: TJC 4, SJC 3, PGA 50 mm, EGA 3 and CRP 20 not in mg/dL give 2 + 7 + 5 +
                // 3 = 17.0.
                Formatters.roundDecimal((crpValue / 10) + (getNumberValue(tjc28) + sjc28.value!!) + pga + ega, 2)
            } else {
                -1.0
            }
        }
    }
}
