package com.fenritra.drugs.app.rx_subjects

import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Keeps the latest ICD extract-complete flag app-wide; each new subscriber first receives that
 * value, and none is sent before setIsComplete is first called.
 */
class IcdDbExtractStatusSubject private constructor() {
    private val subject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    val observable: Observable<Boolean>
        get() = subject

    fun setIsComplete(value: Boolean) {
        subject.onNext(value)
    }

    companion object {
        private val instance = IcdDbExtractStatusSubject()

        @JvmStatic
        fun getInstance(): IcdDbExtractStatusSubject = instance
    }
}
