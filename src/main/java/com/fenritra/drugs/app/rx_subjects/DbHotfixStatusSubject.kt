package com.fenritra.drugs.app.rx_subjects

import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Shares the latest hotfix in-progress flag app-wide; setIsInProgress pushes it, and each new
 * subscriber first receives the most recent value, or nothing before the first call.
 */
class DbHotfixStatusSubject private constructor() {
    private val subject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    val observable: Observable<Boolean>
        get() = subject

    fun setIsInProgress(value: Boolean) {
        subject.onNext(value)
    }

    companion object {
        private val instance = DbHotfixStatusSubject()

        @JvmStatic
        fun getInstance(): DbHotfixStatusSubject = instance
    }
}
