package com.fenritra.drugs.newDrugDetails

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenritra.drugs.R
import com.fenritra.drugs.data.AppBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer
import java.time.Duration

/** J12: a drug's details opened: its name and active ingredient, its share link, it joins the recent drugs, and its star makes it a favourite. */
@RunWith(RobolectricTestRunner::class)
class NewDrugDetailActivityTest {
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
        val activity = Robolectric.buildActivity(NewDrugDetailActivity::class.java, intent).setup().get()
        settle(activity)
        val shown = texts(activity.window.decorView)
        // the overview from the backend: prescribing and other info
        assertTrue(
            shown.containsAll(
                listOf("Atoris 20 mg tabletki powlekane", "atorvastatin", "Rp - Prescription only", "2 - List B: partly reimbursed", "film-coated tablet", "KRKA d.d."),
            ),
        )

        shadowOf(activity).clickMenuItem(R.id.share_drug_item)
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(
            "https://fenritra.co/pl/drugs/${AppBackend.ATORIS}/atoris-20-mg-tabletki-powlekane",
            share.getStringExtra(Intent.EXTRA_TEXT),
        )

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as NewDrugDetailFragment
        assertEquals(listOf(AppBackend.ATORIS), runBlocking { fragment.recentDrugsManager.getRecentDrugs() }.map { it.drugId })

        // the star of a user without an account keeps the drug as a favourite on the device
        shadowOf(activity).clickMenuItem(R.id.toggle_favorite)
        DrugScreen.waitUntil { runBlocking { fragment.favoriteDrugsManager.isFavorite(AppBackend.ATORIS) } }
    }

    private fun settle(activity: android.app.Activity) = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
        activity.window.decorView.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        activity.window.decorView.layout(0, 0, 1080, 1920)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
