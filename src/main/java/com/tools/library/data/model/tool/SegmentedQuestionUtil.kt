/*
 * Adds a number to a segmented question's current value and returns the sum; a null value throws.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.question.SegmentedQuestion

object SegmentedQuestionUtil {
    @JvmStatic
    fun addToSegmentedValue(segmentedQuestion: SegmentedQuestion, value: Double) : Double {
        // TODO: Null Safety
        return segmentedQuestion.value!! + value
    }
}
