/*
 * Computes a weighted body-region score from four regions: head, arms, trunk and legs. Each region
 * is read from one area dropdown and three segmented questions, looked up by the key constants
 * when the object is built. calculate combines each region's redness and thickness through
 * SegmentedQuestionUtil and adds scaling. It then multiplies by a fixed region weight and by the
 * area value, sums the four products and stores the total, rounded to two decimals, in score.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.utils.Formatters

class PASIModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    companion object {
        const val HEAD_SECTION = "head"
        const val HEAD_AREA = "headArea"
        const val HEAD_REDNESS = "headRedness"
        const val HEAD_THICKNESS = "headThickness"
        const val HEAD_SCALING = "headScaling"

        const val ARMS_SECTION = "arms"
        const val ARMS_AREA = "armsArea"
        const val ARMS_REDNESS = "armsRedness"
        const val ARMS_THICKNESS = "armsThickness"
        const val ARMS_SCALING = "armsScaling"

        const val TRUNK_SECTION = "trunk"
        const val TRUNK_AREA = "trunkArea"
        const val TRUNK_REDNESS = "trunkRedness"
        const val TRUNK_THICKNESS = "trunkThickness"
        const val TRUNK_SCALING = "trunkScaling"

        const val LEGS_SECTION = "legs"
        const val LEGS_AREA = "legsArea"
        const val LEGS_REDNESS = "legsRedness"
        const val LEGS_THICKNESS = "legsThickness"
        const val LEGS_SCALING = "legsScaling"
    }

    /**
     * Question models are resolved once, when the object is built, so the keys in the companion
     * must match question IDs in the supplied sections.
     */
    val headArea = getDropdown(HEAD_AREA)
    val headRedness = getSegmented(HEAD_REDNESS)
    val headThickness = getSegmented(HEAD_THICKNESS)
    val headScaling = getSegmented(HEAD_SCALING)

    val armsArea = getDropdown(ARMS_AREA)
    val armsRedness = getSegmented(ARMS_REDNESS)
    val armsThickness = getSegmented(ARMS_THICKNESS)
    val armsScaling = getSegmented(ARMS_SCALING)

    val trunkArea = getDropdown(TRUNK_AREA)
    val trunkRedness = getSegmented(TRUNK_REDNESS)
    val trunkThickness = getSegmented(TRUNK_THICKNESS)
    val trunkScaling = getSegmented(TRUNK_SCALING)

    val legsArea = getDropdown(LEGS_AREA)
    val legsRedness = getSegmented(LEGS_REDNESS)
    val legsThickness = getSegmented(LEGS_THICKNESS)
    val legsScaling = getSegmented(LEGS_SCALING)

    /**
     * Every region repeats the same steps, and the weights 0.1, 0.2, 0.3 and 0.4 sum to 1. Each
     * segmented redness and scaling value is forced with !!, so calling this before those
     * questions are answered throws a NullPointerException.
     */
    override fun calculate() {
        var result = 0.0
        var sectionResult: Double
        var rednessSum: Double
        var scalingSum: Double
        var sumOfRedThiScale: Double
        var weight: Double

        // Head factor: 0.1
        weight = 0.1
        sectionResult = 0.0
        rednessSum = SegmentedQuestionUtil.addToSegmentedValue(headThickness, headRedness.value!!)
        scalingSum = headScaling.value!! + rednessSum
        sumOfRedThiScale = scalingSum * weight
        // Worked example: if the helper yields 5 for redness plus thickness, scaling is 2 and the
        // area value is 4, the head adds 4 × (5 + 2) × 0.1 = 2.8.
        sectionResult += headArea.value * sumOfRedThiScale
        result += sectionResult

        // Arms factor: 0.2
        weight = 0.2
        sectionResult = 0.0
        rednessSum = SegmentedQuestionUtil.addToSegmentedValue(armsThickness, armsRedness.value!!)
        scalingSum = armsScaling.value!! + rednessSum
        sumOfRedThiScale = scalingSum * weight
        sectionResult += armsArea.value * sumOfRedThiScale
        result += sectionResult

        //Trunk factor: 0.3
        weight = 0.3
        sectionResult = 0.0
        rednessSum = SegmentedQuestionUtil.addToSegmentedValue(trunkThickness, trunkRedness.value!!)
        scalingSum = trunkScaling.value!! + rednessSum
        sumOfRedThiScale = scalingSum * weight
        sectionResult += trunkArea.value * sumOfRedThiScale
        result += sectionResult

        //Legs factor: 0.4
        weight = 0.4
        sectionResult = 0.0
        rednessSum = SegmentedQuestionUtil.addToSegmentedValue(legsThickness, legsRedness.value!!)
        scalingSum = legsScaling.value!! + rednessSum
        sumOfRedThiScale = scalingSum * weight
        sectionResult += legsArea.value * sumOfRedThiScale
        result += sectionResult

        // Rounding happens only once, on the total, so each region's product keeps full precision
        // until here.
        score = Formatters.roundDecimal(result, 2)
    }
}
