/*
 * Classifies a patient as meeting or not meeting fibromyalgia criteria from three groups of
 * answers. These groups are two conditions, five widespread-pain regions and six symptom-severity
 * items. calculate() stores the sum of the pain and severity totals as the score. getResult()
 * recomputes the group sums and applies the thresholds on its own, so it does not depend on
 * calculate() having run.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel
import java.util.Arrays

class Fibromyalgia2016Model(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {
    private val conditions: List<AbstractQuestionModel>
    private val wpi: List<AbstractQuestionModel>
    private val sssscore: List<AbstractQuestionModel>

    override fun calculate() {
        val wpiScore: Double = sumList(wpi)

        mScore = sumList(sssscore) + wpiScore
    }

    @Result
    public override fun getResult(): Int {
        // Both condition answers must add up to exactly 2.0 before any threshold is checked.
        if (sumList(conditions) == 2.0) {
            // There are two ways to qualify: a pain total of at least 7 with severity of at least
            // 5, or a pain total of 4 to 6 with severity of at least 9. For example, pain 5 with
            // severity 9 qualifies, while pain 5 with severity 8 does not.
            if (sumList(wpi) >= 7 && sumList(sssscore) >= 5
                || (4 <= sumList(wpi) && sumList(wpi) <= 6) && sumList(sssscore) >= 9
            ) {
                return CLASSIFIED_AS_FIBROMYALGIA
            }
        }

        return NOT_CLASSIFIED_AS_FIBROMYALGIA
    }

    /**
     * Marks an int as one of the two result constants; it exists only in source.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Result

    companion object {
        const val CLASSIFIED_AS_FIBROMYALGIA: Int = 0
        const val NOT_CLASSIFIED_AS_FIBROMYALGIA: Int = 1
    }

    /**
     * The question keys must exist in the sections, and the list order is irrelevant because only
     * sums are used.
     */
    init {
        conditions = Arrays.asList<AbstractQuestionModel>(
            getQuestion("condition1"),
            getQuestion("condition2")
        )
        wpi = Arrays.asList<AbstractQuestionModel>(
            getQuestion("leftUpperRegion"),
            getQuestion("rightUpperRegion"),
            getQuestion("leftLowerRegion"),
            getQuestion("rightLowerRegion"),
            getQuestion("axialRegion")
        )
        sssscore = Arrays.asList<AbstractQuestionModel>(
            getQuestion("fatigue"),
            getQuestion("wakingUnrefreshed"),
            getQuestion("cognitiveSymptoms"),
            getQuestion("headaches"),
            getQuestion("painAbdomen"),
            getQuestion("depression")
        )
    }
}
