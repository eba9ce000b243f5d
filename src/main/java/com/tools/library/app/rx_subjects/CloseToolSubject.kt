package com.tools.library.app.rx_subjects

import com.tools.library.app.rx_subjects.rx_objects.CloseTool
import rx.Observable
import rx.subjects.PublishSubject

/**
 * Tells its subscribers when a subtool asks its tool screen to close.
 */
class CloseToolSubject private constructor() {
    private val subject: PublishSubject<CloseTool> = PublishSubject.create()

    val observable: Observable<CloseTool>
        get() = subject

    fun send(event: CloseTool) {
        subject.onNext(event)
    }

    companion object {
        private val instance = CloseToolSubject()

        @JvmStatic
        fun getInstance(): CloseToolSubject = instance
    }
}
