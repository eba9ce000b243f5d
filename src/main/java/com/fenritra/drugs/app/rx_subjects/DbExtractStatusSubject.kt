/*
 * Shares the latest extract-complete flag app-wide; each new subscriber first receives the most
 * recent value, and none exists before setIsComplete is first called.
 */
package com.fenritra.drugs.app.rx_subjects

import rx.Observable
import rx.subjects.BehaviorSubject

class DbExtractStatusSubject private constructor() {
    private val subject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    val observable: Observable<Boolean>
        get() = subject

    fun setIsComplete(value: Boolean) {
        subject.onNext(value)
    }

    companion object {
        private val instance = DbExtractStatusSubject()

        @JvmStatic
        fun getInstance(): DbExtractStatusSubject = instance
    }
}
