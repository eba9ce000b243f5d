package com.fenritra.drugs.app.rx_subjects

import com.fenritra.drugs.activities.RegistrationActivity
import sc.d_2

object RegistrationSubject {
    val subject: d_2<RegistrationActivity.RegistrationStateType> = d_2.h()

    fun show(registrationStateType: RegistrationActivity.RegistrationStateType) {
        subject.apply {
            if (i()) {
                onNext(registrationStateType)
            }
        }
    }
}
