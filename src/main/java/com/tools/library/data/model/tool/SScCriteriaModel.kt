/*
 * Computes a total score from thirteen yes/no answers. When the model is built, each question is
 * fetched from the sections by a key string held in the companion object. calculate then combines
 * their values into one score and passes it to setScore. Answers in the same group, such as puffy
 * fingers and sclerodactyl, count only once, through the larger of their values, while the other
 * items add directly.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.YesNoQuestion

class SScCriteriaModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {
    val skinThickening: YesNoQuestion = getBoolean(SKIN_THICKENING)
    val puffyFingers: YesNoQuestion = getBoolean(PUFFY_FINGERS)
    val sclerodactyl: YesNoQuestion = getBoolean(SCLERODACTYL)
    val digitalTipUlcers: YesNoQuestion = getBoolean(DIGITAL_TIP_ULCERS)
    val fingertipScars: YesNoQuestion = getBoolean(FINGERTIP_SCARS)
    val telangiectasia: YesNoQuestion = getBoolean(TELANGIECTASIA)
    val abnormalCapillaries: YesNoQuestion = getBoolean(ABNORMAL_CAPILLARIES)
    val pulmonaryHypertension: YesNoQuestion = getBoolean(PULMONARY_HYPERTENSION)
    val interstitialLungDisease: YesNoQuestion = getBoolean(INTERSTITIAL_LUNG_DISEASE)
    val raynaudsPhenomenon: YesNoQuestion = getBoolean(RAYNAUDS_PHENOMENON)
    val anticentromereAntibodies: YesNoQuestion = getBoolean(ANTICENTROMERE_ANTIBODIES)
    val antiTopoisomerase: YesNoQuestion = getBoolean(ANTI_TOPOISOMERASE)
    val antiRNA: YesNoQuestion = getBoolean(ANTI_RNA)

    /**
     * Grouped items use Math.max so related findings cannot stack; for example, if puffyFingers
     * held 2 and sclerodactyl held 4, that group adds 4 rather than 6. The three antibody answers
     * form one group, handled by nesting max inside max. Ungrouped items are summed as given.
     */
    override fun calculate() {
        // Items within the same group only count their highest value
        setScore(skinThickening.value.toDouble() + Math.max(puffyFingers.value.toDouble(), sclerodactyl.value.toDouble()) +
                Math.max(digitalTipUlcers.value.toDouble(), fingertipScars.value.toDouble()) +
                telangiectasia.value.toDouble() + abnormalCapillaries.value.toDouble() +
                Math.max(pulmonaryHypertension.value.toDouble(), interstitialLungDisease.value.toDouble()) +
                raynaudsPhenomenon.value.toDouble() +
                Math.max(anticentromereAntibodies.value.toDouble(), Math.max(antiTopoisomerase.value.toDouble(), antiRNA.value.toDouble())))
    }

    /**
     * These keys must match the question keys in the sections, because each property above looks
     * up its question by these exact strings.
     */
    companion object {
        val SKIN_THICKENING = "skinThickening"
        val PUFFY_FINGERS = "puffyFingers"
        val SCLERODACTYL = "sclerodactyl"
        val DIGITAL_TIP_ULCERS = "digitalTipUlcers"
        val FINGERTIP_SCARS = "fingertipScars"
        val TELANGIECTASIA = "telangiectasia"
        val ABNORMAL_CAPILLARIES = "abnormalCapillaries"
        val PULMONARY_HYPERTENSION = "pulmonaryHypertension"
        val INTERSTITIAL_LUNG_DISEASE = "interstitialLungDisease"
        val RAYNAUDS_PHENOMENON = "raynaudsPhenomenon"
        val ANTICENTROMERE_ANTIBODIES = "anticentromereAntibodies"
        val ANTI_TOPOISOMERASE = "antiTopoisomerase"
        val ANTI_RNA = "antiRNA"
    }
}
