/*
 * Computes an additive organ score. calculate needs both number questions and all five dropdowns
 * answered; otherwise score is -1.0. It turns PaO2 and FiO2 into a ratio and maps the ratio to 0–4
 * points, taking the respiratory support answer into account. It then adds each dropdown's value.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.network.entity.UnitType

class SOFAModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        const val PAO2 = "pao2"
        const val FIO2 = "fio2"
        const val PLATELETS = "platelets"
        const val BILIRUBIN = "bilirubin"
        const val HYPOTENSION = "hypotension"
        const val GCS = "gcs"
        const val CREATININE = "creatinine"
        const val RESPIRATORY_SUPPORT = "respiratorySupport"
    }

    val pao2 = getNumber(PAO2)
    val fio2 = getNumber(FIO2)
    val respiratorySupport = getBoolean(RESPIRATORY_SUPPORT)
    val platelets = getDropdown(PLATELETS)
    val bilirubin = getDropdown(BILIRUBIN)
    val hypotension = getDropdown(HYPOTENSION)
    val gcs = getDropdown(GCS)
    val creatinine = getDropdown(CREATININE)

    override fun calculate() {
        // Respiratory support is not part of this check, so an unanswered support question simply
        // fails isPositive and caps the ratio points at 2.
        if (pao2.isAnswered() && fio2.isAnswered() && platelets.isAnswered() && bilirubin.isAnswered() && hypotension.isAnswered() && gcs.isAnswered() && creatinine.isAnswered()) {
            // Readings in mmHg go through NumberQuestionUtil; any other unit takes the raw value
            // scaled by 7.500617.
            val pao2Value =
                if (pao2.currentUnit!!.id == UnitType.mmHg.value) NumberQuestionUtil.getNumberValue(pao2)
                else pao2.value!! * 7.500617

            // Multiplying by 100 treats FiO2 as a percentage: PaO2 90 with FiO2 30 gives 300,
            // which scores 2.0.
            val respiratoryRate = pao2Value / fio2.value!! * 100

            // Ratios of 200 or less earn 3 or 4 only with respiratory support; a ratio of 150
            // without support falls through to 2.0.
            var result: Double = if (respiratoryRate <= 100 && respiratorySupport.isPositive()) 4.0
            else if (respiratoryRate <= 200 && respiratorySupport.isPositive()) 3.0
            else if (respiratoryRate <= 300) 2.0
            else if (respiratoryRate <= 400) 1.0
            else 0.0
            score = result

            // Dropdown values are added as given, so each option's value acts as its point count.
            result += platelets.value
            result += bilirubin.value
            result += hypotension.value
            result += gcs.value
            result += creatinine.value
            score = result
        } else score = -1.0
    }
}
