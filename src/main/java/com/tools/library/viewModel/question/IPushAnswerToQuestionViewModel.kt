/*
 * Lets callers push a numeric answer into a question view model.
 */
package com.tools.library.viewModel.question

interface IPushAnswerToQuestionViewModel {

    fun setAnswer(answer: Double?)

}
