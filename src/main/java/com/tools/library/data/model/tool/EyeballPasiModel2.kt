/*
 * Scores an exercise in which the user rates area and redness for the trunk, arms and legs, and
 * compares those ratings with fixed per-case expectations. The case comes only from the tool id
 * through getResult, and correctAnswers, referenceScore and getScore all branch on that case. The
 * constructor looks up the switch question and five sections by id from the given Sections.
 * calculate changes section visibility only for the base TOOL_ID; for any other tool id it leaves
 * visibility as it is.
 */
package com.tools.library.data.model.tool

import androidx.annotation.IntDef
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.network.entity.ToolID
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class EyeballPasiModel2(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    /**
     * Segmented question whose answer id picks between the gallery layout and the case layout in
     * calculate.
     */
    val functionSwitch: SegmentedQuestion
    val caseSection: Section
    val areaSection: Section
    val rednessSection: Section
    val scalingSection: Section
    val thicknessSection: Section

    init {
        functionSwitch = getSegmented(FUNCTION_SWITCH)
        caseSection = getSection(CASE)
        areaSection = getSection(AREA)
        rednessSection = getSection(REDNESS)
        scalingSection = getSection(SCALING)
        thicknessSection = getSection(THICKNESS)
    }


    /**
     * Counts six inputs as answered: an area question counts when its value is anything other than
     * -1.0, and a redness question counts when its value is non-null. Returns true only when all
     * six count; for example, five answered with legs redness still null gives i = 5 and false.
     */
    fun allQuestionsAnswered(): Boolean {
        var i = 0
        i += if (-1.0 != getQuestion(TRUNK_AREA).value) 1 else 0
        i += if (null != getQuestion(TRUNK_REDNESS).value) 1 else 0

        i += if (-1.0 != getQuestion(ARMS_AREA).value) 1 else 0
        i += if (null != getQuestion(ARMS_REDNESS).value) 1 else 0

        i += if (-1.0 != getQuestion(LEGS_AREA).value) 1 else 0
        i += if (null != getQuestion(LEGS_REDNESS).value) 1 else 0

        return i == 6
    }

    /**
     * Choosing the GALLERY answer hides the case section and shows the four scoring sections. Any
     * other answer id, including null, does the reverse.
     */
    override fun calculate() {
        if (toolId == TOOL_ID) {
            if (functionSwitch.answerId == GALLERY) {
                caseSection.isHidden = true
                areaSection.isHidden = false
                rednessSection.isHidden = false
                scalingSection.isHidden = false
                thicknessSection.isHidden = false
            } else {
                caseSection.isHidden = false
                areaSection.isHidden = true
                rednessSection.isHidden = true
                scalingSection.isHidden = true
                thicknessSection.isHidden = true
            }
        }
    }


    /**
     * Expected answer indices per case, in the order trunk area, trunk redness, arms area, arms
     * redness, legs area, legs redness; numberOfCorrectAnswers reads them by that position. As a
     * getter, it builds a fresh array on every access, and an unknown result gets the CASE_1
     * array.
     */
    val correctAnswers: IntArray
        get() = when (result) {
            CASE_1 -> intArrayOf(2, 1, 2, 1, 2, 1)
            CASE_2 -> intArrayOf(2, 2, 2, 2, 2, 2)
            CASE_3 -> intArrayOf(2, 2, 2, 2, 2, 2)
            CASE_4 -> intArrayOf(3, 2, 2, 2, 3, 2)
            CASE_5 -> intArrayOf(2, 2, 3, 3, 3, 3)
            CASE_6 -> intArrayOf(3, 2, 3, 3, 4, 2)
            CASE_7 -> intArrayOf(4, 2, 4, 3, 4, 3)
            CASE_8 -> intArrayOf(4, 2, 4, 2, 4, 3)
            CASE_9 -> intArrayOf(6, 2, 4, 2, 5, 2)
            CASE_10 -> intArrayOf(7, 3, 5, 3, 5, 3)
            else -> intArrayOf(2, 1, 2, 1, 2, 1)
        }

    /**
     * Counts the positions where the user's answer index equals the matching correctAnswers entry,
     * giving 0 to 6. An unanswered redness question is taken as index 0, and every expected
     * redness entry is at least 1, so it never counts. For CASE_1 with trunk area index 2, trunk
     * redness index 1 and everything else different, the count is 2.
     */
    val numberOfCorrectAnswers: Int
        get() {
            val rednessTrunkQuestion = getSegmented(TRUNK_REDNESS)
            val rednessArmsQuestion = getSegmented(ARMS_REDNESS)
            val rednessLegsQuestion = getSegmented(LEGS_REDNESS)

            val rednessTrunk: Int? = if (rednessTrunkQuestion.isAnswered)
                rednessTrunkQuestion.answerIndex
            else 0

            val rednessArms: Int? = if (rednessArmsQuestion.isAnswered)
                rednessArmsQuestion.answerIndex
            else 0

            val rednessLegs: Int? = if (rednessLegsQuestion.isAnswered)
                rednessLegsQuestion.answerIndex
            else 0

            var nrOfCorrectAnswers: Int = 0
            nrOfCorrectAnswers += if (getDropdown(TRUNK_AREA).answerIndex == correctAnswers[0]) 1 else 0
            nrOfCorrectAnswers += if (rednessTrunk == correctAnswers[1]) 1 else 0

            nrOfCorrectAnswers += if (getDropdown(ARMS_AREA).answerIndex == correctAnswers[2]) 1 else 0
            nrOfCorrectAnswers += if (rednessArms == correctAnswers[3]) 1 else 0

            nrOfCorrectAnswers += if (getDropdown(LEGS_AREA).answerIndex == correctAnswers[4]) 1 else 0
            nrOfCorrectAnswers += if (rednessLegs == correctAnswers[5]) 1 else 0

            return nrOfCorrectAnswers
        }

    /**
     * Fixed per-case value that depends only on the tool id and not on any answer. An unknown
     * result gets the CASE_1 value, so the getter never returns null.
     */
    val referenceScore: Double?
        get() = when (result) {
            CASE_1 -> 2.7
            CASE_2 -> 4.0
            CASE_3 -> 4.5
            CASE_4 -> 8.0
            CASE_5 -> 11.3
            CASE_6 -> 13.6
            CASE_7 -> 18.9
            CASE_8 -> 20.1
            CASE_9 -> 22.2
            CASE_10 -> 29.4
            else -> 2.7
        }

    /**
     * Any tool id without a branch here maps to CASE_1.
     */
    @Result
    override fun getResult(): Int = when (ToolID.fromId(toolId)) {
            ToolID.EYEBALL_PASI_CASE_2 -> CASE_2
            ToolID.EYEBALL_PASI_CASE_3 -> CASE_3
            ToolID.EYEBALL_PASI_CASE_4 -> CASE_4
            ToolID.EYEBALL_PASI_CASE_5 -> CASE_5
            ToolID.EYEBALL_PASI_CASE_6 -> CASE_6
            ToolID.EYEBALL_PASI_CASE_7 -> CASE_7
            ToolID.EYEBALL_PASI_CASE_8 -> CASE_8
            ToolID.EYEBALL_PASI_CASE_9 -> CASE_9
            ToolID.EYEBALL_PASI_CASE_10 -> CASE_10
            else -> CASE_1
        }

    /**
     * A null question value counts as 0.0, so a region with a null area value adds nothing. Each
     * region adds (redness + two fixed integers chosen per case) × area × weight, with weight 0.4
     * for legs, 0.3 for trunk and 0.2 for arms. For CASE_1 with every area value 2 and every
     * redness value 1, this gives legs 3 × 0.8 = 2.4, trunk 3 × 0.6 = 1.8 and arms 3 × 0.4 = 1.2,
     * for a total of 5.4.
     */
    override fun getScore(): Double? {
        val trunkAreaScore = if (getQuestion(TRUNK_AREA).value != null) getQuestion(TRUNK_AREA).value!! else 0.0
        val trunkRednessScore = if (getQuestion(TRUNK_REDNESS).value != null) getQuestion(TRUNK_REDNESS).value!! else 0.0

        val armsAreaScore = if (getQuestion(ARMS_AREA).value != null) getQuestion(ARMS_AREA).value!! else 0.0
        val armsRednessScore = if (getQuestion(ARMS_REDNESS).value != null) getQuestion(ARMS_REDNESS).value!! else 0.0

        val legsAreaScore = if (getQuestion(LEGS_AREA).value != null) getQuestion(LEGS_AREA).value!! else 0.0
        val legsRednessScore = if (getQuestion(LEGS_REDNESS).value != null) getQuestion(LEGS_REDNESS).value!! else 0.0

        // CASE_3 and CASE_4 share one formula, as do CASE_9 and CASE_10; the else branch repeats
        // the CASE_1 formula.
        return when (result) {
            CASE_1 -> (legsRednessScore + 1 + 1) * (legsAreaScore * 0.4) + ((trunkRednessScore + 1 + 1) * (trunkAreaScore * 0.3) + (armsRednessScore + 1 + 1) * (armsAreaScore * 0.2))
            CASE_2 -> (legsRednessScore + 1 + 2) * (legsAreaScore * 0.4) + ((trunkRednessScore + 1 + 1) * (trunkAreaScore * 0.3) + (armsRednessScore + 1 + 1) * (armsAreaScore * 0.2))
            CASE_3, CASE_4 -> (legsRednessScore + 1 + 2) * (legsAreaScore * 0.4) + ((trunkRednessScore + 1 + 2) * (trunkAreaScore * 0.3) + (armsRednessScore + 1 + 2) * (armsAreaScore * 0.2))
            CASE_5 -> (legsRednessScore + 2 + 3) * (legsAreaScore * 0.4) + ((trunkRednessScore + 2 + 3) * (trunkAreaScore * 0.3) + (armsRednessScore + 2 + 2) * (armsAreaScore * 0.2))
            CASE_6 -> (legsRednessScore + 2 + 2) * (legsAreaScore * 0.4) + ((trunkRednessScore + 2 + 2) * (trunkAreaScore * 0.3) + (armsRednessScore + 2 + 2) * (armsAreaScore * 0.2))
            CASE_7 -> (legsRednessScore + 2 + 3) * (legsAreaScore * 0.4) + ((trunkRednessScore + 1 + 2) * (trunkAreaScore * 0.3) + (armsRednessScore + 2 + 3) * (armsAreaScore * 0.2))
            CASE_8 -> (legsRednessScore + 2 + 3) * (legsAreaScore * 0.4) + ((trunkRednessScore + 2 + 3) * (trunkAreaScore * 0.3) + (armsRednessScore + 2 + 3) * (armsAreaScore * 0.2))
            CASE_9, CASE_10 -> (legsRednessScore + 2 + 2) * (legsAreaScore * 0.4) + ((trunkRednessScore + 2 + 2) * (trunkAreaScore * 0.3) + (armsRednessScore + 2 + 2) * (armsAreaScore * 0.2))
            else -> (legsRednessScore + 1 + 1) * (legsAreaScore * 0.4) + ((trunkRednessScore + 1 + 1) * (trunkAreaScore * 0.3) + (armsRednessScore + 1 + 1) * (armsAreaScore * 0.2))
        }
    }

    @IntDef(CASE_1, CASE_2, CASE_3, CASE_4, CASE_5, CASE_6, CASE_7, CASE_8, CASE_9, CASE_10)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Result

    companion object {
        /**
         * Case codes 0 to 9, used as the result value and as the keys of the per-case tables
         * above.
         */
        const val CASE_1 = 0
        const val CASE_2 = 1
        const val CASE_3 = 2
        const val CASE_4 = 3
        const val CASE_5 = 4
        const val CASE_6 = 5
        const val CASE_7 = 6
        const val CASE_8 = 7
        const val CASE_9 = 8
        const val CASE_10 = 9


        /**
         * Answer id of functionSwitch that selects the gallery layout in calculate.
         */
        const val GALLERY = "firstAnswer"

        /**
         * Only this tool id makes calculate change section visibility.
         */
        const val TOOL_ID = "EyeballPASI"

        /**
         * Ids of the switch question and the five sections looked up at construction.
         */
        const val FUNCTION_SWITCH = "functionSwitch"
        const val CASE = "case"
        const val AREA = "area"
        const val REDNESS = "redness"
        const val SCALING = "scaling"
        const val THICKNESS = "thickness"

        /**
         * Question ids of the six inputs read by allQuestionsAnswered, numberOfCorrectAnswers and
         * getScore.
         */
        const val TRUNK_AREA = "trunkArea"
        const val TRUNK_REDNESS = "trunkRedness"
        const val ARMS_AREA = "armsArea"
        const val ARMS_REDNESS = "armsRedness"
        const val LEGS_AREA = "legsArea"
        const val LEGS_REDNESS = "legsRedness"
    }
}
