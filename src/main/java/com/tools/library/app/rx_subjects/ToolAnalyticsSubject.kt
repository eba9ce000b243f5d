/*
 * One shared instance, reached through getInstance, relays each SendToolAnalyticsEvent given to
 * send to every current subscriber of observable. A PublishSubject does not replay, so an event
 * sent before a subscription never reaches that subscriber.
 */
package com.tools.library.app.rx_subjects

import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import rx.Observable
import rx.subjects.PublishSubject

/**
 * Tells its subscribers when a tool sends an analytics event.
 */
class ToolAnalyticsSubject private constructor() {
    private val subject: PublishSubject<SendToolAnalyticsEvent> = PublishSubject.create()

    val observable: Observable<SendToolAnalyticsEvent>
        get() = subject

    fun send(event: SendToolAnalyticsEvent) {
        subject.onNext(event)
    }

    companion object {
        private val instance = ToolAnalyticsSubject()

        @JvmStatic
        fun getInstance(): ToolAnalyticsSubject = instance
    }
}
