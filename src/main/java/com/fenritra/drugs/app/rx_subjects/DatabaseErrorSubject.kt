/*
 * Broadcasts database errors to current subscribers only; a PublishSubject keeps nothing, so late
 * subscribers miss earlier errors.
 */
package com.fenritra.drugs.app.rx_subjects

import rx.subjects.PublishSubject

object DatabaseErrorSubject {
    val subject: PublishSubject<DatabaseError> = PublishSubject.create()

    fun setError(error: DatabaseError) {
        subject.onNext(error)
    }
}
