/*
 * Reduces the answers to a binary score. The score is 1.0 when the skin and nail psoriasis values
 * reach 1 together, along with either a joint-related sum of at least 1 or a five-item sum of at
 * least 4; otherwise it is 0.0. All answer values are added as plain numbers, so each answer's
 * value sets its weight in these thresholds.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

/**
 * PsA Development Risk Score
 */
class PsARiskModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    val skinPsoriasis = getBooleanGallery(SKIN_PSORIASIS)
    val nailPsoriasis = getBooleanGallery(NAIL_PSORIASIS)
    val painfulJoints = getBoolean(PAINFUL_JOINTS)
    val swollenJoints = getBoolean(SWOLLEN_JOINTS)

    val enthesitis = getBooleanGallery(ENTHESITIS)
    val dactylitis = getBooleanGallery(DACTYLITIS)

    val age = getBoolean(AGE)
    val insidiousOnset = getBoolean(INSIDIOUS_ONSET)

    val excercise = getBoolean(EXCERCISE)
    val rest = getBoolean(REST)
    val nightPain = getBoolean(NIGHT_PAIN)

    override fun calculate() {
        // Met if either psoriasis answer alone carries a value of 1 or more.
        val skinOrNail = skinPsoriasis.value + nailPsoriasis.value >= 1
        val arthritis0 = painfulJoints.value + swollenJoints.value
        val arthritis1 = arthritis0 + enthesitis.value + dactylitis.value
        // Painful or swollen joints, enthesitis or dactylitis: any value adding up to 1 is enough.
        val arthritis2 = arthritis1 >= 1
        val morning0 = age.value + insidiousOnset.value
        val morning1 = morning0 + excercise.value + rest.value + nightPain.value
        // Example: age 1, insidious onset 1, exercise 0, rest 1, night pain 1 sum to 4 and pass; a
        // sum of 3 does not.
        val morning2 = morning1 >= 4
        // Example: skin 1, every joint item 0 and the five-item sum 4 give highRisk true, so score
        // 1.0.
        val highRisk = skinOrNail && (arthritis2 || morning2)

        score = if (highRisk) 1.0 else 0.0
    }

    companion object {
        val SKIN_PSORIASIS = "skinPsoriasis"
        val NAIL_PSORIASIS = "nailPsoriasis"
        val PAINFUL_JOINTS = "painfulJoints"
        val SWOLLEN_JOINTS = "swollenJoints"

        val ENTHESITIS = "enthesitis"
        val DACTYLITIS = "dactylitis"

        val AGE = "age"
        val INSIDIOUS_ONSET = "insidiousOnset"

        val EXCERCISE = "excercise"
        val REST = "rest"
        val NIGHT_PAIN = "nightPain"
    }
}
