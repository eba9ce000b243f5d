package com.fenritra.drugs.activities

import com.fenritra.drugs.extensions.Response
import com.fenritra.drugs.network.entity.CreateUserResponse

internal class RegistrationActivityOnCreateClosure1x2(private val activity: RegistrationActivity) : Function1<Response<CreateUserResponse>, Unit> {
    override fun invoke(p1: Response<CreateUserResponse>) {
        activity.registrationSuccess(p1.body!!)
    }
}
