package com.tools.library.app.rx_subjects.rx_objects

import rx.Observable
import rx.subjects.PublishSubject

/**
 * Tells its subscribers the id of a tool whose favourite state changed.
 */
object FavoriteToolUpdatedSubject {
    private val subject: PublishSubject<String> = PublishSubject.create()

    val observable: Observable<String>
        get() = subject

    fun favoriteToolUpdated(toolId: String) {
        subject.onNext(toolId)
    }
}
