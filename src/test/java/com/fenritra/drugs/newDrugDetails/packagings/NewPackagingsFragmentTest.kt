/*
 * Checks a drug's packagings tab against a stub backend. Each test builds NewDrugDetailActivity
 * from an intent and settles it by idling the main looper and forcing a 1080 × 1920 layout. It
 * then reads the texts of visible views. The first test selects the tab by index and checks the
 * order and content of the packaging rows. The second opens the tab straight from the intent and
 * scrolls the list to its end until all collapsible rows and their texts have been seen.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.newDrugDetails.DrugScreen
import com.fenritra.drugs.newDrugDetails.NewDrugDetailActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer
import java.time.Duration

/** A drug's packagings tab: each packaging with its price, reimbursement and codes. */
@RunWith(RobolectricTestRunner::class)
class NewPackagingsFragmentTest {
    /**
     * Started per test instance and closed in stop.
     */
    private val server = BackendServer.start()
    private val backend = AppBackend(server)

    @After
    fun stop() = server.close()

    @Test
    fun listsThePackagingsOfTheDrug() {
        backend.pointTheAppAtTheServer()
        val intent = NewDrugDetailActivity.newIntent(
            backend.context, AppBackend.ATORIS, "Atoris 20 mg tabletki powlekane", "atorvastatin", 0, "C10AA05",
            true, false, true, null, "2", false,
        )
        val activity = Robolectric.buildActivity(NewDrugDetailActivity::class.java, intent).setup().get()
        settle(activity)
        // Index 3 selects the packagings tab; the settle that follows lets its data load and lay
        // out.
        activity.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(3)!!.select()
        settle(activity)
        val shown = texts(activity.window.decorView)
        // cheapest for the patient first, each with its price, co-payment and code
        val packagings = shown.map { it.replace('\u00a0', ' ') }.filter { it.endsWith("(blister)") || it.startsWith("PLN") || it.startsWith("59099909") }
        // Four entries per packaging, in screen order, so the assertion also fixes the order of
        // the packagings.
        assertEquals(
            listOf(
                "30 tablets (blister)", "PLN 18.52", "PLN 5.56", "5909990935413",
                "90 tablets (blister)", "PLN 49.9", "PLN 14.97", "5909990935420",
            ),
            packagings,
        )
    }

    @Test
    fun showsTheReimbursementRowsOfAPackaging() {
        backend.pointTheAppAtTheServer()
        val intent = NewDrugDetailActivity.newIntent(
            backend.context, "3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b08", "Warfin 5 mg tabletki", "warfarin", 3, "B01AA03",
            true, false, true, null, "1", false,
        )
        val activity = Robolectric.buildActivity(NewDrugDetailActivity::class.java, intent).setup().get()
        // Waits until the packagings list exists, since the tab is built after the activity
        // starts.
        val list = DrugScreen.waitFor(activity.window.decorView) { activity.findViewById<RecyclerView>(R.id.recycler_view_packagings_details) }
        val shown = mutableSetOf<String>()
        // the collapsible rows, each title with its text, down to the last row of the list
        val rows = listOf(
            activity.getString(R.string.common_insurance_list), "List A: fully reimbursed",
            activity.getString(R.string.packagings_issuing), "Prescription only",
            activity.getString(R.string.packagings_reimbursing_note),
            "Reimbursed for all registered indications\nReimbursed for all registered indications with a 30 % co-payment.",
            activity.getString(R.string.packagings_reimbursed_icd10), "I48",
        )
        // Each round settles once, adds the list's texts to a set, and scrolls to the last item.
        // Rows that scroll out are unbound but stay in the set. DrugScreen.waitUntil ends when all
        // rows have been seen, or fails after its 200 rounds.
        DrugScreen.waitUntil {
            settle(activity, 1)
            shown += texts(list)
            list.adapter?.let { list.scrollToPosition(it.itemCount - 1) }
            shown.containsAll(rows)
        }
    }

    /**
     * The first test uses 20 rounds; the second passes 1 per polling round.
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
     * Unlike the other texts helpers, blank TextViews are skipped, so empty labels do not enter
     * the lists compared above.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
