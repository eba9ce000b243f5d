/*
 * Lets a model receive an answer of its own type E.
 */
package com.tools.library.data.model.question

interface ISetAnswerModel<E> {
    fun setAnswer(answer: E)
}
