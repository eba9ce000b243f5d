/*
 * Stands in for Google sign-in through Google Play services: the credential provider of
 * credentials-play-services-auth (CredentialProviderPlayServicesImpl), which hands the app's GetCredentialRequest
 * to Play services' Identity API and so to the phone's Google account. This host has neither. The served
 * androidx.credentials (CredentialManager, its provider discovery by the manifest's CREDENTIAL_PROVIDER_KEY
 * meta-data, its exceptions) and googleid (GetSignInWithGoogleOption, GoogleIdTokenCredential) do their own work;
 * the manifest names this class where credentials-play-services-auth's manifest names Play services' provider.
 * A "Sign in with Google" option is answered as a phone with one Google account answers it once the user picks
 * that account: a GoogleIdTokenCredential with the account's e-mail, names and an ID token, a JWT of the account's
 * claims with the app's server client id as its audience, unsigned (alg "none": only Google can sign one).
 * Without a Google account on the phone, or for any other option, the request fails with NoCredentialException.
 * Only a test's own call (setAccountForTest, the sample account of stubs/data/google-account.json) puts an account
 * on the phone. Answers come on the main thread, after the call, as Play services' do.
 */
package androidx.credentials.playservices

import android.content.Context
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor
import org.json.JSONObject

/** androidx.credentials makes its providers with the app's context (the constructor it looks up). */
class GoogleAccountCredentialProvider(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {

    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val option = request.credentialOptions.filterIsInstance<GetSignInWithGoogleOption>().firstOrNull()
        val account = account
        Handler(Looper.getMainLooper()).post {
            executor.execute {
                if (option == null || account == null) {
                    callback.onError(NoCredentialException("No Google account on this device"))
                } else {
                    callback.onResult(GetCredentialResponse(credential(account, option)))
                }
            }
        }
    }

    private fun credential(account: JSONObject, option: GetSignInWithGoogleOption): GoogleIdTokenCredential {
        val now = System.currentTimeMillis() / 1000
        val claims = JSONObject(account.toString())
            .put("iss", "https://accounts.google.com")
            .put("aud", option.serverClientId)
            .put("azp", option.serverClientId)
            .put("email_verified", true)
            .put("iat", now)
            .put("exp", now + 3600)
        option.nonce?.let { claims.put("nonce", it) }
        claims.remove("_comment")
        val idToken = base64Url("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64Url(claims.toString()) + "."
        return GoogleIdTokenCredential.Builder()
            .setId(account.getString("email"))
            .setIdToken(idToken)
            .setDisplayName(account.optString("name").ifEmpty { null })
            .setGivenName(account.optString("given_name").ifEmpty { null })
            .setFamilyName(account.optString("family_name").ifEmpty { null })
            .build()
    }

    private fun base64Url(text: String) =
        Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("Saving credentials is not part of the stand-in")) }
    }

    /** Signs the app out of its Google session (the account stays on the phone). */
    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }

    companion object {
        @Volatile
        private var account: JSONObject? = null

        /** Test hook (the app never calls it): the phone's Google account from now on (its claims as JSON), null: none. */
        @JvmStatic
        fun setAccountForTest(accountJson: String?) {
            account = accountJson?.let { JSONObject(it) }
        }
    }
}
