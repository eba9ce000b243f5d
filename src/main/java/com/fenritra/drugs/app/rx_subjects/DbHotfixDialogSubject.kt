package com.fenritra.drugs.app.rx_subjects

import rx.Observable
import rx.subjects.PublishSubject

/**
 * One shared stream of Booleans for the hotfix dialog; being a PublishSubject, it gives
 * subscribers only values pushed after they subscribe.
 */
class DbHotfixDialogSubject private constructor() {
    private val subject: PublishSubject<Boolean> = PublishSubject.create()

    val observable: Observable<Boolean>
        get() = subject

    companion object {
        private val instance = DbHotfixDialogSubject()

        @JvmStatic
        fun getInstance(): DbHotfixDialogSubject = instance
    }
}
