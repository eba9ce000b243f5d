/*
 * Scores a questionnaire: the entry question must be yes, none of the 21 exclusion questions may
 * be yes, and the inclusion points must reach at least 20. Question models are looked up by id
 * from the sections when the object is built, and then grouped into arrays. The getters and point
 * functions read the current answers on every call, so nothing is cached between answers.
 * calculate only refreshes visibility, so the outcome comes from isCriteriaMet rather than from
 * calculate.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.YesNoQuestion

class IgG4RDModel (
    toolID: String,
    sections: Sections,
) : AbstractToolModel(toolID, sections) {
    /**
     * Gate for isCriteriaMet: it must be answered yes whatever the points are.
     */
    val entry = getBoolean(QuestionIds.entry)

    val fever  = getBoolean(QuestionIds.fever)
    val glucocorticoids  = getBoolean(QuestionIds.glucocorticoids)
    val leukopenia  = getBoolean(QuestionIds.leukopenia)
    val eosinophilia  = getBoolean(QuestionIds.eosinophilia)
    val ANCA  = getBoolean(QuestionIds.ANCA)
    val antibodies  = getBoolean(QuestionIds.antibodies)
    val cryoglobulinemia  = getBoolean(QuestionIds.cryoglobulinemia)
    val findings  = getBoolean(QuestionIds.findings)
    val progression  = getBoolean(QuestionIds.progression)
    val abnormalities  = getBoolean(QuestionIds.abnormalities)
    val splenomegaly  = getBoolean(QuestionIds.splenomegaly)
    val infiltrates  = getBoolean(QuestionIds.infiltrates)
    val ROS  = getBoolean(QuestionIds.ROS)
    val nInflammation  = getBoolean(QuestionIds.nInflammation)
    val vasculitis  = getBoolean(QuestionIds.vasculitis)
    val necrosis  = getBoolean(QuestionIds.necrosis)
    val gInflammation  = getBoolean(QuestionIds.gInflammation)
    val macrophages  = getBoolean(QuestionIds.macrophages)
    val castelman  = getBoolean(QuestionIds.castelman)
    val chron  = getBoolean(QuestionIds.chron)
    val hashimoto  = getBoolean(QuestionIds.hashimoto)

    /**
     * Each of these five dropdowns adds its value straight into the total, unlike the organ groups
     * below, where only the highest value in a group counts.
     */
    val histopathology = getDropdown(QuestionIds.histopathology)
    val immunostaining = getDropdown(QuestionIds.immunostaining)
    val serumIgG4 = getDropdown(QuestionIds.serumIgG4)
    val glands = getDropdown(QuestionIds.glands)
    val pancreas = getDropdown(QuestionIds.pancreas)
    /**
     * Each organ group starts with its gate question (chest, kidney or retroperitoneum), and the
     * group adds points only when that gate is answered yes.
     */
    val chest  = getBoolean(QuestionIds.chest)
    val peribronchovascular  = getBoolean(QuestionIds.peribronchovascular)
    val paravertebral  = getBoolean(QuestionIds.paravertebral)
    val kidney  = getBoolean(QuestionIds.kidney)
    val hypocomplementemia  = getBoolean(QuestionIds.hypocomplementemia)
    val pelvis  = getBoolean(QuestionIds.pelvis)
    val cortex  = getBoolean(QuestionIds.cortex)
    val retroperitoneum  = getBoolean(QuestionIds.retroperitoneum)
    val diffuse  = getBoolean(QuestionIds.diffuse)
    val circumferential  = getBoolean(QuestionIds.circumferential)

    /**
     * These arrays are built from the fields above during construction, so they must stay declared
     * after them; any !! here throws if that lookup returned null, and the model then fails to
     * construct.
     */
    val inclusionCriteria = arrayOf<AbstractQuestionModel>(histopathology!!, immunostaining!!, serumIgG4!!, glands!!, pancreas!!)
    /**
     * The gate question must stay first, because the point functions seed their fold with the
     * first element.
     */
    val inclusionChest = arrayOf<AbstractQuestionModel>(chest!! , peribronchovascular!! , paravertebral!! )
    val inclusionKidney = arrayOf<AbstractQuestionModel>(kidney!! , hypocomplementemia!!, pelvis!! , cortex!! )
    val inclusionRetroperitoneum = arrayOf<AbstractQuestionModel>(retroperitoneum!! , diffuse!! , circumferential!! )


    /**
     * The element type is inferred as YesNoQuestion, which areAllAnswersNegative requires, so
     * adding a dropdown here would not compile.
     */
    val exclusionCriteria = arrayOf(
        fever!!,
        glucocorticoids!!,
        leukopenia!!,
        eosinophilia!!,
        ANCA!!,
        antibodies!!,
        cryoglobulinemia!!,
        findings!!,
        progression!!,
        abnormalities!!,
        splenomegaly!!,
        infiltrates!!,
        ROS!!,
        nInflammation!!,
        vasculitis!!,
        necrosis!!,
        gInflammation!!,
        macrophages!!,
        castelman!!,
        chron!!,
        hashimoto!!
    )

    /**
     * Recomputed on every read; it is true when no exclusion question is answered yes, so
     * unanswered questions also count as negative.
     */
    val exclusionNegative: Boolean
        get() = areAllAnswersNegative(exclusionCriteria)

    /**
     * Total = best chest value + best kidney value + best retroperitoneum value + the sum of the
     * five dropdown values. Example: dropdowns 3, 5, 0, 4, 2 sum to 14; a chest group maximum of 6
     * with the other gates at no gives 20.
     */
    val inclustionPoints: Double
        get() = inclusionChestPoints() + inclusionKidneyPoints() + inclusionRetroperitoneumPoints() + sumQuestions(inclusionCriteria)

    // Calculations
    override fun calculate() {
        // Only visibility changes here; no score or result is stored.
        updateQuestionVisibility()
    }

    // Inclusion
    fun inclusionChestPoints(): Double {
        return if (chest.answerId == AnswerValues.yes) {
            inclusionChest.drop(1).fold(inclusionChest.first().value!!.toDouble()) { maxima, obj ->
                maxOf(maxima, obj.value!!.toDouble())
            }

        } else {
            0.0
        }
    }

    /**
     * Same maximum rule over kidney, hypocomplementemia, pelvis and cortex, applied only when
     * kidney is yes.
     */
    fun inclusionKidneyPoints(): Double {
        return if (kidney.answerId == AnswerValues.yes) {
            inclusionKidney.drop(1).fold(inclusionKidney.first().value!!.toDouble()) { maxima, obj ->
                maxOf(maxima, obj.value!!.toDouble())
            }

        } else {
            0.0
        }
    }

    /**
     * Same maximum rule over retroperitoneum, diffuse and circumferential, applied only when
     * retroperitoneum is yes.
     */
    fun inclusionRetroperitoneumPoints(): Double {
        return if (retroperitoneum.answerId == AnswerValues.yes) {
            inclusionRetroperitoneum.drop(1).fold(inclusionRetroperitoneum.first().value!!.toDouble()) { maxima, obj ->
                maxOf(maxima, obj.value!!.toDouble())
            }

        } else {
            0.0
        }
    }

    /**
     * All three conditions are required; a total of exactly 20 passes because the comparison is
     * >=.
     */
    fun isCriteriaMet(): Boolean {
        return entry.answerId == AnswerValues.yes && exclusionNegative && inclustionPoints >= 20
    }

    /**
     * Compares against the literal "yes", the same text as AnswerValues.yes.
     */
    private fun areAllAnswersNegative(questionModels: Array<YesNoQuestion>): Boolean {
        return questionModels.all { it.answerId != "yes" }
    }

    /**
     * Adds up the values, counting null as 0.0; an empty array gives 0.0.
     */
    private fun sumQuestions(questions: Array<AbstractQuestionModel>): Double {
        return questions.fold(0.0) { acc, question ->
            acc + (question.value
                ?: 0.0)
        }
    }

    /**
     * Ids passed to getBoolean and getDropdown; each string equals its constant's name.
     */
    object QuestionIds {
        const val entry = "entry"
        const val fever = "fever"
        const val glucocorticoids = "glucocorticoids"
        const val leukopenia = "leukopenia"
        const val eosinophilia = "eosinophilia"
        const val ANCA = "ANCA"
        const val antibodies = "antibodies"
        const val cryoglobulinemia = "cryoglobulinemia"
        const val findings = "findings"
        const val progression = "progression"
        const val abnormalities = "abnormalities"
        const val splenomegaly = "splenomegaly"
        const val infiltrates = "infiltrates"
        const val ROS = "ROS"
        const val nInflammation = "nInflammation"
        const val vasculitis = "vasculitis"
        const val necrosis = "necrosis"
        const val gInflammation = "gInflammation"
        const val macrophages = "macrophages"
        const val castelman = "castelman"
        const val chron = "chron"
        const val hashimoto = "hashimoto"
        const val histopathology = "histopathology"
        const val immunostaining = "immunostaining"
        const val serumIgG4 = "serumIgG4"
        const val glands = "glands"
        const val pancreas = "pancreas"
        const val chest = "chest"
        const val peribronchovascular = "peribronchovascular"
        const val paravertebral = "paravertebral"
        const val kidney = "kidney"
        const val hypocomplementemia = "hypocomplementemia"
        const val pelvis = "pelvis"
        const val cortex = "cortex"
        const val retroperitoneum = "retroperitoneum"
        const val diffuse = "diffuse"
        const val circumferential = "circumferential"
    }

    object AnswerValues {
        const val yes = "yes"
        const val no = "no"

    }
    object CriteriaResults {
        const val criteriaMet = "criteriaMet"
        const val criteriaNotMet = "criteriaNotMet"

    }
}
