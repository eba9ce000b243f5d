/*
 * Drives the profile edit page of a logged-in user: it picks entries from the page's drop-downs,
 * enters a licence number and saves. Then it checks the result both in the locally stored user and
 * on the backend account. pick opens a drop-down and finds its popup by reading the window list
 * through reflection, and listIn searches that popup for the ListView. A successful save finishes
 * the page; a refused one shows a dialog and a field error and leaves the backend unchanged.
 */
package com.fenritra.drugs.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.fenritra.drugs.R
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.newDrugDetails.DrugScreen
import com.fenritra.drugs.utils.UserUtil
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
import org.robolectric.util.ReflectionHelpers
import stubserver.BackendServer

/** A logged-in doctor edits the profile (specialisation, subspecialisation, licence number) and saves it. */
@RunWith(RobolectricTestRunner::class)
class ProfilePageEditActivityTest {
    private val server = BackendServer.start()
    private val backend = AppBackend(server)
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.close()

    private fun waitFor(condition: () -> Boolean) = DrugScreen.waitUntil(condition)

    @Before
    fun logIn() = backend.logInOnTheScreen()

    /** The edit page opened for the first time: it offers the backend's professions at once. */
    private fun openEditPage(): ProfilePageEditActivity = Robolectric.buildActivity(ProfilePageEditActivity::class.java).setup().get()

    /** Opens a drop-down of the page and picks [entry] from the popup list it shows. */
    private fun pick(activity: ProfilePageEditActivity, dropDown: Int, entry: String) {
        activity.requireViewById<View>(dropDown).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The popup has its own window, so it is not in the activity's view tree; the last entry
        // of WindowManagerGlobal's mViews is the newest window.
        val views = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        // !! fails the test if the newest window holds no ListView.
        val list = listIn(views.last())!!
        // Entries are matched by their toString(); first() throws when the entry is not offered.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == entry }
        // performItemClick with a view from the adapter fires the list's item listener as a tap
        // would.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the account from the server with the stored access token, blocking on the first value
     * emitted.
     */
    private fun accountOnTheBackend() = backend.fenritraApi.getUserInfo(UserUtil.getAccessToken(context)).toBlocking().first()

    /**
     * The search is depth-first and returns the first ListView found, or null when there is none.
     */
    private fun listIn(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun savesTheNewSpecialisationToTheAccount() {
        val activity = openEditPage()
        // The page opens showing the account's profession.
        assertEquals("Lekarz", activity.requireViewById<TextView>(R.id.spinner_title).text.toString())

        pick(activity, R.id.spinner_specs, "Choroby wewnętrzne")
        pick(activity, R.id.spinner_sub_spec, "Kardiologia")
        // Saving runs through the backend, so the test waits for the page to finish before reading
        // the stored user.
        activity.requireViewById<Button>(R.id.save_profile).performClick()

        waitFor { activity.isFinishing }
        val user = UserUtil.getUser(context)
        assertEquals("Choroby wewnętrzne", user.specialization)
        assertEquals("Kardiologia", user.subspecialization)
        // The backend account reflects the save too, not just the local user.
        assertEquals("Kardiologia", accountOnTheBackend().subspecialization)
    }

    @Test
    fun refusesAnIncompleteProfileOrAWrongLicenceNumber() {
        val activity = openEditPage()

        // Only the specialisation is picked, with no subspecialisation, and a licence number the
        // page rejects.
        pick(activity, R.id.spinner_specs, "Choroby wewnętrzne")
        activity.requireViewById<EditText>(R.id.license_number).setText("123")
        activity.requireViewById<Button>(R.id.save_profile).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The save is refused with a fill-the-form dialog, and the licence field shows its
        // invalid-number error.
        assertEquals(context.getString(R.string.fill_form_correctly), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(context.getString(R.string.invalid_license_number), activity.requireViewById<com.google.android.material.textfield.TextInputLayout>(R.id.license_number_til).error)
        assertFalse(activity.isFinishing)
        // The backend keeps the specialisation the account had before, so nothing was saved.
        assertEquals("Medycyna rodzinna", accountOnTheBackend().specialization)
    }
}
