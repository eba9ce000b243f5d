package com.tools.library.viewModel

/**
 * Told when the answer of a question (or the state of an item) with the given id changes.
 */
interface AnswerChangedListener {
    fun onAnswerChanged(questionID: String)
}
