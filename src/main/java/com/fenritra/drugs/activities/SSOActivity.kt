/*
 * Base sign-in activity that gets a Sign in with Google token from the Credential Manager, logs in
 * through LoginAndSSOViewModel, and then sets up the signed-in session. doGoogleLogin requests the
 * credential, handleSignIn unpacks it, records the display name and provider on the view model,
 * and calls ssoLogin. From then on the view model's LiveData drive the screen: showProgress
 * toggles a dialog, loginError shows an alert, and loginSuccess either passes an unregistered SSO
 * account to the subclass or stores the user and opens the main screen. initLiveData runs in
 * onCreate, so the observers exist before any login result can arrive.
 */
package com.fenritra.drugs.activities

import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.exceptions.UnauthorisedException
import com.fenritra.drugs.app.rx_subjects.UserTypeSubject
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.extensions.createDeeplinkPlacementId
import com.fenritra.drugs.extensions.getLoginPaywallIntent
import com.fenritra.drugs.network.entity.AuthProvider
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.useCases.LoginUserUseCase
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.utils.ViewUtil
import com.fenritra.drugs.viewModels.LoginAndSSOViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.widget.Toast

abstract class SSOActivity : Hilt_SSOActivity() {
    @Inject
    lateinit var freemiumUtil: FreemiumUtil
    /**
     * Scoped to this activity by viewModels(). ssoName and ssoProvider, written in handleSignIn,
     * are read back later in the loginSuccess observer.
     */
    val loginAndSSOViewModel: LoginAndSSOViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLiveData()
    }

    /**
     * Called when an SSO login returns no user or no access token. The email comes from the
     * response. Name and type are whatever was last stored in ssoName and ssoProvider, and either
     * can be null.
     */
    abstract fun handleSSONewUser(email: String, name: String?, type: String?)

    private fun handleAppleSSOSuccess(token: String) {
        loginAndSSOViewModel.ssoLogin(token, UserRepository.AuthProviderReqPath.APPLE)
    }

    private fun handleGoogleSSOSuccess(idTokenCredential: GoogleIdTokenCredential) {
        loginAndSSOViewModel.ssoLogin(
            idTokenCredential.idToken,
            UserRepository.AuthProviderReqPath.GOOGLE,
        )
    }

    /**
     * A GetCredentialCancellationException, such as the user dismissing the account picker, is
     * only logged at warning level. Every other failure is reported and shown as an alert.
     */
    private fun handleSSOFailure(error: Exception) {
        Log.w(LoginActivity.Companion.TAG, "activitySignIn:onFailure", error)
        if (error !is GetCredentialCancellationException) {
            CrashAnalytics.logException(error)
            showErrorMessage(error)
        }
    }

    private fun handleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        val credential = result.credential

        // Only a CustomCredential of the Google ID token type is handled. Any other credential is
        // ignored, with no dialog or error.
        when (credential) {
            is CustomCredential -> {
                // Send ID token to your server to validate and authenticate
                if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    try {
                        // Use googleIdTokenCredential and extract id to validate and
                        // authenticate on your server.
                        val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                        // Both fields must be set before ssoLogin, because the success observer
                        // reads them to pick the new-user data and the analytics provider name.
                        loginAndSSOViewModel.ssoName = googleIdTokenCredential.displayName
                        loginAndSSOViewModel.ssoProvider = AuthProvider.GOOGLE.value

                        handleGoogleSSOSuccess(googleIdTokenCredential)
                    } catch (e: GoogleIdTokenParsingException) {
                        handleSSOFailure(e)
                    }
                }
            }

            else -> {}
        }
    }

    private fun initLiveData() {
        loginAndSSOViewModel.showProgress.observe(this) { state ->
            if (state) {
                showProgressAlertDialogWithMessage(R.string.authentication)
            } else {
                alertDialog?.dismiss()
            }
        }
        // Example: an SSOResponse whose user is null goes to handleSSONewUser, and return@observe
        // skips all session setup. A NormalResponse always continues with the type "Email".
        loginAndSSOViewModel.loginSuccess.observe(this) { loginResponse ->
            var user: User?
            var accessToken: String?
            var ssoProvider: String = "Email"
            when (loginResponse) {
                is LoginUserUseCase.LoginResponse.NormalResponse -> {
                    user = loginResponse.response.user
                    accessToken = loginResponse.response.accessToken
                    ssoProvider = "Email"
                }

                is LoginUserUseCase.LoginResponse.SSOResponse -> {
                    user = loginResponse.response.user
                    accessToken = loginResponse.response.accessToken
                    if (loginResponse.response.user == null || loginResponse.response.accessToken == null) {
                        handleSSONewUser(loginResponse.response.email, loginAndSSOViewModel.ssoName, loginAndSSOViewModel.ssoProvider)
                        return@observe
                    }
                    // find maps the stored provider value back to an AuthProvider. After a Google
                    // sign-in this is AuthProvider.GOOGLE.value, so the event type becomes
                    // GOOGLE's analyticsName.
                    ssoProvider = AuthProvider.find(loginAndSSOViewModel.ssoProvider).analyticsName
                }
            }
            // Runs on lifecycleScope, so it is cancelled if the activity is destroyed partway
            // through. The user and token are stored first, because the steps below read them back
            // through UserUtil.
            lifecycleScope.launch {
                UserUtil.setUser(this@SSOActivity, user)
                UserUtil.setAccessToken(this@SSOActivity, accessToken)
                authenticateUserOnRevenueCatAndUploadToAdmin()
                loginAndSSOViewModel.getAndSetFavorites(accessToken!!)

                // Etags are cleared, and the user type is re-read from the user just stored before
                // it is broadcast to UserTypeSubject listeners.
                UserUtil.clearEtags(this@SSOActivity)
                val userType = UserUtil.getUserType(this@SSOActivity)
                UserTypeSubject.getInstance(this@SSOActivity).userTypeUpdated(userType)

                // commit() writes synchronously, so first_launch is already false before the
                // activities below start.
                val editor = preferences.edit()
                editor.putBoolean("first_launch", false)
                editor.commit()

                analyticsUtil.sendEvent(getString(R.string.login), hashMapOf("Type" to ssoProvider))
                analyticsUtil.updateWith(UserUtil.getUser(this@SSOActivity))
                configCatWrapper.updateDefaultUser(this@SSOActivity)
                ViewUtil.hideKeyboard(this@SSOActivity)
                alertDialog?.dismiss()

                // The main intent comes first and clears the task, removing the login screens. A
                // paywall intent, if there is one, is added last, so it opens on top of the main
                // screen.
                val intents = mutableListOf(getMainActivityIntent())
                getLoginPaywallIntent()?.let { intents.add(it) }
                startActivities(intents.toTypedArray())

                Toast.makeText(
                    this@SSOActivity,
                    getString(R.string.welcome_back_logged_in),
                    Toast.LENGTH_LONG,
                ).show()
            }
        }
        loginAndSSOViewModel.loginError.observe(this) {
            showErrorMessage(it)
        }
    }

    /**
     * An UnauthorisedException shows the invalid-credentials message. Any other error shows the
     * generic HTTP error.
     */
    private fun showErrorMessage(error: Throwable) {
        CrashAnalytics.logException(error)
        if (error is UnauthorisedException) {
            showAlertDialogWithMessage(R.string.invalid_credentials)
        } else {
            showAlertDialogWithMessage(R.string.default_http_error)
        }
    }

    /**
     * Returns null if there are no freemium features, if the user is already subscribed, or if the
     * SHOW_LOGIN_PAYWALL flag is off (default false). Otherwise the deep-link placement is used,
     * with an id derived from it. Without a deep-link placement, the generic paywall placement is
     * used with the id "Login".
     */
    fun getLoginPaywallIntent(): Intent? {
        if (!freemiumUtil.hasFreemiumFeatures() || FreemiumUtil.isSubscribed(this) || !configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.SHOW_LOGIN_PAYWALL.id, false)) {
            return null
        }
        val subscriptionPlacement = getDeepLinkPlacement()
        if (subscriptionPlacement == null) {
            return this.getLoginPaywallIntent(
                configCatWrapper = configCatWrapper,
                placement = getString(R.string.paywall_generic),
                id = "Login",
            )
        }

        return this.getLoginPaywallIntent(
            configCatWrapper = configCatWrapper,
            placement = subscriptionPlacement,
            id = subscriptionPlacement.createDeeplinkPlacementId(),
        )
    }

    /**
     * NEW_TASK together with CLEAR_TASK finishes every activity in the current task before
     * MainActivity starts.
     */
    fun getMainActivityIntent() = Intent(this, MainActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    fun doGoogleLogin() {
        val type = AuthProvider.GOOGLE.analyticsName
        analyticsUtil.sendEvent("Continue with SSO tapped", hashMapOf("Type" to type))

        val serverClientId = getString(R.string.default_web_client_id)
        // require throws IllegalArgumentException if the web client id resource is empty, before
        // any request is built.
        require(!serverClientId.isEmpty()) { "serverClientId should not be empty" }

        val googleIdTokenCredentialOption = GetSignInWithGoogleOption.Builder(serverClientId).build()
        val credentialOptions: MutableList<GetSignInWithGoogleOption> = ArrayList()
        credentialOptions += googleIdTokenCredentialOption

        val request = GetCredentialRequest(credentialOptions.toList())
        // getCredential suspends while the system UI is shown. The result and any
        // GetCredentialException are handled on the main thread, where the view model is called.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val result = credentialManager.getCredential(
                    this@SSOActivity,
                    request,
                )
                handleSignIn(result)
            } catch (e: GetCredentialException) {
                handleSSOFailure(e)
            }
        }
    }

    /**
     * Sends the "Continue with SSO tapped" event with Apple's analytics name as the type.
     */
    fun doAppleLogin() {
        val type = AuthProvider.APPLE.analyticsName
        analyticsUtil.sendEvent("Continue with SSO tapped", hashMapOf("Type" to type))
    }
}
