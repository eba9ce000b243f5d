/*
 * Declares the account calls made to the backend: email sign-in, sign-in with a provider token,
 * account creation and profile update. Each returns Either<Failure, …>; creation and update wrap
 * their value in the app's Response type with a nullable body.
 */
package com.fenritra.drugs.data.repository

import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.Response
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.network.entity.AuthResponse
import com.fenritra.drugs.network.entity.AuthWithProviderResponse
import com.fenritra.drugs.network.entity.CreateUserRequest
import com.fenritra.drugs.network.entity.CreateUserResponse
import com.fenritra.drugs.network.entity.User

interface UserRepository {
    suspend fun login(
        type: String,
        password: String,
        email: String,
    ): Either<Failure, AuthResponse>

    suspend fun loginWithProvider(
        token: String,
        provider: AuthProviderReqPath,
    ): Either<Failure, AuthWithProviderResponse>

    suspend fun createUser(createUserRequest: CreateUserRequest): Either<Failure, Response<CreateUserResponse?>>

    suspend fun updateUserInfo(
        accessToken: String,
        user: User,
    ): Either<Failure, Response<User?>>

    /** Path of the sign-in provider in the backend's auth call. */
    enum class AuthProviderReqPath(val path: String) {
        // The path of each constant is the string sent to the backend for that provider.
        GOOGLE("google"),
        APPLE("apple"),
    }
}
