/*
 * Process-wide holder of the current ATC query: assigning query stores it and pushes it to
 * subscribers, and each new subscriber first receives the latest value, or nothing before the
 * first assignment.
 */
package com.fenritra.drugs.app.rx_subjects

import rx.Observable
import rx.subjects.BehaviorSubject

class AtcQuerySubject private constructor() {
    private val subject: BehaviorSubject<String?> = BehaviorSubject.create()

    /**
     * Callers only get an Observable view, so new values can enter only through the query setter.
     */
    val observable: Observable<String?>
        get() = subject

    var query: String? = null
        set(value) {
            field = value
            subject.onNext(value)
        }

    companion object {
        private val instance = AtcQuerySubject()

        @JvmStatic
        fun getInstance(): AtcQuerySubject = instance
    }
}
