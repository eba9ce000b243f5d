/*
 * Drives the profile page of a user who is logged in through the backend before each test. Each
 * test checks the account fields the page shows or the action a row starts. Rows are clicked
 * through the parent of their title view. confirm accepts the latest dialog and idles the looper.
 * Results that come back from the backend are awaited with waitFor instead of a single idle.
 */
package com.fenritra.drugs.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fenritra.drugs.R
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.newDrugDetails.DrugScreen
import com.fenritra.drugs.data.dataSource.UserDataSource
import com.fenritra.drugs.data.repository.UserRepositoryImpl
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.utils.UserUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.BackendServer

/** The profile page of a logged-in user (account, e-mail consent, edit, data export, password, log out, delete). */
@RunWith(RobolectricTestRunner::class)
class ProfilePageActivityTest {
    private val server = BackendServer.start()
    private val backend = AppBackend(server)
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.close()

    /**
     * Polls the condition through DrugScreen.waitUntil instead of asserting once, because backend
     * replies arrive later.
     */
    private fun waitFor(condition: () -> Boolean) = DrugScreen.waitUntil(condition)

    @Before
    fun logIn() = backend.logInOnTheScreen()

    private fun openProfile() = Robolectric.buildActivity(ProfilePageActivity::class.java).setup().get()

    /**
     * The clickable row is the title view's parent; the cast throws if that parent is not a View.
     */
    private fun row(activity: ProfilePageActivity, title: Int) = activity.requireViewById<View>(title).parent as View

    /**
     * Presses the positive button of the most recent dialog, then idles so its handler runs.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheAccountAndSendsTheEmailConsent() {
        val activity = openProfile()

        // The subtitle shows the account's e-mail, and the name, title and workplace come from the
        // logged-in account.
        assertEquals(AppBackend.EMAIL, activity.requireViewById<TextView>(R.id.subtitle).text.toString())
        assertEquals("Anna Kowalska", activity.requireViewById<TextView>(R.id.name).text.toString())
        assertEquals("Lekarz", activity.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals("Szpital Miejski", activity.requireViewById<TextView>(R.id.workplace).text.toString())
        val consent = activity.requireViewById<CompoundButton>(R.id.email_consent)
        // The account starts with e-mail consent off.
        assertFalse(consent.isChecked)

        // The click toggles consent on; the stored user is then polled until it reports true.
        consent.performClick()

        waitFor { UserUtil.getUser(context).emailConsent == true }

        // The edit row opens the edit page.
        row(activity, R.id.profile_edit_title).performClick()
        assertEquals(ProfilePageEditActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun exportsTheDataAndOpensTheChangePasswordPage() {
        val activity = openProfile()

        // The data export asks for one confirmation, then the page waits for the toast it shows.
        row(activity, R.id.personal_data_title).performClick()
        confirm()
        waitFor { ShadowToast.getTextOfLatestToast() == "\ud83d\udce9 \u2714" }

        // The password row opens a VIEW intent with the change-password path.
        row(activity, R.id.password).performClick()
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("www.drugref.example", tab.data!!.host)
        assertEquals("/change-password", tab.data!!.path)
        // The access token goes in the query, so the page can act for the logged-in user.
        assertEquals(UserUtil.getAccessToken(context), tab.data!!.getQueryParameter("access_token"))
    }

    @Test
    fun logsOut() {
        val activity = openProfile()

        // Logging out needs one confirmation; after it the user is no longer registered and the
        // app returns to MainActivity.
        row(activity, R.id.log_out).performClick()
        confirm()

        assertFalse(UserUtil.isRegistered(context))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun deletesTheAccountAfterTwoConfirmations() {
        val activity = openProfile()

        // Deleting asks twice, and each confirm accepts the latest dialog in turn.
        row(activity, R.id.delete_account_title).performClick()
        confirm()
        confirm()

        // Deletion finishes asynchronously, so the page waits until the user is no longer
        // registered before checking the toast.
        waitFor { !UserUtil.isRegistered(context) }
        assertEquals(context.getString(R.string.profile_page_deleted_user), ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Logging in again with the same credentials gives Either.Left, so the backend no longer
        // accepts the account.
        val again = runBlocking { UserRepositoryImpl(UserDataSource(backend.fenritraApi)).login("pl", AppBackend.PASSWORD, AppBackend.EMAIL) }
        assertTrue(again is Either.Left)
    }
}
