/*
 * Computes a total score from answers grouped by organ system, summing each group and capping it
 * separately. calculate() first refreshes question visibility, then sets isPersistent from the
 * abnormalities answer. That flag decides both where each yes/no answer's points come from (the
 * question's own value or the alternativePoints table) and which cap each group gets. Every group
 * getter passes its questions through calculateGroupScore, which ignores hidden questions. The
 * nine capped group totals are added and rounded to two decimals into score.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.question.YesNoQuestion
import com.tools.library.utils.Formatters

/**
 * Each field below is read once at construction by its constant id; the group getters apply !! to
 * all but abnormalities, so a null field throws NullPointerException when calculate() runs.
 */
class BVASModel(toolID:String, sections: Sections):AbstractToolModel(toolID,sections){

    val firstAssessment = getBoolean(FIRST_ASSESMENT)
    /* General */
    val abnormalities = getSegmented(ABNORMALITIES)
    val myalgia = getBoolean(MYALGIA)
    val arthralgia = getBoolean(ARTHRALGIA)
    val fever = getBoolean(FEVER)
    val weightLoss = getBoolean(WEIGHT_LOSS)

    /* Cutaneus */
    val infarct = getBoolean(INFARCT)
    val purpura = getBoolean(PURPURA)
    val ulcer = getBoolean(ULCER)
    val gangrene = getBoolean(GANGRENE)
    val otherSkinVasculitis = getBoolean(OTHER_SKIN_VASCULITIS)

    /* MucusMembranes */
    val mouthUlcers = getBoolean(MOUTH_ULCERS)
    val genitalUlcers = getBoolean(GENITAL_ULCERS)
    val adnexalInflammation = getBoolean(ADNEXAL_INFLAMMATION)
    val significantProptosis = getBoolean(SIGNIFICANT_PROPTOSIS)
    val scleritis = getBoolean(SCLERITIS)
    val conjunctivitis = getBoolean(CONJUNCTIVITIS)
    val blurredVision = getBoolean(BLURRED_VISION)
    val suddenVisualLoss = getBoolean(SUDDEN_VISUAL_LOSS)
    val uveitis = getBoolean(UVEITIS)
    val retinalChanges = getBoolean(RETINAL_CHANGES)

    /* ENT*/
    val bloodyNasalDischarge = getBoolean(BLOODY_NASAL_DISCHARGE)
    val paranasalSinus = getBoolean(PARANASAL_SINUS)
    val subglotticStenosis = getBoolean(SUBGLOTTIC_STENOSIS)
    val conductiveHearingLoss = getBoolean(CONDUCTIVE_HEARING_LOSS)
    val sensorineural = getBoolean(SENSORINEURAL)

    /* Chest */
    val wheeze = getBoolean(WHEEZE)
    val nodules = getBoolean(NODULES)
    val pleuralEffusion = getBoolean(PLEURAL_EFFUSION)
    val infiltrate = getBoolean(INFILTRATE)
    val endobronchialInvolvement = getBoolean(ENDOBRONCHIAL_INVOLVEMENT)
    val massiveHaemoptysis = getBoolean(MASSIVE_HAEMOPTYSIS)
    val respiratoryFailure = getBoolean(RESPIRATORY_FAILURE)

    /* Cardio */
    val lossPulses = getBoolean(LOSS_PULSES)
    val valvularHeartDisease = getBoolean(VALVULAR_HEART_DISEASE)
    val pericarditis = getBoolean(PERICARDITIS)
    val ischaemicCardiacPain = getBoolean(ISCHAEMIC_CARDIAC_PAIN)
    val cardiomyopathy = getBoolean(CARDIOMYOPATHY)
    val congestiveCardiacFailure = getBoolean(CONGESTIVE_CARDIAC_FAILURE)

    /* Abdominal */
    val peritonitis = getBoolean(PERITONITIS)
    val bloodyDiarrhoea = getBoolean(BLOODY_DIARRHOEA)
    val ischaemicAbdominalPain = getBoolean(ISCHAEMIC_ABDOMINAL_PAIN)

    /* Renal */
    val hypertension = getBoolean(HYPERTENSION)
    val proteinuria = getBoolean(PROTEINURIA)
    val haematuria = getBoolean(HAEMATURIA)
    /**
     * The only segmented question inside a group; calculateGroupScore adds it through
     * SegmentedQuestionUtil in both modes, so its alternativePoints entry is never read by that
     * path.
     */
    val serumCreatinine = getSegmented(SERUM_CREATININE)
    val riseInSerumCreatinine = getBoolean(RISE_IN_SERUM_CREATININE)

    /* Neuro */
    val headache = getBoolean(HEADACHE)
    val meningitis = getBoolean(MENINGITIS)
    val organicConfusion = getBoolean(ORGANIC_CONFUSION)
    val seizures = getBoolean(SEIZURES)
    val cerebrovascularAccident = getBoolean(CEREBROVASCULAR_ACCIDENT)
    val spinalCordLesion = getBoolean(SPINAL_CORDLESION)
    val cranialNervePalsy = getBoolean(CRANIAL_NERVE_PALSY)
    val sensoryPeripheralNeuropathy = getBoolean(SENSORY_PERIPHERAL_NEUROPATHY)
    val mononeuritisMultiplex = getBoolean(MONONEURITIS_MULTIPLEX)

    /**
     * Shared mode flag read by calculateGroupScore and every group getter; it is only valid after
     * calculate() has reassigned it, and the default true applies if a getter runs first.
     */
    var isPersistent = true

    /* Sums the visible questions; non-persistent answers use the alternative points table */
    private fun calculateGroupScore(groupQuestions: Array<out AbstractQuestionModel>): Double {
        var indicator: Number?
        var score = 0.0
        // Hidden questions are dropped before summing, so visibility must already be up to date,
        // as calculate() ensures.
        val questions = ArrayList<AbstractQuestionModel>()

        for (q in groupQuestions) {
            if (!q.isHidden) {
               questions.add(q)
            }
        }

        for (q in questions) {
            if (q is YesNoQuestion) {
                // In persistent mode a yes/no question contributes its own value, so a null value
                // throws at the !! below; in the other mode the points come from the table.
                indicator = if (isPersistent) {
                   q.value
                } else {
                    if (q.isPositive) {
                        // The lookup uses the question's id, so it succeeds only when that id
                        // equals one of the constant keys in alternativePoints; a missing key
                        // throws. A negative answer adds 0.0 without reading the table.
                        alternativePoints[q.id]!!
                    } else 0.0
                }
                score += indicator!!.toDouble()
            } else if (q is SegmentedQuestion) {
                // A segmented question with no selection adds nothing; otherwise the utility
                // receives the running total and returns the updated one, which replaces score.
                if (q.value != null) {
                    score = SegmentedQuestionUtil.addToSegmentedValue(q, score)
                }
            }
        }
        return score
    }

    private fun getAbdominalScore(): Double {
        val sum = calculateGroupScore(arrayOf(peritonitis!!,bloodyDiarrhoea!!,ischaemicAbdominalPain!!))

        // Caps are 4 when persistent and 9 otherwise. Example: in non-persistent mode, peritonitis
        // (9) plus bloody diarrhoea (9) gives 18, which is capped to 9.
        return if ( isPersistent && sum > 4) 4.0
        else if (!isPersistent && sum > 9) 9.0
        else  sum

    }

    private fun getCardioScore(): Double {
        val sum = calculateGroupScore(arrayOf(lossPulses!!,valvularHeartDisease!!,pericarditis!!,ischaemicCardiacPain!!,cardiomyopathy!!,congestiveCardiacFailure!!))

        // Caps are 3 when persistent and 6 otherwise. Example: in non-persistent mode,
        // cardiomyopathy (6) plus pericarditis (3) gives 9, which becomes 6.
        return if ( isPersistent && sum > 3) 3.0
        else if (!isPersistent && sum > 6) 6.0
        else sum
    }

    private fun getChestScore(): Double {
        val sum = calculateGroupScore(arrayOf(wheeze!!,nodules!!,pleuralEffusion!!,infiltrate!!,endobronchialInvolvement!!,massiveHaemoptysis!!,respiratoryFailure!!))

        // Caps are 3 and 6. Example: in non-persistent mode, wheeze (2) plus nodules (3) gives 5,
        // which is under the cap and is returned unchanged.
        return if ( isPersistent && sum > 3) 3.0
        else if (!isPersistent && sum > 6) 6.0
        else sum
    }

    private fun getCutaneusScore(): Double {
        val sum = calculateGroupScore(arrayOf(infarct!!,purpura!!,ulcer!!,gangrene!!,otherSkinVasculitis!!))

        // Caps are 3 and 6. Example: in non-persistent mode, gangrene (6) plus ulcer (4) gives 10,
        // which is capped to 6.
        return if ( isPersistent && sum > 3) 3.0
        else if (!isPersistent && sum > 6) 6.0
        else sum
    }

    private fun getEntScore(): Double {
        val sum = calculateGroupScore(arrayOf(bloodyNasalDischarge!!,paranasalSinus!!,subglotticStenosis!!,conductiveHearingLoss!!,sensorineural!!))

        // Caps are 3 and 6. Example: in non-persistent mode, subglottic stenosis (6) alone already
        // reaches the cap.
        return if ( isPersistent && sum > 3) 3.0
        else if (!isPersistent && sum > 6) 6.0
        else sum
    }

    private fun getGeneralScore(): Double {
        val sum = calculateGroupScore(arrayOf(myalgia!!,arthralgia!!,fever!!,weightLoss!!))

        // This group has the lowest caps, 2 and 3. Example: in non-persistent mode, fever (2) plus
        // weight loss (2) gives 4, which is capped to 3.
        return if ( isPersistent && sum > 2) 2.0
        else if (!isPersistent && sum > 3) 3.0
        else sum
    }

    private fun getMucusMebranesScore(): Double {
        val sum = calculateGroupScore(arrayOf(mouthUlcers!!,genitalUlcers!!,adnexalInflammation!!,significantProptosis!!,scleritis!!,conjunctivitis!!,blurredVision!!,suddenVisualLoss!!,uveitis!!,retinalChanges!!))

        // Caps are 3 and 6 even though the group has ten questions. Example: in non-persistent
        // mode, uveitis (6) plus scleritis (2) gives 8, which becomes 6.
        return if ( isPersistent && sum > 3) 3.0
        else if (!isPersistent && sum > 6) 6.0
        else sum

    }

    private fun getNeuroScore(): Double {
        val sum = calculateGroupScore(arrayOf(headache!!,meningitis!!,organicConfusion!!,seizures!!,cerebrovascularAccident!!, spinalCordLesion!!,cranialNervePalsy!!,sensoryPeripheralNeuropathy!!,mononeuritisMultiplex!!))

        // Caps are 6 and 9. Example: in non-persistent mode, seizures (9) plus headache (1) gives
        // 10, which is capped to 9.
        return if ( isPersistent && sum > 6) 6.0
        else if (!isPersistent && sum > 9) 9.0
        else sum
    }

    private fun getRenalScore(): Double {
        val sum = calculateGroupScore(arrayOf(hypertension!!,proteinuria!!,haematuria!!,serumCreatinine!!,riseInSerumCreatinine!!))

        // This group has the highest caps, 6 and 12. Example: in non-persistent mode, haematuria
        // (6), proteinuria (4) and hypertension (4) give 14, which becomes 12.
        return if ( isPersistent && sum > 6) 6.0
        else if (!isPersistent && sum > 12) 12.0
        else sum
    }

    /**
     * Order matters here: visibility must be refreshed before summing, because hidden questions
     * are skipped, and isPersistent must be set before any group getter reads it.
     */
    override fun calculate() {
        updateQuestionVisibility()

        // Any other answerId, including no selection at all, selects the alternative-points mode
        // and its higher caps.
        isPersistent = abnormalities.answerId == PERSISTENT_ANSWER_ID

        // Each term is already capped, so the total is bounded by the sum of the active caps: 36
        // when persistent and 63 otherwise, plus nothing beyond those caps.
        val totalScore = getGeneralScore() + getCutaneusScore() + getMucusMebranesScore() + getEntScore() + getChestScore() + getCardioScore() + getAbdominalScore() + getRenalScore() + getNeuroScore()

        // Rounding happens once, on the total, so the rounding steps of individual groups never
        // accumulate.
        score = Formatters.roundDecimal(totalScore,2)
    }

    companion object{
        /**
         * This key is not placed in any group array, so its answer never adds to the score.
         */
        const val FIRST_ASSESMENT = "firstAssessment"

        /* General */
        const val ABNORMALITIES = "abnormalities" //segmented
        const val MYALGIA = "myalgia"
        const val ARTHRALGIA = "arthralgia"
        const val FEVER = "fever"
        const val WEIGHT_LOSS = "weightLoss"

        /* Cutaneus */
        const val INFARCT = "infarct"
        const val PURPURA = "purpura"
        const val ULCER = "ulcer"
        const val GANGRENE = "gangrene"
        const val OTHER_SKIN_VASCULITIS = "otherSkinVasculitis"

        /* MucusMembranes */
        const val MOUTH_ULCERS = "mouthUlcers"
        const val GENITAL_ULCERS = "genitalUlcers"
        const val ADNEXAL_INFLAMMATION = "adnexalInflammation"
        const val SIGNIFICANT_PROPTOSIS = "significantProptosis"
        const val SCLERITIS = "scleritis"
        const val CONJUNCTIVITIS = "conjunctivitis"
        const val BLURRED_VISION = "blurredVision"
        const val SUDDEN_VISUAL_LOSS = "suddenVisualLoss"
        const val UVEITIS = "uveitis"
        const val RETINAL_CHANGES = "retinalChanges"

        /* ENT*/
        const val BLOODY_NASAL_DISCHARGE = "bloodyNasalDischarge"
        const val PARANASAL_SINUS = "paranasalSinus"
        const val SUBGLOTTIC_STENOSIS = "subglotticStenosis"
        const val CONDUCTIVE_HEARING_LOSS = "conductiveHearingLoss"
        const val SENSORINEURAL = "sensorineural"

        /* Chest */
        const val WHEEZE = "wheeze"
        const val NODULES = "nodules"
        const val PLEURAL_EFFUSION = "pleuralEffusion"
        const val INFILTRATE = "infiltrate"
        const val ENDOBRONCHIAL_INVOLVEMENT = "endobronchialInvolvement"
        const val MASSIVE_HAEMOPTYSIS = "massiveHaemoptysis"
        const val RESPIRATORY_FAILURE = "respiratoryFailure"

        /* Cardio */
        const val LOSS_PULSES = "lossPulses"
        const val VALVULAR_HEART_DISEASE = "valvularHeartDisease"
        const val PERICARDITIS = "pericarditis"
        const val ISCHAEMIC_CARDIAC_PAIN = "ischaemicCardiacPain"
        const val CARDIOMYOPATHY = "cardiomyopathy"
        const val CONGESTIVE_CARDIAC_FAILURE = "congestiveCardiacFailure"

        /* Abdominal */
        const val PERITONITIS = "peritonitis"
        const val BLOODY_DIARRHOEA = "bloodyDiarrhoea"
        const val ISCHAEMIC_ABDOMINAL_PAIN = "ischaemicAbdominalPain"

        /* Renal */
        const val HYPERTENSION = "hypertension"
        const val PROTEINURIA = "proteinuria"
        const val HAEMATURIA = "haematuria"
        const val SERUM_CREATININE = "serumCreatinine" //segmented
        const val RISE_IN_SERUM_CREATININE = "riseInSerumCreatinine"

        /* Neuro */
        const val HEADACHE = "headache"
        const val MENINGITIS = "meningitis"
        const val ORGANIC_CONFUSION = "organicConfusion"
        const val SEIZURES = "seizures"
        const val CEREBROVASCULAR_ACCIDENT = "cerebrovascularAccident"
        const val SPINAL_CORDLESION = "spinalCordLesion"
        const val CRANIAL_NERVE_PALSY = "cranialNervePalsy"
        const val SENSORY_PERIPHERAL_NEUROPATHY = "sensoryPeripheralNeuropathy"
        const val MONONEURITIS_MULTIPLEX = "mononeuritisMultiplex"


        /**
         * The answerId value that calculate() treats as persistent mode.
         */
        const val PERSISTENT_ANSWER_ID = "persistent"

        /**
         * Points used for positive yes/no answers when not in persistent mode, keyed by question
         * id; the map is shared by every instance of this class.
         */
        val alternativePoints = hashMapOf(
            FIRST_ASSESMENT to 1.0,
            ABNORMALITIES to 1.0,
            MYALGIA to 1.0,
            ARTHRALGIA to 1.0,
            FEVER to 2.0,
            WEIGHT_LOSS to 2.0,
            INFARCT to 2.0,
            PURPURA to 2.0,
            ULCER to 4.0,
            GANGRENE to 6.0,
            OTHER_SKIN_VASCULITIS to 2.0,
            MOUTH_ULCERS to 2.0,
            GENITAL_ULCERS to 1.0,
            ADNEXAL_INFLAMMATION to 4.0,
            SIGNIFICANT_PROPTOSIS to 4.0,
            SCLERITIS to 2.0,
            CONJUNCTIVITIS to 1.0,
            BLURRED_VISION to 3.0,
            SUDDEN_VISUAL_LOSS to 6.0,
            UVEITIS to 6.0,
            RETINAL_CHANGES to 6.0,
            BLOODY_NASAL_DISCHARGE to 4.0,
            PARANASAL_SINUS to 2.0,
            SUBGLOTTIC_STENOSIS to 6.0,
            CONDUCTIVE_HEARING_LOSS to 3.0,
            SENSORINEURAL to 6.0,
            WHEEZE to 2.0,
            NODULES to 3.0,
            PLEURAL_EFFUSION to 4.0,
            INFILTRATE to 4.0,
            ENDOBRONCHIAL_INVOLVEMENT to 4.0,
            MASSIVE_HAEMOPTYSIS to 6.0,
            RESPIRATORY_FAILURE to 6.0,
            LOSS_PULSES to 4.0,
            VALVULAR_HEART_DISEASE to 4.0,
            PERICARDITIS to 3.0,
            ISCHAEMIC_CARDIAC_PAIN to 4.0,
            CARDIOMYOPATHY to 6.0,
            CONGESTIVE_CARDIAC_FAILURE to 6.0,
            PERITONITIS to 9.0,
            BLOODY_DIARRHOEA to 9.0,
            ISCHAEMIC_ABDOMINAL_PAIN to 6.0,
            HYPERTENSION to 4.0,
            PROTEINURIA to 4.0,
            HAEMATURIA to 6.0,
            SERUM_CREATININE to 0.0,
            RISE_IN_SERUM_CREATININE to 6.0,
            HEADACHE to 1.0,
            MENINGITIS to 3.0,
            ORGANIC_CONFUSION to 3.0,
            SEIZURES to 9.0,
            CEREBROVASCULAR_ACCIDENT to 9.0,
            SPINAL_CORDLESION to 9.0,
            CRANIAL_NERVE_PALSY to 6.0,
            SENSORY_PERIPHERAL_NEUROPATHY to 6.0,
            MONONEURITIS_MULTIPLEX to 9.0
        )
    }
}
