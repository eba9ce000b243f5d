package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.YesNoQuestion

/**
 * Antiphospholipid syndrome, revised Sapporo (Sydney 2006) classification criteria: definite APS
 * when at least one clinical criterion (vascular thrombosis, pregnancy morbidity) and at least one
 * laboratory criterion (lupus anticoagulant, anticardiolipin or anti-beta2 glycoprotein I antibodies,
 * each on two occasions at least 12 weeks apart) are met. The score is the number of criteria met.
 */
class AntiphospholipidSyndromeModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {
    val clinicalCriteria: Array<YesNoQuestion> = arrayOf(getBoolean(VASCULAR_THROMBOSIS), getBoolean(PREGNANCY_MORBIDITY))
    val laboratoryCriteria: Array<YesNoQuestion> =
        arrayOf(getBoolean(LUPUS_ANTICOAGULANT), getBoolean(ANTICARDIOLIPIN), getBoolean(ANTI_BETA2_GLYCOPROTEIN))

    override fun calculate() {
        updateQuestionVisibility()

        val clinical = clinicalCriteria.count { it.isPositive }
        val laboratory = laboratoryCriteria.count { it.isPositive }

        score = (clinical + laboratory).toDouble()
        resultID = if (clinical >= 1 && laboratory >= 1) RESULT_APS else RESULT_NO_APS
    }

    companion object {
        const val VASCULAR_THROMBOSIS = "vascularThrombosis"
        const val PREGNANCY_MORBIDITY = "pregnancyMorbidity"
        const val LUPUS_ANTICOAGULANT = "lupusAnticoagulant"
        const val ANTICARDIOLIPIN = "anticardiolipin"
        const val ANTI_BETA2_GLYCOPROTEIN = "antiBeta2Glycoprotein"
        const val RESULT_APS = "aps"
        const val RESULT_NO_APS = "noAps"
    }
}
