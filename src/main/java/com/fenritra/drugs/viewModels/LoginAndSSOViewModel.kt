/*
 * Logs a user in through LoginUserUseCase with either email and password or an SSO token, exposing
 * progress, the success response and any error as LiveData. Both public entry points wrap their
 * input in LoginUserUseCase.Params and pass it to commonLoginUser. That method turns progress on,
 * and its callback turns progress off before publishing the response or the throwable. Favorite
 * loading is a separate suspend call, and ssoProvider and ssoName are plain holders that this
 * class does not read.
 */
package com.fenritra.drugs.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.useCases.GetFavoritesUseCase
import com.fenritra.drugs.useCases.LoginUserUseCase
import com.fenritra.drugs.useCases.UseCaseResult

open class LoginAndSSOViewModel(
    private val loginUserUseCase: LoginUserUseCase,
    private val getFavoritesUseCase: GetFavoritesUseCase,
) : BaseViewModel() {
    private val _loginSuccess = MutableLiveData<LoginUserUseCase.LoginResponse>()
    val loginSuccess: LiveData<LoginUserUseCase.LoginResponse> = _loginSuccess

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    private val _loginError = MutableLiveData<Throwable>()
    val loginError: LiveData<Throwable> = _loginError

    var ssoProvider: String? = null
    var ssoName: String? = null

    private fun commonLoginUser(params: LoginUserUseCase.Params) {
        // postValue may be called from any thread, while the callback's handlers use value, which
        // must run on the main thread.
        _showProgress.postValue(true)

        loginUserUseCase.invoke(params) {
            when (it) {
                is UseCaseResult.Error -> onLoginError((it.exception as Failure.UnknownError).throwable)
                is UseCaseResult.Success -> onLoginSuccess(it.data)
            }
        }
    }

    private fun onLoginError(e: Throwable) {
        // Progress is turned off before the error is published, so observers of both see loading
        // end first.
        _showProgress.value = false
        _loginError.value = e
    }

    private fun onLoginSuccess(response: LoginUserUseCase.LoginResponse) {
        _showProgress.value = false
        _loginSuccess.value = response
    }

    /**
     * Suspends until the use case finishes; its result is not kept, and no LiveData here changes.
     */
    suspend fun getAndSetFavorites(userId: String) {
        getFavoritesUseCase.invoke(GetFavoritesUseCase.Params(GetFavoritesUseCase.GetFavoritesParams(userId)))
    }

    fun loginUser(type: String, password: String, email: String) {
        commonLoginUser(
            LoginUserUseCase.Params(
                LoginUserUseCase.LoginParams.NormalLogin(
                    type,
                    password,
                    email,
                ),
            ),
        )
    }

    fun ssoLogin(token: String, provider: UserRepository.AuthProviderReqPath) {
        commonLoginUser(
            LoginUserUseCase.Params(LoginUserUseCase.LoginParams.SSOLogin(token, provider)),
        )
    }
}
