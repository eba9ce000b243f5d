/*
 * A process-wide bus that publishes registration state values to current subscribers of subject.
 */
package com.fenritra.drugs.app.rx_subjects

import com.fenritra.drugs.activities.RegistrationActivity
import rx.subjects.PublishSubject

object RegistrationSubject {
    val subject: PublishSubject<RegistrationActivity.RegistrationStateType> = PublishSubject.create()

    fun show(registrationStateType: RegistrationActivity.RegistrationStateType) {
        subject.apply {
            // With no observers the state is discarded, not buffered, so subscribers must attach
            // before show is called.
            if (hasObservers()) {
                onNext(registrationStateType)
            }
        }
    }
}
