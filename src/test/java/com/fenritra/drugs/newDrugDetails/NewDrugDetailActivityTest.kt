/*
 * Robolectric tests that open NewDrugDetailActivity against a stub backend server and check what
 * the screen shows: the overview text, the shared link, the recent and favourite records, the
 * reimbursement note and warning sign, the not-found state, and an offline warning tag. Each test
 * builds the activity from an intent, lets it settle, and reads the visible text through texts().
 * settle() advances the main looper and lays out the window. Without it, background results and
 * views created during layout would not be on screen yet.
 */
package com.fenritra.drugs.newDrugDetails

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenritra.drugs.R
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.data.DownloadedDrugDatabase
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.UserUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer
import java.time.Duration

/** A drug's details opened: its name and active ingredient, its share link, it joins the recent drugs, and its star makes it a favourite. */
@RunWith(RobolectricTestRunner::class)
class NewDrugDetailActivityTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own server, and
     * stop() closes it afterwards.
     */
    private val server = BackendServer.start()
    private val backend = AppBackend(server)

    @After
    fun stop() = server.close()

    @Test
    fun showsTheDrugSharesItsLinkAndRecordsItAsRecent() {
        backend.pointTheAppAtTheServer()
        val intent = NewDrugDetailActivity.newIntent(
            backend.context, AppBackend.ATORIS, "Atoris 20 mg tabletki powlekane", "atorvastatin", 0, "C10AA05",
            true, false, true, null, "2", false,
        )
        // setup() takes the activity through create, start and resume and makes it visible before
        // any checks run.
        val activity = Robolectric.buildActivity(NewDrugDetailActivity::class.java, intent).setup().get()
        // With the default of 20 rounds, the looper clock moves on 2 s, and other threads get
        // about 1 s of real time.
        settle(activity)
        // Only text in visible views is collected, so text inside a hidden container does not
        // count.
        val shown = texts(activity.window.decorView)
        // the overview from the backend: prescribing and other info
        assertTrue(
            shown.containsAll(
                listOf("Atoris 20 mg tabletki powlekane", "atorvastatin", "Rp - Prescription only", "2 - List B: partly reimbursed", "film-coated tablet", "KRKA d.d."),
            ),
        )

        shadowOf(activity).clickMenuItem(R.id.share_drug_item)
        // The started intent carries the share intent in EXTRA_INTENT. The !! makes the test fail
        // if no share was started.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The link ends with the drug name lowercased and with hyphens for spaces: "Atoris 20 mg
        // tabletki powlekane" becomes "atoris-20-mg-tabletki-powlekane".
        assertEquals(
            "https://fenritra.co/pl/drugs/${AppBackend.ATORIS}/atoris-20-mg-tabletki-powlekane",
            share.getStringExtra(Intent.EXTRA_TEXT),
        )

        // The cast fails, and the test with it, if the container holds a different fragment.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as NewDrugDetailFragment
        // Exactly one recent entry is expected: the drug just opened.
        assertEquals(listOf(AppBackend.ATORIS), runBlocking { fragment.recentDrugsManager.getRecentDrugs() }.map { it.drugId })

        // the star of a user without an account keeps the drug as a favourite on the device
        shadowOf(activity).clickMenuItem(R.id.toggle_favorite)
        // The condition is given to waitUntil instead of being asserted once, so it may become
        // true after the click returns.
        DrugScreen.waitUntil { runBlocking { fragment.favoriteDrugsManager.isFavorite(AppBackend.ATORIS) } }
    }

    @Test
    fun showsTheReimbursementNoteAndTheWarningSignsOfWarfin() {
        backend.pointTheAppAtTheServer()
        val intent = NewDrugDetailActivity.newIntent(
            backend.context, "3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b08", "Warfin 5 mg tabletki", "warfarin", 0, "B01AA03", true, false, true, null, "1", false,
        )
        val activity = Robolectric.buildActivity(NewDrugDetailActivity::class.java, intent).setup().get()
        // the reimbursing note (a collapsible row: its title and its text) and the warning signs row with its one sign
        val rows = listOf(
            "Reimbursed for all registered indications",
            "Reimbursed for all registered indications with a 30 % co-payment.",
            activity.getString(R.string.warning_signs_title),
        )
        // No settle runs after setup here. Each check runs one settle round (100 ms of looper time
        // plus layout) before it reads the screen.
        DrugScreen.waitUntil { settle(activity, 1); texts(activity.window.decorView).containsAll(rows) }
        val signs = activity.findViewById<ViewGroup>(R.id.warning_icons_top)!!
        // Exactly one child is expected for the drug's one warning sign.
        assertEquals(1, signs.childCount)
        assertEquals(View.VISIBLE, signs.getChildAt(0).visibility) // the drawable that the sign's picture names
    }

    @Test
    fun aDrugNeitherTheBackendNorTheOfflineDatabaseHasIsReportedNotFound() {
        backend.pointTheAppAtTheServer()
        UserUtil.setUserEntitlements(backend.context, setOf("pro")) // offline access: the local database is tried
        val intent = NewDrugDetailActivity.newIntent(
            backend.context, "3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4bff", "Unknown 1 mg", null, 0, null, true, false, true, null, null, false,
        )
        val activity = Robolectric.buildActivity(NewDrugDetailActivity::class.java, intent).setup().get()
        // Both the title and the description of the not-found state must be on screen.
        val error = listOf(activity.getString(R.string.drug_details_not_found_title), activity.getString(R.string.drug_details_not_found_description))
        DrugScreen.waitUntil { settle(activity, 1); texts(activity.window.decorView).containsAll(error) }
    }

    @Test
    fun offlineTheDownloadedDatabaseGivesIbupromItsOneWarningTag() {
        DownloadedDrugDatabase.startTheApp(backend)
        CountryManager(backend.context).persistCountry(Country.SI) // the market whose drugs carry warning tags
        UserUtil.setUserEntitlements(backend.context, setOf("pro")) // offline access: the local database is read
        // The server is closed before the screen opens, so the detail is read with no backend
        // running.
        server.close()
        val activity = DrugScreen.open(
            DrugScreen.detailIntent("3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b03", "Ibuprom 400 mg tabletki drażowane", "ibuprofen", 0, "M01AE01"),
        )
        DrugScreen.waitUntil { settle(activity, 1); texts(activity.window.decorView).contains(activity.getString(R.string.tag_driving_not_advised)) }
        // This check runs after the wait above has succeeded, so the screen has already loaded
        // when it confirms the second tag is absent.
        assertFalse(texts(activity.window.decorView).contains(activity.getString(R.string.tag_limited_quantity)))
    }

    /**
     * Each round advances the main looper by 100 ms, running the tasks that fall due. It then
     * sleeps 50 ms of real time for other threads. Last, it measures and lays out the window at
     * exactly 1080×1920, so views that add children only during layout have them.
     */
    private fun settle(activity: android.app.Activity, times: Int = 20) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
        activity.window.decorView.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        activity.window.decorView.layout(0, 0, 1080, 1920)
    }

    /**
     * The visibility check comes first, so an invisible or gone group hides its whole subtree.
     * Blank TextViews are skipped, and button labels count, since Button is a TextView.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
