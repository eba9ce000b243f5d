package com.fenritra.drugs.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.preference.PreferenceManager
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.activities.tools.AtcActivity
import com.fenritra.drugs.app.ShortcutManager
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.fragments.Icd10Fragment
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

/** J35: the home-screen widget's tiles and the launcher's shortcuts open the app where they say. */
@RunWith(RobolectricTestRunner::class)
class FenritraMediumWidgetTest {
    private val server = BackendServer.start()
    private val backend = AppBackend(server)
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
        val widget = widgets.getViewFor(widgets.createWidget(FenritraMediumWidget::class.java, R.layout.fenritra_app_widget))

        widget.findViewById<View>(R.id.fenritra_medium_icd_tile)!!.performClick()
        val tap = shadowOf(context).nextStartedActivity
        assertEquals("fenritrawidget://widget/icd", tap.dataString)

        val home = open(tap)
        assertEquals(R.id.icd10Fragment, home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.main_fragment_container) is Icd10Fragment)
    }

    @Test
    fun theAtcShortcutOpensTheAtcBrowser() {
        open(Intent(context, MainActivity::class.java))
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(context).associateBy { it.id }
        assertEquals(
            setOf(
                ShortcutManager.DRUG_SEARCH_SHORTCUT_ID, ShortcutManager.DRUG_ICD_SHORTCUT_ID,
                ShortcutManager.DRUG_TOOLS_SHORTCUT_ID, ShortcutManager.DRUG_ATC_SHORTCUT_ID,
            ),
            shortcuts.keys,
        )

        val home = open(shortcuts.getValue(ShortcutManager.DRUG_ATC_SHORTCUT_ID).intent)
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(opened.toString(), AtcActivity::class.java.name in opened)
    }

    private fun open(intent: Intent): MainActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return home
    }
}
