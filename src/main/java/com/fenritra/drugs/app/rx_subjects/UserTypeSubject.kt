/*
 * Shares the latest UserType app-wide: userTypeUpdated pushes it, and each new subscriber first
 * receives the newest value; every caller of getInstance gets the same object whatever context it
 * passes.
 */
package com.fenritra.drugs.app.rx_subjects

import android.content.Context
import com.fenritra.drugs.network.entity.UserType
import rx.Observable
import rx.subjects.BehaviorSubject

class UserTypeSubject private constructor() {
    private val subject: BehaviorSubject<UserType> = BehaviorSubject.create()

    val observable: Observable<UserType>
        get() = subject

    fun userTypeUpdated(userType: UserType) {
        subject.onNext(userType)
    }

    companion object {
        private val instance = UserTypeSubject()

        @JvmStatic
        fun getInstance(context: Context): UserTypeSubject = instance
    }
}
