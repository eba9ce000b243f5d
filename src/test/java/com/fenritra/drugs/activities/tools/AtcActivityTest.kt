/*
 * Tests the ATC screen against a local server, with a drug database prepared by
 * DownloadedDrugDatabase.startTheApp. One test clicks level by level down to a terminal code,
 * opens its drug list and waits for a product name. The other searches with a query that matches
 * nothing and one that does, then checks that back steps one level up. waitFor polls by idling,
 * laying the list out at a fixed size and reading its visible texts, while click climbs from a
 * matched text to the list's direct child. After each test the server, the database and the
 * process-wide query subject are all reset.
 */
package com.fenritra.drugs.activities.tools

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingViewHolder
import com.fenritra.drugs.R
import com.fenritra.drugs.app.rx_subjects.AtcQuerySubject
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.data.DownloadedDrugDatabase
import com.fenritra.drugs.databinding.AtcDrugsItemBinding
import com.fenritra.drugs.newDrugDetails.DrugScreen
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer

/** Browse and search the ATC classification of the drug database and list the drugs of an ATC code. */
@RunWith(RobolectricTestRunner::class)
class AtcActivityTest {
    private val server = BackendServer.start()
    private val backend = AppBackend(server)

    @After
    fun stop() {
        server.close()
        // The database prepared for this backend is dropped, so the next test starts without it.
        DownloadedDrugDatabase.forget(backend)
        AtcQuerySubject.getInstance().query = null // the query subject is process-wide too
    }

    private fun openAtc(): Pair<AtcActivity, RecyclerView> {
        DownloadedDrugDatabase.startTheApp(backend)
        val activity = DrugScreen.start(AtcActivity::class.java, Intent(backend.context, AtcActivity::class.java))
        return activity to activity.findViewById(R.id.recycler_view_atc)!!
    }

    @Test
    fun browsesDownToATerminalCodeAndListsItsDrugs() {
        val (activity, list) = openAtc()
        waitFor(list, "Cardiovascular system")
        // The top level shows letter codes alongside their names.
        assertTrue(texts(list).containsAll(listOf("A", "C", "N", "Nervous system")))

        // Each code is awaited before it is clicked; click takes the last matching row.
        for (code in listOf("C", "C10", "C10A", "C10AA", "C10AA05")) click(waitFor(list, code), code)
        waitFor(list, activity.getString(R.string.atc_drugs_of) + " (C10AA05)")

        // Finds the list's direct child whose view holder binds AtcDrugsItemBinding; the cast
        // assumes every row's holder is a BindingViewHolder.
        val drugsRow = views(list).first { it.parent === list && (list.getChildViewHolder(it) as BindingViewHolder).binding is AtcDrugsItemBinding }
        // The row's texts in view order: the substance, then "1".
        assertEquals(listOf("Atorvastatin", "1"), texts(drugsRow))
        drugsRow.performClick()
        val drugs = shadowOf(activity).nextStartedActivity
        assertEquals(DrugListPaginatedActivity::class.java.name, drugs.component?.className)
        val drugList = DrugScreen.start(DrugListPaginatedActivity::class.java, drugs)
        // Succeeds once the product name appears anywhere in the drug list's window.
        DrugScreen.waitFor(drugList.window.decorView) { DrugScreen.textView(drugList.window.decorView, "Atoris 20 mg tabletki powlekane") }
    }

    @Test
    fun searchesCodesAndGoesBackUpTheLevelsOfAFoundOne() {
        val (activity, list) = openAtc()
        val search = activity.findViewById<SearchView>(R.id.search_view)!!
        // false types the query without submitting it, so results follow from the text alone.
        search.setQuery("zzz", false)
        waitFor(list, activity.getString(R.string.search_no_results))

        search.setQuery("warfa", false)
        click(waitFor(list, "Warfarin"), "Warfarin")
        waitFor(list, activity.getString(R.string.atc_drugs_of) + " (B01AA03)")

        // back goes one level up (the levels above the found code were stacked), not out of the screen
        activity.onBackPressedDispatcher.onBackPressed()
        // Back shows the parent level B01AA, which still lists the found code.
        waitFor(list, activity.getString(R.string.atc_classification) + " (B01AA)")
        assertTrue(texts(list).contains("B01AA03"))
        // The activity not finishing shows that back was handled within the screen.
        assertTrue(!activity.isFinishing)
    }

    /**
     * Up to 100 rounds of idling, an exact 1080 × 8000 measure and layout, and a 50 ms sleep,
     * which gives at least five seconds. On timeout it throws with every text shown, so a failure
     * reports what was on screen.
     */
    private fun waitFor(list: RecyclerView, text: String): RecyclerView {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 8000)
            if (text in texts(list)) return list
            Thread.sleep(50)
        }
        throw AssertionError("'$text' not shown; shown: ${texts(list)}")
    }

    /** Clicks the row of [list] that shows [text] as the last of its kind (the level being opened is below the stacked ones). */
    private fun click(list: RecyclerView, text: String) {
        // last throws if no TextView carries the text. Climbing parents up to the list's direct
        // child reaches the row view, the one that takes the click.
        var view: View = views(list).last { it is TextView && it.text.toString() == text }
        while (view.parent !== list) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Only visible TextViews count, so hidden labels never satisfy waitFor or a texts check.
     */
    private fun texts(view: View) = views(view).filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
}
