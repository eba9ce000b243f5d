/*
 * Computes a points score for this tool from yes/no answers grouped into ten domains, where each
 * domain contributes only its highest-valued item. calculate() refreshes visibility and then
 * stores sectionsSum() as the score. classifiesAsSLE() rebuilds the same sum from the live answers
 * and does not read the stored score. Classification also needs ANA answered yes and a nonzero
 * total across the seven clinical domains. Both checks recompute every domain on each call.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.YesNoQuestion

import kotlin.math.max

class SLE2019Model(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    object SLEQuestionIds {
        const val ANA = "ANA"
        const val fever = "fever"
        const val leukopenia = "leukopenia"
        const val thrombocytopenia = "thrombocytopenia"
        const val haemolysis = "haemolysis"
        const val delirium = "delirium"
        const val psychosis = "psychosis"
        const val seizure = "seizure"
        const val alopecia = "alopecia"
        const val oralUlcers = "oralUlcers"
        const val subacuteLupus = "subacuteLupus"
        const val acuteLupus = "acuteLupus"
        const val effusion = "effusion"
        const val pericarditis = "pericarditis"
        const val joints = "joints"
        const val proteinuria = "proteinuria"
        const val nephritisII = "nephritisII"
        const val nephritisIII = "nephritisIII"
        const val APL = "APL"
        const val c3 = "c3"
        const val c4 = "c4"
        const val antidsDNA = "antidsDNA"
    }

    object SLEAnswers {
        const val yes = "yes"
        const val no = "no"
    }

    object SLEResultIds {
        const val classifiedSLE = "classifiedSLE"
        const val notClassifiedSLE = "notClassifiedSLE"
    }

    val ANA: YesNoQuestion = getBoolean(SLEQuestionIds.ANA)
    val fever: YesNoQuestion = getBoolean(SLEQuestionIds.fever)
    val leukopenia: YesNoQuestion = getBoolean(SLEQuestionIds.leukopenia)
    val thrombocytopenia: YesNoQuestion = getBoolean(SLEQuestionIds.thrombocytopenia)
    val haemolysis: YesNoQuestion = getBoolean(SLEQuestionIds.haemolysis)
    val delirium: YesNoQuestion = getBoolean(SLEQuestionIds.delirium)
    val psychosis: YesNoQuestion = getBoolean(SLEQuestionIds.psychosis)
    val seizure: YesNoQuestion = getBoolean(SLEQuestionIds.seizure)
    val alopecia: YesNoQuestion = getBoolean(SLEQuestionIds.alopecia)
    val oralUlcers: YesNoQuestion = getBoolean(SLEQuestionIds.oralUlcers)
    val subacuteLupus: YesNoQuestion = getBoolean(SLEQuestionIds.subacuteLupus)
    val acuteLupus: YesNoQuestion = getBoolean(SLEQuestionIds.acuteLupus)
    val effusion: YesNoQuestion = getBoolean(SLEQuestionIds.effusion)
    val pericarditis: YesNoQuestion = getBoolean(SLEQuestionIds.pericarditis)
    val joints: YesNoQuestion = getBoolean(SLEQuestionIds.joints)
    val proteinuria: YesNoQuestion = getBoolean(SLEQuestionIds.proteinuria)
    val nephritisII: YesNoQuestion = getBoolean(SLEQuestionIds.nephritisII)
    val nephritisIII: YesNoQuestion = getBoolean(SLEQuestionIds.nephritisIII)
    val APL: YesNoQuestion = getBoolean(SLEQuestionIds.APL)
    val c3: YesNoQuestion = getBoolean(SLEQuestionIds.c3)
    val c4: YesNoQuestion = getBoolean(SLEQuestionIds.c4)
    val antidsDNA: YesNoQuestion = getBoolean(SLEQuestionIds.antidsDNA)


    private fun constitutionalDomain(): Double = fever.value.toDouble()
    /**
     * Taking the maximum means only the strongest finding counts. Items worth 3 and 4 contribute
     * 4, not 7.
     */
    private fun hematologicDomain(): Double {
        val leukopenia = leukopenia.value.toDouble()
        val thrombocytopenia = thrombocytopenia.value.toDouble()
        val haemolysis = haemolysis.value!!
        return max(leukopenia, max(thrombocytopenia, haemolysis.toDouble()))
    }

    private fun neuropsychiatricDomain(): Double {
        val delirium = delirium.value.toDouble()
        val psychosis = psychosis.value.toDouble()
        val seizure = seizure.value!!
        return max(delirium, max(psychosis, seizure.toDouble()))
    }

    private fun mucocutaneousDomain(): Double {
        // Starts from alopecia and folds in the other three items, so the result is the largest of
        // the four values.
        var result = alopecia.value.toDouble()

        val others = listOf(
            oralUlcers.value.toDouble(),
            subacuteLupus.value.toDouble(),
            acuteLupus.value.toDouble()
        )

        others.forEach { result = max(result, it) }
        return result
    }

    /**
     * Same max rule as the other multi-item domains: effusion and pericarditis never add together.
     */
    private fun serosalDomain(): Double {
        val effusion = effusion.value.toDouble()
        val pericarditis = pericarditis.value!!
        return max(effusion, pericarditis.toDouble())
    }


    private fun musculoskeletalDomain(): Double {
        return joints.value.toDouble()
    }


    /**
     * The largest of proteinuria and the two nephritis classes is the only renal value that
     * counts.
     */
    private fun renalDomain(): Double {
        val proteinuria = proteinuria.value.toDouble()
        val nephritisII = nephritisII.value.toDouble()
        val nephritisIII = nephritisIII.value!!
        return max(proteinuria, max(nephritisII, nephritisIII.toDouble()))
    }


    private fun antiphospholipidAntibodiesDomain(): Double = APL.value.toDouble()


    /**
     * c3 and c4 form one domain. Both yes gives 4, exactly one yes with the other answered no
     * gives 3. Any unanswered case, or both no, gives 0.
     */
    private fun complementProteinsDomain(): Double {

        return when {
            c3.answerId == SLEAnswers.yes && c4.answerId == SLEAnswers.yes -> 4.0
            c3.answerId == SLEAnswers.yes && c4.answerId == SLEAnswers.no -> 3.0
            c3.answerId == SLEAnswers.no && c4.answerId == SLEAnswers.yes -> 3.0
            else -> 0.0

        }
    }

    private fun SLEspecificAntibodiesDomain(): Double = antidsDNA.value.toDouble()

    /**
     * Sums only the seven clinical domains; antiphospholipid, complement and antibody domains are
     * left out, so a positive result needs at least one clinical finding.
     */
    private fun clinicalCriterionSatisfied(): Boolean {
        val sumList = listOf<Double>(
            constitutionalDomain(),
            hematologicDomain(),
            neuropsychiatricDomain(),
            mucocutaneousDomain(),
            serosalDomain(),
            musculoskeletalDomain(),
            renalDomain()
        )
        return sumList.sum() > 0
    }


    /**
     * Adds all ten domain maxima. This is both the stored score and the threshold input for
     * classification.
     */
    private fun sectionsSum(): Double {
        val sumList = listOf<Double>(
            constitutionalDomain(),
            hematologicDomain(),
            neuropsychiatricDomain(),
            mucocutaneousDomain(),
            serosalDomain(),
            musculoskeletalDomain(),
            renalDomain(),
            antiphospholipidAntibodiesDomain(),
            complementProteinsDomain(),
            SLEspecificAntibodiesDomain()
        )
        return sumList.sum()

    }


    /**
     * Visibility is refreshed before the score is stored.
     */
    override fun calculate() {
        updateQuestionVisibility()
        setScore(sectionsSum())
    }


    /**
     * All three conditions are needed. A total of 10 or more made only of the antiphospholipid,
     * complement (4 when c3 and c4 are both yes) and antibody domains still returns false, because
     * the clinical check is zero.
     */
    fun classifiesAsSLE(): Boolean {
        return ((ANA.answerId == SLEAnswers.yes) && (sectionsSum() >= 10.0) && clinicalCriterionSatisfied())
    }

}
