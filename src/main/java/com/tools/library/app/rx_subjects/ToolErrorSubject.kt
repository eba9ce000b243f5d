package com.tools.library.app.rx_subjects

import com.tools.library.app.rx_subjects.rx_objects.ToolErrorEvent
import rx.Observable
import rx.subjects.PublishSubject

/**
 * Tells its subscribers when a tool reports an error in its spec or script.
 */
class ToolErrorSubject private constructor() {
    private val subject: PublishSubject<ToolErrorEvent> = PublishSubject.create()

    val observable: Observable<ToolErrorEvent>
        get() = subject

    fun send(event: ToolErrorEvent) {
        subject.onNext(event)
    }

    companion object {
        private val instance = ToolErrorSubject()

        @JvmStatic
        fun getInstance(): ToolErrorSubject = instance
    }
}
