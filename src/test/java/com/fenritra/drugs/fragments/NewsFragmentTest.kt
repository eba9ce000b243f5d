/*
 * Robolectric tests of the home tab that MainActivity opens on: the news feed's items and its
 * subscribe card, the search field that switches to the drugs tab, and the settings button. The
 * companion object holds the helpers. openHomeTab starts the app against the stub server,
 * waitForText polls the list until a text shows, and texts and findText walk a view tree. Each
 * test creates its own stub server, and the app is pointed at it before the activity is built.
 */
package com.fenritra.drugs.fragments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.activities.SettingsActivity
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.newDrugDetails.DrugScreen
import com.fenritra.drugs.views.customView.MainSearchView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer

/** The launcher opens on the home tab, which shows the backend's news feed. */
@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {
    private val server = BackendServer.start()
    private val backend = AppBackend(server)

    @After
    fun stop() = server.close()

    @Test
    fun homeTabShowsTheNews() {
        val list = openHomeTab(backend)

        // waitForText returns the list's texts even on timeout. The assertions then check them and
        // put them into the failure message.
        val texts = waitForText(list, "Atorvastatin: updated reimbursement list")
        assertTrue(texts.toString(), "Atorvastatin: updated reimbursement list" in texts)
        assertTrue(texts.toString(), "New SmPC chapters: dosing in renal impairment" in texts)
        // an unpaid user's subscribe card is titled with the promotion text
        val promotion = list.context.getString(R.string.newsFeed_subscribe_promotion_text)
        // The promotion card may show after the news items, so the test waits for it separately.
        assertTrue(texts.toString(), promotion in waitForText(list, promotion))
    }

    @Test
    fun homeTabsSearchOpensTheDrugsTabWithItsSearchFieldFocused() {
        val root = openHomeTab(backend).rootView
        // Tapping the search field's text entry switches tabs, and idle() runs that switch before
        // the checks.
        root.findViewById<MainSearchView>(R.id.search_view)!!.searchViewTextEntry.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.drugsFragment, root.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId)
        val search = root.findViewById<MainSearchView>(R.id.search_view)!!
        assertTrue(search.searchViewTextEntry.isFocused)
    }

    @Test
    fun homeTabsSettingsButtonShowsItsWordAndOpensTheSettings() {
        val root = openHomeTab(backend).rootView
        val button = root.findViewById<ImageView>(R.id.settings_icon)!!
        // A positive intrinsic width shows that the button has a drawable with a real size.
        assertTrue(button.drawable.intrinsicWidth > 0)
        assertTrue(DrugScreen.textView(root, root.context.getString(R.string.settings)) != null)

        button.performClick()
        // This drains the application's queue of started intents. any() stops at the first intent
        // aimed at SettingsActivity.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertTrue(started.any { it.component?.className == SettingsActivity::class.java.name })
    }

    companion object {
        /** Starts the app from its launcher (market chosen, past the first start) and returns the home tab's list. */
        fun openHomeTab(backend: AppBackend): RecyclerView {
            backend.pointTheAppAtTheServer()
            PreferenceManager.getDefaultSharedPreferences(backend.context).edit().putBoolean(MainActivity.FIRST_LAUNCH, false).commit()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            return activity.findViewById<RecyclerView>(R.id.tab_recycler_view)!!
        }

        /** Lets the app's background work and the main thread run until the list shows the text. */
        fun waitForText(list: RecyclerView, text: String): List<String> {
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 4000)
                if (text in texts(list)) return texts(list)
                Thread.sleep(50)
            }
            return texts(list)
        }

        /**
         * Collects the texts of TextView leaves depth-first. Buttons and EditTexts are included
         * because they extend TextView.
         */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /**
         * Returns the first exactly matching TextView in depth-first order, or null when none
         * matches.
         */
        fun findText(view: View, text: String): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
            else -> null
        }
    }
}
