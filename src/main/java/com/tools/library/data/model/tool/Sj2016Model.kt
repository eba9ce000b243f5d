/*
 * Classifies a case from answers pulled by key into three lists: inclusion, exclusion and primary
 * criteria. calculate stores the sumList result of the primary criteria in mScore. getResult then
 * tests score together with the inclusion and exclusion lists, so calculate has to run before
 * getResult.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class Sj2016Model(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {
    private val inclusion: List<AbstractQuestionModel> = listOf(
        getQuestion("dryEyes"),
        getQuestion("sandInEyes"),
        getQuestion("tearSubstitutes"),
        getQuestion("dryMouth"),
        getQuestion("frequentDrink"),
        getQuestion("suspicionOfSjS"),
    )

    private val exclusion: List<AbstractQuestionModel> = listOf(
        getQuestion("radiationTreatment"),
        getQuestion("hepatitisC"),
        getQuestion("aids"),
        getQuestion("amyloidosis"),
        getQuestion("graftVsHost"),
        getQuestion("igG4"),
    )

    private val primaryCriteria: List<AbstractQuestionModel> = listOf(
        getQuestion("sialadenitis"),
        getQuestion("antiSSA"),
        getQuestion("ocularStainingScore"),
        getQuestion("schirmersTest"),
        getQuestion("salivaFlow"),
    )

    override fun calculate() {
        mScore = sumList(primaryCriteria)
    }

    override fun getResult(): Int {
        // The case is classified only when inclusion gives more than 0, exclusion gives exactly
        // 0.0 and score is at least 4; for example, inclusion 1, exclusion 0 and score 3 yields
        // NOT_CLASSIFIED_AS_SJOGREN.
        return if (sumList(inclusion) > 0 && sumList(exclusion) == 0.0
            && score.toDouble() >= 4
        ) CLASSIFIED_AS_SJOGREN else NOT_CLASSIFIED_AS_SJOGREN
    }

    val isExclusionPresent: Boolean
        get() = sumList(exclusion) > 0

    val isInclusionSatisfied: Boolean
        get() = sumList(inclusion) > 0

    @Retention(AnnotationRetention.SOURCE)
    annotation class Result

    companion object {
        /**
         * 0 means classified and 1 means not, so callers must compare against these constants
         * rather than treat the Int as a truth value.
         */
        const val CLASSIFIED_AS_SJOGREN = 0
        const val NOT_CLASSIFIED_AS_SJOGREN = 1
    }
}
