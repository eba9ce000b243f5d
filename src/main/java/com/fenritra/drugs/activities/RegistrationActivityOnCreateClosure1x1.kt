package com.fenritra.drugs.activities

internal class RegistrationActivityOnCreateClosure1x1(private val receiver: Any) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        (receiver as RegistrationActivity).registrationFailure(p1)
    }
}
