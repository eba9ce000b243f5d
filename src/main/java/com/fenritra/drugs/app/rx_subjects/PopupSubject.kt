package com.fenritra.drugs.app.rx_subjects

import com.fenritra.drugs.activities.RegistrationActivity
import sc.d_2

object PopupSubject {
    val subject: d_2<RegistrationActivity.PopupType> = d_2.h()

    fun show(popupType: RegistrationActivity.PopupType) {
        subject.apply {
            if (i()) {
                onNext(popupType)
            }
        }
    }
}
