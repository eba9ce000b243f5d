package com.tools.library.app.rx_subjects

import com.tools.library.app.rx_subjects.rx_objects.OpenInfo
import rx.Observable
import rx.subjects.PublishSubject

/**
 * Tells its subscribers when the user opens the info screen of the tool.
 */
class OpenToolInfoSubject private constructor() {
    private val subject: PublishSubject<OpenInfo> = PublishSubject.create()

    val observable: Observable<OpenInfo>
        get() = subject

    fun send(event: OpenInfo) {
        subject.onNext(event)
    }

    companion object {
        private val instance = OpenToolInfoSubject()

        @JvmStatic
        fun getInstance(): OpenToolInfoSubject = instance
    }
}
