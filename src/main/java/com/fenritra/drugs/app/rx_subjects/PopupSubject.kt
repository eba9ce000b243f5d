/*
 * A process-wide bus that forwards popup types to whoever is currently subscribed to subject.
 */
package com.fenritra.drugs.app.rx_subjects

import com.fenritra.drugs.activities.RegistrationActivity
import rx.subjects.PublishSubject

object PopupSubject {
    val subject: PublishSubject<RegistrationActivity.PopupType> = PublishSubject.create()

    fun show(popupType: RegistrationActivity.PopupType) {
        subject.apply {
            // A PublishSubject replays nothing, so a popup sent with no subscriber is dropped.
            if (hasObservers()) {
                onNext(popupType)
            }
        }
    }
}
