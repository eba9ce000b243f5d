/*
 * Runs registration flows end to end under Robolectric against a BackendServer that each test
 * instance starts and that stop closes afterwards. One flow types e-mail and password, picks a
 * profession, confirms a dialog, picks a specialisation, and finishes with name and licence
 * number. Two flows sign in with a Google account loaded from a JSON file: one from the login
 * screen and one from the registration screen's own button. Helpers blur fields to reach their
 * focus listeners, and they find list rows by title once the background diff has filled the list.
 * Each flow ends by polling UserUtil until the user counts as registered, then checking the saved
 * user.
 */
package com.fenritra.drugs.activities

import android.app.Activity
import app.adapter.SectionAdapter
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.credentials.playservices.GoogleAccountCredentialProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.newDrugDetails.DrugScreen
import com.fenritra.drugs.data.repository.ProfessionsRepositoryImpl
import com.fenritra.drugs.fragments.RegistrationFragment2
import com.fenritra.drugs.network.entity.AuthProvider
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.nextViews.ProfessionNextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.BackendServer
import java.nio.file.Files

/** A doctor registers with e-mail and password, or with Google, title, specialisation and licence number. */
@RunWith(RobolectricTestRunner::class)
class RegistrationActivityTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own server.
     */
    private val server = BackendServer.start()
    /**
     * Building AppBackend stores the PL market and marks the device online on Wi-Fi before any
     * activity is built.
     */
    private val backend = AppBackend(server)
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.close()

    private fun waitFor(condition: () -> Boolean) = DrugScreen.waitUntil(condition)

    /**
     * Sets the text, then calls the field's focus listener with hasFocus false, as when the user
     * leaves the field; setText alone never calls it. A field without a focus listener makes this
     * throw.
     */
    private fun leave(field: EditText, text: String) {
        field.setText(text)
        field.onFocusChangeListener.onFocusChange(field, false)
    }

    /**
     * Idles first so that the previous step's work lands. It then waits until the adapter's
     * current list holds a ProfessionNextView with the given localTitle and clicks that row. A
     * final idle lets the click's results, such as a dialog, exist before the caller looks for
     * them.
     */
    private fun pick(activity: Activity, title: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.requireViewById<RecyclerView>(R.id.registration_recycler_view)
        // A lambda rather than a value, so that each poll reads the adapter's latest list.
        val position = { (list.adapter as SectionAdapter).currentList.indexOfFirst { it is ProfessionNextView && it.profession.localTitle == title } }
        waitFor { position() >= 0 } // the list's diff runs on a background thread
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        // position() is at least 0 here because waitFor only returns once the condition held.
        list.findViewHolderForAdapterPosition(position())!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aDoctorRegistersAndGoesHome() {
        // Must run before the activity is built, so that what the activity fetches at start comes
        // from the local server.
        backend.pointTheAppAtTheServer()
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        // Waits until the preferences hold PROFESSIONS_JSON before typing, so the profession step
        // has its data.
        waitFor { preferences.contains(ProfessionsRepositoryImpl.PROFESSIONS_JSON) }

        leave(activity.requireViewById(R.id.registration_email), "jan.nowak@example.com")
        leave(activity.requireViewById(R.id.registration_password), "Lek-2024!")
        activity.requireViewById<Button>(R.id.registration_continue).performClick()

        pick(activity, "Lekarz")
        // Picking this profession shows an AlertDialog whose positive button confirms it; the test
        // later expects internationalTitle "MD".
        val isMd = ShadowDialog.getLatestDialog() as AlertDialog
        isMd.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pick(activity, "Medycyna rodzinna")

        leave(activity.requireViewById(R.id.registration_name), "Jan Nowak")
        leave(activity.requireViewById(R.id.registration_license_number), "7654321")
        activity.requireViewById<Button>(R.id.registration_finish).performClick()

        // Registration finishes asynchronously, so the test polls isRegistered instead of reading
        // the user right away.
        waitFor { UserUtil.isRegistered(context) }
        val user = UserUtil.getUser(context)!!
        assertEquals("jan.nowak@example.com", user.email)
        assertEquals("MD", user.internationalTitle)
        assertEquals("Medycyna rodzinna", user.specialization)
        assertEquals("7654321", user.mdLicenseNumber)
        // peek leaves the intent in place, so the next line can still pop and check it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // ConfigCat's production flags have the home screen open the paywall for the new freemium user
        assertTrue(preferences.getBoolean(PaywallActivity.SHOULD_SHOW_PAYWALL, false))
    }

    @Test
    fun aNewGoogleUserFromTheLoginScreenRegistersWithoutAPassword() {
        // Sets the account the credential provider returns, read from the server's default data
        // directory. It must precede the Google click.
        GoogleAccountCredentialProvider.setAccountForTest(Files.readString(BackendServer.defaultDataDir().resolve("google-account.json")))
        backend.pointTheAppAtTheServer()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.requireViewById<View>(R.id.btn_google_login).performClick()

        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(RegistrationActivity::class.java.name, intent.component?.className)
        // Builds registration from the very intent login started, so the screen receives whatever
        // login put into it.
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        // Lets the startup work that reads the intent finish before the model is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        val user = activity.registrationModel.user
        assertEquals("piotr.zielinski@example.com", user.email)
        assertEquals("Piotr Zieliński", user.name)
        assertEquals(AuthProvider.GOOGLE, user.authProvider)
        // The Google route skips the e-mail step and opens directly on RegistrationFragment2.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is RegistrationFragment2)
        finishAsGoogleFamilyDoctor(activity)
    }

    @Test
    fun aGoogleSignUpFromTheFirstStepKeepsTheAccountsEmail() {
        GoogleAccountCredentialProvider.setAccountForTest(Files.readString(BackendServer.defaultDataDir().resolve("google-account.json")))
        backend.pointTheAppAtTheServer()
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        activity.requireViewById<Button>(R.id.registration_google).performClick()

        // Here the fragment changes only after the asynchronous sign-in, so the test waits for it.
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is RegistrationFragment2 }
        assertEquals("piotr.zielinski@example.com", activity.registrationModel.user.email)
        finishAsGoogleFamilyDoctor(activity)
    }

    /**
     * Same profession steps as the e-mail flow, but only the licence number is typed; the
     * account's name came from Google. It ends by checking that the stored user keeps the Google
     * e-mail and provider.
     */
    private fun finishAsGoogleFamilyDoctor(activity: RegistrationActivity) {
        pick(activity, "Lekarz")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pick(activity, "Medycyna rodzinna")
        leave(activity.requireViewById(R.id.registration_license_number), "1234567")
        activity.requireViewById<Button>(R.id.registration_finish).performClick()

        waitFor { UserUtil.isRegistered(context) }
        assertEquals("piotr.zielinski@example.com", UserUtil.getUser(context)!!.email)
        assertEquals(AuthProvider.GOOGLE, UserUtil.getUser(context)!!.authProvider)
    }
}
