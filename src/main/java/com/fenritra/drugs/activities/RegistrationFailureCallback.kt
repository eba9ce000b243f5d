/*
 * Hands any throwable it is invoked with to the activity's registrationFailure method.
 */
package com.fenritra.drugs.activities

internal class RegistrationFailureCallback(private val activity: RegistrationActivity) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        activity.registrationFailure(throwable)
    }
}
