/*
 * Forwards each UserRepository call to UserDataSource. The sign-ins go through handleResponse,
 * while creation and profile update go through handleFullResponse, which yields the app's Response
 * wrapper around a nullable body.
 */
package com.fenritra.drugs.data.repository

import com.fenritra.drugs.data.dataSource.UserDataSource
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.Response
import com.fenritra.drugs.extensions.handleFullResponse
import com.fenritra.drugs.extensions.handleResponse
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.network.entity.AuthResponse
import com.fenritra.drugs.network.entity.AuthWithProviderResponse
import com.fenritra.drugs.network.entity.CreateUserRequest
import com.fenritra.drugs.network.entity.CreateUserResponse
import com.fenritra.drugs.network.entity.User

class UserRepositoryImpl(
    private val userDataSource: UserDataSource,
) : UserRepository {
    /**
     * The data source takes email before password, the reverse of this method's parameters, so the
     * two are swapped when passed on.
     */
    override suspend fun login(
        type: String,
        password: String,
        email: String,
    ): Either<Failure, AuthResponse> = handleResponse { userDataSource.login(type, email, password) }

    /**
     * Only the enum's path string reaches the data source, and it is placed before the token.
     */
    override suspend fun loginWithProvider(
        token: String,
        provider: UserRepository.AuthProviderReqPath,
    ): Either<Failure, AuthWithProviderResponse> = handleResponse { userDataSource.loginWithProvider(provider.path, token) }

    override suspend fun createUser(createUserRequest: CreateUserRequest): Either<Failure, Response<CreateUserResponse?>> =
        handleFullResponse { userDataSource.createUser(createUserRequest) }

    override suspend fun updateUserInfo(
        accessToken: String,
        user: User,
    ): Either<Failure, Response<User?>> = handleFullResponse { userDataSource.updateUserInfo(accessToken, user) }
}
