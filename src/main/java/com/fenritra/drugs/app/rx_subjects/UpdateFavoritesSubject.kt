package com.fenritra.drugs.app.rx_subjects

import com.fenritra.drugs.data.model.Favorite
import rx.Observable
import rx.subjects.PublishSubject

/**
 * Assigning favorite both stores it and pushes it to current subscribers; the stored value can be
 * read back at any time, but as this is a PublishSubject, late subscribers are not sent it.
 */
class UpdateFavoritesSubject private constructor() {
    private val subject: PublishSubject<Favorite?> = PublishSubject.create()

    val observable: Observable<Favorite?>
        get() = subject

    var favorite: Favorite? = null
        set(value) {
            field = value
            subject.onNext(value)
        }

    companion object {
        private val instance = UpdateFavoritesSubject()

        @JvmStatic
        fun getInstance(): UpdateFavoritesSubject = instance
    }
}
