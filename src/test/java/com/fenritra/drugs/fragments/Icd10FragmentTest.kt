/*
 * Robolectric tests that start MainActivity against a stub backend and switch the bottom
 * navigation to the ICD tab. They then drive its RecyclerView purely by shown text: drilling from
 * a chapter into a set and its codes, checking the rows kept for the level above, searching,
 * opening a code, and checking the free-usage limit for unregistered users. openIcdTab prepares
 * preferences and waits for the first chapter to be listed. After that, click and waitFor
 * alternate, and both run the main looper so adapter updates and started intents become visible.
 * started drains Robolectric's queue of started intents, so each call sees only the starts since
 * the previous one.
 */
package com.fenritra.drugs.fragments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingViewHolder
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.Icd10DetailActivity
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.databinding.Icd10ChapterPreviousLevelViewBinding
import com.fenritra.drugs.databinding.Icd10SetItemBinding
import com.fenritra.drugs.databinding.Icd10SetPreviousLevelViewBinding
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.customView.MainSearchView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.BackendServer
import java.time.Duration

/** The ICD tab browses the bundled ICD-10 classification (chapter → set → code), searches it and opens a code. */
@RunWith(RobolectricTestRunner::class)
class Icd10FragmentTest {
    /**
     * JUnit 4 builds a new instance for each test method, so each test has its own server.
     */
    private val server = BackendServer.start()
    private val backend = AppBackend(server)

    @After
    fun stop() = server.close()

    /** The app started from its launcher (the bundled ICD database extracted by its own workers), on the ICD tab. */
    private fun openIcdTab(): Pair<MainActivity, RecyclerView> {
        backend.pointTheAppAtTheServer()
        // commit() writes synchronously, so the flag is stored before MainActivity is built on the
        // next line.
        PreferenceManager.getDefaultSharedPreferences(backend.context).edit().putBoolean(MainActivity.FIRST_LAUNCH, false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Changing the selected item switches tabs, and idle() then runs the pending main-thread
        // work.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.icd10Fragment
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.tab_recycler_view)!!
        // "E00-E90" only shows once the ICD data is loaded into the list, so it marks the tab as
        // ready.
        waitFor(list, "E00-E90")
        return activity to list
    }

    @Test
    fun browsesSearchesAndOpensACode() {
        val (activity, list) = openIcdTab()
        assertTrue(texts(list).containsAll(listOf("Endocrine, nutritional and metabolic diseases", "Diseases of the circulatory system")))

        // A chapter row lists its sets, and a set row lists its codes, such as E84 and E78.0.
        click(list, "E00-E90")
        click(waitFor(list, "Metabolic disorders"), "Metabolic disorders")
        waitFor(list, "E84")
        assertTrue(texts(list).contains("E78.0"))
        // one level up: the chapter's and the set's rows, each with its code range and name
        assertEquals(listOf("E00-E90", "Endocrine, nutritional and metabolic diseases"), row(list, Icd10ChapterPreviousLevelViewBinding::class.java))
        assertEquals(listOf("E70-E90", "Metabolic disorders"), row(list, Icd10SetPreviousLevelViewBinding::class.java))
        // Tapping the set's row from the level above goes back up one level, to the chapter's
        // sets, where Diabetes mellitus is an ordinary set row.
        click(list, "Metabolic disorders")
        assertEquals(listOf("E10-E14", "Diabetes mellitus"), row(waitFor(list, "Diabetes mellitus"), Icd10SetItemBinding::class.java))

        val search = activity.findViewById<MainSearchView>(R.id.search_view)!!
        // A query with no match replaces the list with the no-results string.
        search.setQuery("xylophone")
        waitFor(list, activity.getString(R.string.search_no_results))
        search.setQuery("atrial")
        click(waitFor(list, "I48"), "I48")

        // single() fails unless exactly one of the drained intents targets the detail activity.
        val detail = started(activity).single { it.component?.className == Icd10DetailActivity::class.java.name }
        assertEquals("Atrial fibrillation and flutter", (detail.getSerializableExtra("icd10") as Icd10).name)
        // The open counts against the free ICD usages, and the counter reads 9 afterwards.
        assertEquals(9, UserUtil.getRemainingIcd10Usages(activity))
    }

    @Test
    fun anUnregisteredUserWithoutFreeUsagesIsAskedToRegister() {
        // The counter is set to 0 before the app starts, so the first code tapped is refused.
        UserUtil.setRemainingIcd10Usages(backend.context, 0)
        val (activity, list) = openIcdTab()

        click(list, "E00-E90")
        click(waitFor(list, "Metabolic disorders"), "Metabolic disorders")
        click(waitFor(list, "E84"), "E84")

        // The tap starts no detail screen and shows the register dialog instead.
        assertTrue(started(activity).none { it.component?.className == Icd10DetailActivity::class.java.name })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.register_dialog_text), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /**
     * Returns the texts of the first laid-out child whose holder's binding is an instance of the
     * given binding class. first() throws if no such child is laid out, and the cast throws if a
     * child's holder is not a BindingViewHolder.
     */
    private fun row(list: RecyclerView, binding: Class<*>): List<String> =
        texts((0 until list.childCount).map { list.getChildAt(it) }.first { binding.isInstance((list.getChildViewHolder(it) as BindingViewHolder).binding) })

    /**
     * nextStartedActivity removes each intent it returns, and generateSequence stops at the first
     * null, so the queue is left empty.
     */
    private fun started(activity: MainActivity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /**
     * Up to 100 rounds. Each round advances the main looper by 100 ms, lays the list out at an
     * exact 1080×8000 so it binds as many rows as fit, and sleeps 50 ms for background threads. In
     * the worst case that is 10 s of looper time and over 5 s of real time before the
     * AssertionError, which lists what was shown.
     */
    private fun waitFor(list: RecyclerView, text: String): RecyclerView {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 8000)
            if (text in texts(list)) return list
            Thread.sleep(50)
        }
        throw AssertionError("'$text' not shown; shown: ${texts(list)}")
    }

    private fun click(list: RecyclerView, text: String) {
        // Takes the first TextView, in pre-order, whose text matches exactly, then climbs up to
        // the list's direct child, the row itself, and clicks that row. first() throws if the text
        // is not shown.
        var view: View = views(list).first { it is TextView && it.text.toString() == text }
        while (view.parent !== list) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Pre-order: the view itself first, then each child's subtree in child order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }
}
