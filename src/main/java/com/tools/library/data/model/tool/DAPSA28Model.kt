/*
 * Scores a weighted sum of five number answers read from points. Both joint counts are multiplied
 * by 1.6. PP and PtGA are multiplied by 0.1 when given in mm, and CRP by 0.1 when given in mg/L.
 * The total is rounded to two decimals, and any unanswered question gives -1.0.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.network.entity.UnitType
import com.tools.library.utils.Formatters

/**
 * calculation => (sjc*1.6)+(tjc*1.6)+PP+PtGa+hsCRP, where PP and PtGa in mm and hsCRP in mg/L are multiplied by 0.1
 */

class DAPSA28Model(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {
    object QuestionKeys {
        const val sjc = "sjc"
        const val tjc = "tjc"
        const val pp = "pp"
        const val ptga = "ptga"
        const val crp = "crp"
    }

    val sjc: NumberQuestion = getNumber(QuestionKeys.sjc)
    val tjc: NumberQuestion = getNumber(QuestionKeys.tjc)
    val pp: NumberQuestion = getNumber(QuestionKeys.pp)
    val ptga: NumberQuestion = getNumber(QuestionKeys.ptga)
    val crp: NumberQuestion = getNumber(QuestionKeys.crp)


    override fun calculate() {
        score = if (sjc.isAnswered() && tjc.isAnswered() && pp.isAnswered() && ptga.isAnswered() && crp.isAnswered()) {
            // These are multipliers, not values; a null currentUnit fails the ?. comparison and
            // leaves the factor at 1.0.
            val crpValue = if (crp.currentUnit?.id == UnitType.mgL.value) 0.1 else 1.0
            val ppValue = if (pp.currentUnit?.id == UnitType.mm.value) 0.1 else 1.0
            val ptgaValue = if (ptga.currentUnit?.id == UnitType.mm.value) 0.1 else 1.0
            // Example: TJC 10, SJC 5, PP 40 mm, PtGA 60 mm and CRP 12 mg/L give 16 + 8 + 4 + 6 +
            // 1.2 = 35.2.
            val value = (tjc.points!! * 1.6) + (sjc.points!! * 1.6) + (pp.points!! * ppValue) + (ptga.points!! * ptgaValue) + (crp.points!! * crpValue)
            Formatters.roundDecimal(value, 2)
        } else -1.0
    }
}
