package com.fenritra.drugs.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.preference.PreferenceManager
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.activities.tools.AtcActivity
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.ShortcutManager
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.data.DownloadedDrugDatabase
import com.fenritra.drugs.fragments.Icd10Fragment
import com.fenritra.drugs.newDrugDetails.DrugScreen
import com.fenritra.drugs.views.customView.MainSearchView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer
import java.time.Duration

/** The home-screen widget's tiles and the launcher's shortcuts open the app where they say, searching the query they hand on. */
@RunWith(RobolectricTestRunner::class)
class FenritraMediumWidgetTest {
    private val server = BackendServer.start()
    private val backend = AppBackend(server)
    /**
     * The Application type gives the shadow that records activities started from the widget.
     */
    private val context = backend.context as Application

    @Before
    fun start() {
        backend.pointTheAppAtTheServer()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(MainActivity.FIRST_LAUNCH, false).commit()
    }

    @After
    fun stop() = server.close()

    @Test
    fun theWidgetsIcdTileOpensTheIcdTab() {
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        // The widget is created with the app's layout, and its view is returned; a tile click
        // records the tile's intent on the application.
        val widget = widgets.getViewFor(widgets.createWidget(FenritraMediumWidget::class.java, R.layout.fenritra_app_widget))

        widget.findViewById<View>(R.id.fenritra_medium_icd_tile)!!.performClick()
        val tap = shadowOf(context).nextStartedActivity
        assertEquals("fenritrawidget://widget/icd", tap.dataString)

        // Opening MainActivity with the tile's intent must select the ICD tab and place
        // Icd10Fragment in the container.
        val home = open(tap)
        assertEquals(R.id.icd10Fragment, home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.main_fragment_container) is Icd10Fragment)
    }

    @Test
    fun aSearchOfTheWidgetOpensItsTabSearchingTheQuery() {
        DownloadedDrugDatabase.forget(backend) // a new process: its start extracts the bundled ICD database
        open(Intent(context, MainActivity::class.java))
        // This blocks until extraction has finished, so the ICD search later in this test has
        // data.
        DrugScreen.waitUntil { Fenritra.isIcdDatabaseReady() }

        val drugs = open(Intent(Intent.ACTION_VIEW, Uri.parse("fenritrawidget://widget/search?q=atorvastatin")))
        // The q parameter fills the tab's search view, and the wait below shows that the search
        // was also run.
        assertEquals("atorvastatin", drugs.findViewById<MainSearchView>(R.id.search_view)!!.query.toString())
        DrugScreen.waitUntil { "Atoris 20 mg tabletki powlekane" in shown(drugs) }
        // the query is the tile's once: the tab chosen again from the bottom bar starts empty
        val bar = drugs.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        bar.selectedItemId = R.id.newsFragment
        bar.selectedItemId = R.id.drugsFragment
        shadowOf(Looper.getMainLooper()).idle()
        // A trip to the news tab and back leaves the search view empty.
        assertEquals("", drugs.findViewById<MainSearchView>(R.id.search_view)!!.query.toString())

        // The ICD URI with q=I48 selects the ICD tab, fills its search and lists the matching
        // entry.
        val icd = open(Intent(Intent.ACTION_VIEW, Uri.parse("fenritrawidget://widget/icd?q=I48")))
        assertTrue(icd.supportFragmentManager.findFragmentById(R.id.main_fragment_container) is Icd10Fragment)
        assertEquals("I48", icd.findViewById<MainSearchView>(R.id.search_view)!!.query.toString())
        DrugScreen.waitUntil { "Atrial fibrillation and flutter" in shown(icd) }
    }

    @Test
    fun theAtcShortcutOpensTheAtcBrowser() {
        open(Intent(context, MainActivity::class.java))
        // Starting MainActivity registers exactly these four dynamic shortcuts, keyed by their
        // IDs.
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(context).associateBy { it.id }
        assertEquals(
            setOf(
                ShortcutManager.DRUG_SEARCH_SHORTCUT_ID, ShortcutManager.DRUG_ICD_SHORTCUT_ID,
                ShortcutManager.DRUG_TOOLS_SHORTCUT_ID, ShortcutManager.DRUG_ATC_SHORTCUT_ID,
            ),
            shortcuts.keys,
        )

        val home = open(shortcuts.getValue(ShortcutManager.DRUG_ATC_SHORTCUT_ID).intent)
        // Every activity MainActivity started is drained. Other screens from the start may be
        // among them, so only membership of AtcActivity is checked.
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(opened.toString(), AtcActivity::class.java.name in opened)
    }

    private fun shown(activity: MainActivity): List<String> {
        // An exact 1080 by 1920 measure and layout gives lists a size, so their rows are bound
        // before texts is read.
        activity.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        activity.window.decorView.layout(0, 0, 1080, 1920)
        return DrugScreen.texts(activity)
    }

    private fun open(intent: Intent): MainActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Ten rounds give one second of looper time and about half a second of real sleep for
        // background threads.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return home
    }
}
