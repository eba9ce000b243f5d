/*
 * Scores a tool by adding the values of every question model in the tool, but only once both age
 * and sex are answered.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel

class PESIModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    companion object {
        const val AGE = "age"
        const val SEX = "sex"
    }

    val age = getNumber(AGE)
    val sex = getSegmented(SEX)

    override fun calculate() {
        val result: Double

        if (age.isAnswered && sex.isAnswered) {
            result = sumQuestions()
        } else {
            // -1.0 marks an incomplete form rather than a real total.
            result = -1.0
        }
        this.score = result
    }

    fun sumQuestions(): Double {
        var sum = 0.0
        questionItems.values.filterIsInstance(AbstractQuestionModel::class.java).forEach {
            val questionResult: Double? = it.value
            // Unanswered questions hold null and add nothing.
            if (questionResult != null) {
                sum += questionResult
            }
        }
        return sum
    }
}
