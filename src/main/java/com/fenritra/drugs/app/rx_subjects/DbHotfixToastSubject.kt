package com.fenritra.drugs.app.rx_subjects

import rx.Observable
import rx.subjects.PublishSubject

/**
 * Passes the last hotfix date, which may be null, to current subscribers; a PublishSubject keeps
 * no value, so a subscriber joining after setLastDbHotfixDate misses it.
 */
class DbHotfixToastSubject private constructor() {
    private val subject: PublishSubject<String?> = PublishSubject.create()

    val observable: Observable<String?>
        get() = subject

    fun setLastDbHotfixDate(lastDbHotfixDate: String?) {
        subject.onNext(lastDbHotfixDate)
    }

    companion object {
        private val instance = DbHotfixToastSubject()

        @JvmStatic
        fun getInstance(): DbHotfixToastSubject = instance
    }
}
