/*
 * Subscribes to a User result and saves each received user locally through UserUtil, using the
 * context given at construction.
 */
package com.fenritra.drugs.activities

import android.content.Context
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.utils.UserUtil
import rx.Subscriber

class RegistrationActivityUpdateUserEmailConsentClosure(private val context: Context) : Subscriber<User>() {
    override fun onCompleted() {
        println()
    }

    override fun onError(throwable: Throwable?) {
    }

    override fun onNext(user: User) {
        UserUtil.updateLocalUser(context, user)
    }
}
