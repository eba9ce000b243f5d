/*
 * A thin layer over FenritraApi for sign-in, sign-up and profile update. It returns each Retrofit
 * Response unchanged, so callers check the status and body themselves.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.network.entity.AuthResponse
import com.fenritra.drugs.network.entity.AuthWithProviderRequest
import com.fenritra.drugs.network.entity.AuthWithProviderResponse
import com.fenritra.drugs.network.entity.CreateUserRequest
import com.fenritra.drugs.network.entity.CreateUserResponse
import com.fenritra.drugs.network.entity.User
import retrofit2.Response

class UserDataSource(
    private val fenritraApi: FenritraApi,
) {
    suspend fun login(
        type: String,
        email: String,
        password: String,
    ): Response<AuthResponse> = fenritraApi.login(type, email, password)

    /**
     * Wraps the provider's token in AuthWithProviderRequest, which becomes the JSON body of
     * v6/auth/{provider}.
     */
    suspend fun loginWithProvider(
        provider: String,
        token: String,
    ): Response<AuthWithProviderResponse> = fenritraApi.loginWithProvider(provider, AuthWithProviderRequest(token))

    suspend fun createUser(createUserRequest: CreateUserRequest): Response<CreateUserResponse> =
        fenritraApi.createUser(createUserRequest)

    /**
     * The access token goes in the x-access-token header, and the whole User is sent as the
     * request body.
     */
    suspend fun updateUserInfo(
        accessToken: String,
        user: User,
    ): Response<User> = fenritraApi.updateUserInfo(accessToken, user)
}
