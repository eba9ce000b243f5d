/*
 * Logs a user in through the user repository on the dispatcher given to the base class. The kind
 * of LoginParams decides which repository call is made, and the answer is wrapped in the matching
 * LoginResponse. Callers invoke it with Params and a callback and get a UseCaseResult on the main
 * thread; a failed login arrives as UseCaseResult.Error holding a Failure.UnknownError.
 */
package com.fenritra.drugs.useCases

import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.app.exceptions.UnauthorisedException
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.HttpError
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.network.entity.AuthResponse
import com.fenritra.drugs.network.entity.AuthWithProviderResponse
import kotlinx.coroutines.CoroutineDispatcher

/** Logs a user in with email and password or with a sign-in provider's token. */
class LoginUserUseCase(
    private val userRepository: UserRepository,
    ioDispatcher: CoroutineDispatcher,
) : EitherCallbackUseCase<LoginUserUseCase.LoginResponse, LoginUserUseCase.Params>(ioDispatcher) {

    /**
     * The single parameter object the base class requires; it only wraps the chosen LoginParams.
     */
    data class Params(val loginParams: LoginParams) : UseCaseParams

    /**
     * Sealed, so the when in run must cover both subclasses; a new subclass will not compile until
     * run handles it.
     */
    sealed class LoginParams {
        data class NormalLogin(
            val type: String,
            val password: String,
            val email: String,
        ) : LoginParams() {
            /**
             * The generated toString would include the password, so this override prints only type
             * and email and logging the params leaves the password out.
             */
            override fun toString(): String = "NormalLogin(type=$type, email=$email)"
        }

        data class SSOLogin(
            val token: String,
            val provider: UserRepository.AuthProviderReqPath,
        ) : LoginParams()
    }

    /**
     * There is one response subclass per kind of login, so NormalLogin gives NormalResponse and
     * SSOLogin gives SSOResponse.
     */
    sealed class LoginResponse {
        data class NormalResponse(val response: AuthResponse) : LoginResponse()

        data class SSOResponse(val response: AuthWithProviderResponse) : LoginResponse()
    }

    // The screens read every login failure as Failure.UnknownError with its cause; refused credentials (401) as UnauthorisedException.
    override suspend fun run(params: Params): Either<Failure, LoginResponse> =
        when (val loginParams = params.loginParams) {
            is LoginParams.NormalLogin ->
                userRepository.login(loginParams.type, loginParams.password, loginParams.email).either(
                    { Either.Left(Failure.UnknownError(if ((it.throwable as? HttpError)?.code == 401) UnauthorisedException(it.throwable.message ?: "") else it.throwable)) },
                    { Either.Right(LoginResponse.NormalResponse(it)) },
                )

            is LoginParams.SSOLogin ->
                userRepository.loginWithProvider(loginParams.token, loginParams.provider).either(
                    { Either.Left(Failure.UnknownError(it.throwable)) },
                    { Either.Right(LoginResponse.SSOResponse(it)) },
                )
        }
}
