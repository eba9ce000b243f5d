/*
 * Decides a yes/no classification from boolean criterion questions. calculate first refreshes
 * which questions are visible. It then totals the values of the visible, answered criteria in the
 * clinical and immunologic groups. It sets score to 1.0 when either the count rule or the biopsy
 * rule holds, else 0.0. Every criterion question is looked up once by key when the model is
 * constructed.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel

class SLICCModel(
    toolID: String,
    sections: Sections
) : AbstractToolModel(toolID, sections) {

    companion object {
        val ACUTE_LUPUS = "acuteLupus"
        val CHRONIC_LUPUS = "chronicLupus"
        val ORAL_ULCERS = "oralUlcers"
        val NON_SCARRING_ALOPECIA = "nonScarringAlopecia"
        val ARTHRITIS = "arthritis"
        val SEROSITIS = "serositis"
        val RENAL = "renal"
        val BIOPSY_PROVEN_LUPUS = "biopsyProvenLupus"
        val NEUROLOGIC = "neurologic"
        val HEMOLYTIC_ANEMIA = "hemolyticAnemia"
        val LEUKOPENIA = "leukopenia"
        val THROMBOCYTOPENIA = "thrombocytopenia"
        val ANA = "ana"
        val ANTI_DSDNA = "antiDSDNA"
        val ANTI_SM = "antiSM"
        val ANTI_BODY = "antibody"
        val LOW_COMPLEMENT = "lowComplement"
        val DIRECT_COOMBS = "directCoombs"
    }

    val acuteLupus = getBoolean(ACUTE_LUPUS)
    val chronicLupus = getBoolean(CHRONIC_LUPUS)
    val oralUlcers = getBoolean(ORAL_ULCERS)
    val nonScarringAlopecia = getBoolean(NON_SCARRING_ALOPECIA)
    val arthritis = getBoolean(ARTHRITIS)
    val serositis = getBoolean(SEROSITIS)
    val renal = getBoolean(RENAL)
    val biopsyProvenLupus = getBoolean(BIOPSY_PROVEN_LUPUS)
    val neurologic = getBoolean(NEUROLOGIC)
    val hemolyticAnemia = getBoolean(HEMOLYTIC_ANEMIA)
    val leukopenia = getBoolean(LEUKOPENIA)
    val thrombocytopenia = getBoolean(THROMBOCYTOPENIA)
    val ana = getBoolean(ANA)
    val antiDSDNA = getBoolean(ANTI_DSDNA)
    val antiSM = getBoolean(ANTI_SM)
    val antibody = getBoolean(ANTI_BODY)
    val lowComplement = getBoolean(LOW_COMPLEMENT)
    val directCoombs = getBoolean(DIRECT_COOMBS)

    /**
     * Biopsy-proven lupus is in neither group, so it never adds to the count and only enters
     * through the alternative rule in calculate. Each !! throws during construction if the boolean
     * question for that key is absent.
     */
    val clinicalCriteria = arrayOf<AbstractQuestionModel>(
        acuteLupus!!,
        chronicLupus!!,
        oralUlcers!!,
        nonScarringAlopecia!!,
        arthritis!!,
        serositis!!,
        renal!!,
        neurologic!!,
        hemolyticAnemia!!,
        leukopenia!!,
        thrombocytopenia!!
    )

    val immunologicCriteria = arrayOf<AbstractQuestionModel>(ana!!, antiDSDNA!!, antiSM!!, antibody!!, lowComplement!!, directCoombs!!)
    override fun calculate() {
        var result = false

        // Visibility must be refreshed before summing because sumQuestions skips hidden questions;
        // otherwise the totals would use stale hidden flags.
        updateQuestionVisibility()
        // a patient must fulfill at least 4 classification criteria (1–17),
        // one of which must be a clinical criterion (1–11) and one an immunologic criterion (12–17);
        // OR in the absence of either 4 or more classification criteria,
        // biopsy-proven lupus nephritis compatible with SLE, in the presence of positive ANA or anti-dsDNA antibodies

        val numberOfFulfillingCriteria = sumQuestions(clinicalCriteria) + sumQuestions(immunologicCriteria)
        // Example: three clinical criteria and one immunologic criterion, each worth 1, total 4
        // with both groups non-zero, so result is true. Four clinical criteria alone also total 4
        // but fail eachSectionContainsAnswer. The biopsy branch checks isPositive directly and
        // does not look at hiding.
        if ((numberOfFulfillingCriteria >= 4 && eachSectionContainsAnswer())
            || (biopsyProvenLupus.isPositive() && (ana.isPositive() || antiDSDNA.isPositive()))
        ) {
            result = true
        }

        score = if (result) 1.0 else 0.0
    }

    /**
     * Calls sumQuestions again for each group, so it depends on the same visibility state that
     * calculate has just refreshed.
     */
    fun eachSectionContainsAnswer(): Boolean {
        return sumQuestions(clinicalCriteria) >= 1 && sumQuestions(immunologicCriteria) >= 1
    }

    /**
     * Unanswered questions (null value) and hidden ones add nothing, so an empty or fully hidden
     * array sums to 0.0.
     */
    fun sumQuestions(questions: Array<AbstractQuestionModel>) : Double =
        questions.filter { !it.isHidden() }
            .filter { it.value != null }
            .sumByDouble { it.value!! }
}
