/*
 * Sums five number answers into score, dividing CRP by 10 when its unit is mg/L, and rounds the
 * result to two decimals. calculate refreshes question visibility first. It writes -1.0 unless
 * allQuestionsAnswered finds all five answered.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.network.entity.UnitType
import com.tools.library.utils.Formatters
import com.tools.library.data.model.tool.NumberQuestionUtil.getNumberValue

/**
 * calculation => sjc+tjc+PP+PtGa+hsCRP, where hsCRP in mg/L is divided by 10
 */
class DAPSAModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {
    companion object {
        const val ANSWER_ALL = "answerAll"
        const val MEDIUM = "medium"
        const val HIGH = "high"
        const val LOW = "low"
        const val REMISSION = "remission"
        const val TJC = "tjc"
        const val SJC = "sjc"
        const val PP = "pp"
        const val PTGA = "ptga"
        const val CRP = "crp"
    }

    val sjc: NumberQuestion = getNumber(SJC)
    val tjc: NumberQuestion = getNumber(TJC)
    val pp: NumberQuestion = getNumber(PP)
    val ptga: NumberQuestion = getNumber(PTGA)
    val crp: NumberQuestion = getNumber(CRP)

    /**
     * This is the gate for calculate; the value!! reads there rely on all five questions passing
     * isAnswered.
     */
    fun allQuestionsAnswered() =
        sjc.isAnswered() && tjc.isAnswered() && pp.isAnswered() && ptga.isAnswered() && crp.isAnswered()


    override fun calculate() {
        updateQuestionVisibility()
        score = if (allQuestionsAnswered()) {
            // The if expression is the last term of the sum, so only CRP is divided; e.g. SJC 2,
            // TJC 3, PP 4, PtGA 5 and CRP 8 mg/L give 14 + 0.8 = 14.8.
            Formatters.roundDecimal(
                getNumberValue(sjc) + tjc.value!! + pp.value!! + ptga.value!! + if (crp.currentUnit!!.id == UnitType.mgL.toString()) getNumberValue(
                    crp
                ) / 10 else getNumberValue(crp), 2
            )
        } else -1.0
    }
}
