package com.tools.library.app.rx_subjects

import com.tools.library.app.rx_subjects.rx_objects.OpenToolFeedback
import rx.Observable
import rx.subjects.PublishSubject

/**
 * Tells its subscribers when the user opens the feedback form of the tool.
 */
class OpenToolFeedbackSubject private constructor() {
    private val subject: PublishSubject<OpenToolFeedback> = PublishSubject.create()

    val observable: Observable<OpenToolFeedback>
        get() = subject

    fun send(event: OpenToolFeedback) {
        subject.onNext(event)
    }

    companion object {
        private val instance = OpenToolFeedbackSubject()

        @JvmStatic
        fun getInstance(): OpenToolFeedbackSubject = instance
    }
}
