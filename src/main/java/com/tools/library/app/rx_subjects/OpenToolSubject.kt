/*
 * A single process-wide PublishSubject relays OpenTool events. send pushes each event to whoever
 * is subscribed to observable at that moment; a later subscriber receives none of the earlier
 * events.
 */
package com.tools.library.app.rx_subjects

import com.tools.library.app.rx_subjects.rx_objects.OpenTool
import rx.Observable
import rx.subjects.PublishSubject

/**
 * Tells its subscribers when a tool link question opens another tool.
 */
class OpenToolSubject private constructor() {
    /**
     * Kept private so that only send can emit; outside code sees it only as an Observable.
     */
    private val subject: PublishSubject<OpenTool> = PublishSubject.create()

    val observable: Observable<OpenTool>
        get() = subject

    fun send(event: OpenTool) {
        subject.onNext(event)
    }

    companion object {
        private val instance = OpenToolSubject()

        @JvmStatic
        fun getInstance(): OpenToolSubject = instance
    }
}
