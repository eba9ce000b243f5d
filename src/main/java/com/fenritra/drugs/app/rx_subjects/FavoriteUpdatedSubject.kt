package com.fenritra.drugs.app.rx_subjects

import com.fenritra.drugs.data.model.Favorite
import rx.subjects.PublishSubject

/**
 * Announces each updated Favorite to current subscribers; nothing is replayed to ones that
 * subscribe later.
 */
object FavoriteUpdatedSubject {
    val subject: PublishSubject<Favorite> = PublishSubject.create()

    fun didFavoriteUpdate(favorite: Favorite) {
        subject.onNext(favorite)
    }
}
