/*
 * Logs in through the login screen under Robolectric against the test backend server, typing and
 * clicking as a user would. Results arrive asynchronously, so each test polls with
 * DrugScreen.waitUntil for a started activity or a dialog message. Success is read from the
 * started-activity queue and UserUtil's stored registration, and failures from the latest dialog's
 * message text.
 */
package com.fenritra.drugs.activities

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.fenritra.drugs.R
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.newDrugDetails.DrugScreen
import com.fenritra.drugs.utils.UserUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.BackendServer

/** Log in on the login screen with e-mail and password, or with Google. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val server = BackendServer.start()
    private val backend = AppBackend(server)
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.close()

    private fun waitFor(condition: () -> Boolean) = DrugScreen.waitUntil(condition)

    /**
     * Points the app at the server before building the activity. The method returns right after
     * the click, before any response.
     */
    private fun logIn(password: String): LoginActivity {
        backend.pointTheAppAtTheServer()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.requireViewById<EditText>(R.id.email).setText(AppBackend.EMAIL)
        activity.requireViewById<EditText>(R.id.password).setText(password)
        activity.requireViewById<Button>(R.id.btn_login).performClick()
        return activity
    }

    @Test
    fun logsInAndGoesHomeWithTheLoginPaywallOnTop() {
        val activity = logIn(AppBackend.PASSWORD)

        // peek leaves the queue intact, so the two nextStartedActivity calls below take the
        // paywall and then the home screen, in that order.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // ConfigCat's production flags show the paywall after login to a freemium user without a subscription
        assertEquals(LoginPaywallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(UserUtil.isRegistered(context))
        assertEquals(AppBackend.EMAIL, UserUtil.getUser(context)!!.email)
    }

    @Test
    fun aWrongPasswordIsToldAsInvalidCredentials() {
        logIn("not-the-password")

        // A wrong password must produce the invalid-credentials text, not a generic error, and
        // must leave no registered user.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == context.getString(R.string.invalid_credentials) }
        assertFalse(UserUtil.isRegistered(context))
    }

    private fun continueWithGoogle(): LoginActivity {
        backend.pointTheAppAtTheServer()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.btn_google_login).performClick()
        return activity
    }

    @Test
    fun googleSignInWithoutAnAccountOnThePhoneShowsTheFailure() {
        val activity = continueWithGoogle()

        // No Google account is set, so the sign-in fails with the generic HTTP error text and no
        // screen is started.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == context.getString(R.string.default_http_error) }
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertFalse(UserUtil.isRegistered(context))
    }

    @Test
    fun forgotPasswordOpensTheResetPageOnTheWebsite() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The link is a ClickableSpan in the text; single() fails on zero or several spans, and
        // clicking the span must start an intent carrying the reset page address.
        val link = activity.requireViewById<TextView>(R.id.forgot_password)

        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)

        assertEquals("https://www.drugref.example/reset-password?from_app=1", shadowOf(activity).nextStartedActivity.dataString)
    }
}
