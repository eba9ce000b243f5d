/*
 * Sums eight segmented answers into score. Each question is looked up by key at construction and
 * then walked through a fixed array. A single unanswered question sets score to -1.0 instead of a
 * partial total.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.SegmentedQuestion

/**
 * calculation =>  cough+musuc+tightChest+breathless+activities+lungCondition+sleep+energy
 */
class CATModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    companion object {
        val COUGH = "cough"
        val MUSUC = "musuc"
        val TIGHT_CHEST = "tightChest"
        val BREATHLESS = "breathless"
        val ACTIVITIES = "activities"
        val LUNG_CONDITION = "lungCondition"
        val SLEEP = "sleep"
        val ENERGY = "energy"
    }

    val cough: SegmentedQuestion = getSegmented(COUGH)
    val musuc: SegmentedQuestion = getSegmented(MUSUC)
    val tightChest: SegmentedQuestion = getSegmented(TIGHT_CHEST)
    val breathless: SegmentedQuestion = getSegmented(BREATHLESS)
    val activities: SegmentedQuestion = getSegmented(ACTIVITIES)
    val lungCondition: SegmentedQuestion = getSegmented(LUNG_CONDITION)
    val sleep: SegmentedQuestion = getSegmented(SLEEP)
    val energy: SegmentedQuestion = getSegmented(ENERGY)

    /**
     * This array must stay below the eight fields it reads, because property initializers run in
     * declaration order.
     */
    val questions = arrayOf(cough, musuc, tightChest, breathless, activities, lungCondition, sleep, energy)

    override fun calculate() {
        score = 0.0
        for (question in questions) {
            // Missing answers are detected by answerIndex, not by value, and the method returns at
            // once so -1.0 replaces any partial sum.
            if (question.answerIndex == null) {
                score = -1.0
                return
            }
            // score was set to 0.0 before the loop, so score!! cannot fail here; e.g. answers 1,
            // 2, 0, 3, 4, 1, 2, 3 total 16.
            score = score!! + question.value!!
        }
    }
}
