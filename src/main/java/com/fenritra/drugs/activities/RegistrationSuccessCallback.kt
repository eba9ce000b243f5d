/*
 * Hands the body of a registration response to the activity's registrationSuccess method.
 */
package com.fenritra.drugs.activities

import com.fenritra.drugs.extensions.Response
import com.fenritra.drugs.network.entity.CreateUserResponse

internal class RegistrationSuccessCallback(private val activity: RegistrationActivity) : Function1<Response<CreateUserResponse>, Unit> {
    override fun invoke(response: Response<CreateUserResponse>) {
        // A null body throws NullPointerException here.
        activity.registrationSuccess(response.body!!)
    }
}
