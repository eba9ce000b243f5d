package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.utils.StringUtil
import kotlin.math.ln

/**
 * Ankylosing Spondylitis Disease Activity Score with CRP (ASDAS-CRP, Lukas et al. 2009):
 * 0.12 x back pain + 0.06 x duration of morning stiffness + 0.11 x patient global
 * + 0.07 x peripheral pain/swelling + 0.58 x ln(CRP [mg/L] + 1); the four patient answers on 0-10.
 */
class ASDASModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {
    val backPain: NumberQuestion = getNumber(BACK_PAIN)
    val durationStiffness: NumberQuestion = getNumber(DURATION_STIFFNESS)
    val patientGlobal: NumberQuestion = getNumber(PATIENT_GLOBAL)
    val peripheralPain: NumberQuestion = getNumber(PERIPHERAL_PAIN)
    val crp: NumberQuestion = getNumber(CRP)

    override fun calculate() {
        updateQuestionVisibility()

        score =
            if (backPain.isAnswered && durationStiffness.isAnswered && patientGlobal.isAnswered && peripheralPain.isAnswered && crp.isAnswered) {
                StringUtil.roundDecimal(
                    0.12 * backPain.value!! + 0.06 * durationStiffness.value!! + 0.11 * patientGlobal.value!! +
                        0.07 * peripheralPain.value!! + 0.58 * ln(crp.value!! + 1),
                    2
                )
            } else {
                -1.0
            }
    }

    companion object {
        const val BACK_PAIN = "backPain"
        const val DURATION_STIFFNESS = "durationStiffness"
        const val PATIENT_GLOBAL = "patientGlobal"
        const val PERIPHERAL_PAIN = "peripheralPain"
        const val CRP = "crp"
    }
}
