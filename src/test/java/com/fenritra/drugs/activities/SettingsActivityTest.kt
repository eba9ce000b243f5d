/*
 * Exercises the settings list under Robolectric. Each test builds the activity and pumps the
 * looper, then finds rows by title in the SectionAdapter's current list, scrolling to each row so
 * that a view holder exists before clicking. Clicks are verified through the next started intent
 * on the activity's shadow. The theme dialog is verified through its radio buttons and the stored
 * preference, and the about pages by building the started activities themselves. stop resets the
 * process-wide night mode and closes the server started for each test instance.
 */
package com.fenritra.drugs.activities

import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SectionAdapter
import com.fenritra.drugs.R
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.views.nextViews.IconTextNextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.BackendServer

/** The settings hub (account row, theme, FAQ and the other links, legal pages, version footer). */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val server = BackendServer.start()
    private val backend = AppBackend(server)
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        // Night mode is global in AppCompatDelegate; resetting it keeps the dark choice from one
        // test out of later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        server.close()
    }

    /**
     * A fixed twenty rounds of idling plus 50 ms sleeps, for work that finishes on background
     * threads.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun openSettings(): SettingsActivity {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle()
        return activity
    }

    /** The settings row titled [title], scrolled into view. */
    private fun row(activity: SettingsActivity, title: String): View {
        val list = activity.requireViewById<RecyclerView>(R.id.recycler_view_settings)
        // Only IconTextNextView items are matched. indexOfFirst gives -1 when nothing matches, and
        // the assert reports which title was missing.
        val position = (list.adapter as SectionAdapter).currentList.indexOfFirst { it is IconTextNextView && it.title == title }
        assertTrue("no row $title", position >= 0)
        // Scrolling and then idling makes the list bind the row; for an unbound row
        // findViewHolderForAdapterPosition returns null and the !! throws.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Depth-first, listing each parent before its children and including the root itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Collects the text of every TextView in the tree, whether visible or not.
     */
    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun opensTheLinksAndPagesAndSwitchesTheTheme() {
        val activity = openSettings()
        val shadow = shadowOf(activity)

        row(activity, context.getString(R.string.log_in)).performClick()
        assertEquals(LoginActivity::class.java.name, shadow.nextStartedActivity.component?.className)

        row(activity, context.getString(R.string.faq)).performClick()
        val faq = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, faq.action)
        // clearQuery drops the query string so that the base address is compared alone; the
        // platform parameter is checked separately against the app id.
        assertEquals("https://www.drugref.example/pl/docs/faq", faq.data!!.buildUpon().clearQuery().build().toString())
        assertEquals(ApiUtil.getAppID(context), faq.data!!.getQueryParameter("platform"))

        row(activity, context.getString(R.string.private_policy)).performClick()
        assertEquals(context.getString(R.string.MDL_WEBPAGE_PRIVACY_POLICY), shadow.nextStartedActivity.dataString)

        val themeRow = row(activity, context.getString(R.string.theme_settings_item))
        themeRow.performClick()
        // The theme dialog's radio buttons are found by walking its window's decor view; single
        // fails if no button or several buttons carry the dark label.
        views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RadioButton>()
            .single { it.text == context.getString(R.string.settings_theme_dark) }.performClick()
        // The default of -1 would mean nothing was stored; the dark choice must store
        // MODE_NIGHT_YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, PreferenceManager.getDefaultSharedPreferences(context).getInt(ThemeUtils.THEME_SELECTION, -1))
        // the night mode now recreates every open activity, of this and of earlier tests in this JVM: the row is read without running the looper
        DataBindingUtil.getBinding<ViewDataBinding>(themeRow)!!.executePendingBindings()
        // After the pending bindings run, the row itself shows the dark label.
        assertTrue(context.getString(R.string.settings_theme_dark) in texts(themeRow))
    }

    @Test
    fun theAboutRowsOpenTheirPages() {
        val activity = openSettings()
        // Each title is clicked, its intent is checked, and the page is built from that intent.
        // map keeps the built activities in list order, so last() is the licences page.
        val pages = listOf(
            R.string.manufacturer_relationship to ManufacturerActivity::class.java,
            R.string.sources to SourcesActivity::class.java,
            R.string.usage_and_data to DataCollectionActivity::class.java,
            R.string.third_party_licenses to LicensesActivity::class.java,
        ).map { (title, page) ->
            row(activity, context.getString(title)).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(page.name, intent.component?.className)
            Robolectric.buildActivity(page, intent).setup().get()
        }

        val licences = pages.last().requireViewById<WebView>(R.id.webView)
        // The WebView's loaded data is base64-encoded; decoded, it must equal the whole licences
        // asset.
        val html = String(Base64.decode(shadowOf(licences).lastLoadData.data, Base64.DEFAULT))
        assertEquals(context.assets.open("open_source_licenses.html").reader().readText(), html)
    }

    @Test
    fun theReferralRowOfTheFlagsOpensTheReferralScreen() {
        backend.pointTheAppAtTheServer() // ConfigCat's production flags turn the referral on

        val activity = openSettings()
        row(activity, context.getString(R.string.hcp_referral)).performClick()

        assertEquals(ReferralActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aRegisteredUsersRowShowsTheNameAndOpensTheProfile() {
        // Logging in first means the account row is titled with the sample account's name instead
        // of the log-in text.
        backend.logInOnTheScreen()

        val activity = openSettings()
        row(activity, "Anna Kowalska").performClick()

        assertEquals(ProfilePageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
