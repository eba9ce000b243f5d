/*
 * Drives the admin settings screen under Robolectric against the test backend server, tapping rows
 * by their visible titles. Each test starts logged in with an admin e-mail and equal session start
 * and stop times. The environment switch is checked through the host the app's interceptors
 * choose, A/B flag edits through the stored JSON, and the feature-flag environment switch through
 * the key and flag values it yields. tap lays the window out at phone size before and after each
 * click, so the list rows exist and are shown.
 */
package com.fenritra.drugs.activities

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.utils.ABTestUtil
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.ConfigCatApiUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.newDrugDetails.DrugScreen
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer
import java.time.Duration

/** The admin / QA settings, tapped on screen (its rows call the activity's click dispatchers). */
@RunWith(RobolectricTestRunner::class)
class AdminSettingsActivityTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server; stop
     * closes it.
     */
    private val server = BackendServer.start()
    private val backend = AppBackend(server)
    private val context = backend.context

    @Before
    fun logInAsAnAdmin() {
        backend.pointTheAppAtTheServer()
        // The e-mail decides admin access: onlyAdminsMayOpenIt swaps it for the regular backend
        // account and expects the screen to finish at once.
        UserUtil.setUser(context, User().apply { email = "qa.team@drugref.example" })
        UserUtil.setAccessToken(context, "admin-token")
        // in a running session (no session refresh of the account on the way in)
        val now = System.currentTimeMillis()
        // commit writes synchronously, so both times are stored before any activity is built.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong(BaseActivity.ACTIVITY_ONSTART_TIME, now).putLong(BaseActivity.ACTIVITY_ONSTOP_TIME, now).commit()
    }

    @After
    fun stop() = server.close()

    @Test
    fun switchingTheEnvironmentPointsTheBackendClientsAtItAndLogsOut() {
        val admin = Robolectric.buildActivity(AdminSettingsActivity::class.java).setup().get()
        assertFalse(admin.isFinishing)

        tap(admin, "Environment: QA")

        // Each interceptor should move the production host to its QA counterpart; hostOf sends one
        // request through each and reports the host the request reaches.
        assertEquals(ApiUtil.Environment.QA.environment, ApiUtil.getEnvironment(admin))
        assertEquals("api-qa.fenritra.example", hostOf(admin.fenritraApiHostSelectionInterceptor, "https://api.fenritra.example/v6/news"))
        assertEquals("db-qa.fenritra.example", hostOf(admin.databaseApiHostSelectionInterceptor, "https://db.fenritra.example/v6/db-releases/latest"))
        // The switch also logs the user out and starts MainActivity.
        assertFalse(UserUtil.isRegistered(admin))
        assertEquals(MainActivity::class.java.name, shadowOf(admin).nextStartedActivity.component?.className)
    }

    @Test
    fun onlyAdminsMayOpenIt() {
        UserUtil.setUser(context, User().apply { email = AppBackend.EMAIL })
        assertTrue(Robolectric.buildActivity(AdminSettingsActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun editedAbFlagsAndTheConfigCatTestingEnvironmentTakeOver() {
        val admin = Robolectric.buildActivity(AdminSettingsActivity::class.java).setup().get()
        tap(admin, "Download A/B flags")
        // Polls at most 40 times, about 150 ms each, until the download has stored flags; later
        // rounds do nothing once flags are present.
        repeat(40) {
            if (ABTestUtil.getABFlagsJson(context) == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
            }
        }
        tap(admin, "Edit A/B flags")
        val edit = Robolectric.buildActivity(ABEditActivity::class.java, shadowOf(admin).nextStartedActivity).setup()
        tap(edit.get(), "Show tools")
        // The editor is paused before the flags are read, so the assertions see what it left
        // stored.
        edit.pause()

        val flags = ABTestUtil.getABFlagsJson(context)!!
        // Editing makes the user-defined flags the current source.
        assertEquals(ABTestUtil.ABTestJsonType.USER_DEFINED.id, admin.preferences.getString(ABTestUtil.CURRENT_MOBILE_AB_FLAGS, null))
        assertFalse(flags["newsfeedToolSuggest"].asJsonObject["android"].asJsonObject["isEnabled"].asBoolean)
        assertEquals(2, flags["newsfeedCMESuggest"].asJsonObject["android"].asJsonObject["suggestedItems"].asInt)

        // the app's flags (Hilt's ConfigCatWrapper) are those of the production key on the stand-in; a flag it lacks reads as the default
        val unlocked = ConfigCatWrapper.FeatureFlags.IS_DOSING_SHORTCUTS_FEATURE_UNLOCKED_FOR_BASIC_USERS.id
        assertTrue(admin.configCatWrapper.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_REFERRAL_ENABLED.id, false))
        // With default true the flag reads false, so the flag exists with value false. After the
        // environment switch, the same flag reads true with default false.
        assertFalse(admin.configCatWrapper.getBooleanValue(unlocked, true))
        assertEquals(null, admin.configCatWrapper.getStringValue(admin.getString(R.string.paywall_generic), null))
        // and go to Mixpanel as super properties
        val mixpanel = MixpanelAnalytics.getMixpanelAPI(admin)
        admin.configCatWrapper.reportExperimentsToMixpanel(mixpanel)
        // The test waits rather than asserting at once, until the reported flags appear among the
        // super properties.
        DrugScreen.waitUntil { mixpanel.superProperties.optBoolean(ConfigCatWrapper.FeatureFlags.IS_REFERRAL_ENABLED.id) }

        tap(admin, "ConfigCat environment")
        assertEquals(admin.getString(R.string.config_cat_testing_key), ConfigCatApiUtil.getConfigCatKey(admin))
        assertTrue(DrugScreen.texts(admin).contains(ConfigCatApiUtil.Environment.TESTING.environment))
        assertTrue(admin.configCatWrapper.getBooleanValue(unlocked, false))
    }

    /** Taps the row showing [title] (an A/B flag's row: its switch), its list laid out as on a phone. */
    private fun tap(screen: Activity, title: String) {
        settle(screen)
        // Matches shown TextViews on their exact text. For an A/B flag row, a CompoundButton among
        // the row's views is preferred; otherwise the first matching text is used. No match makes
        // rows.first() throw NoSuchElementException.
        val rows = DrugScreen.views(screen.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == title }
        val switch = rows.flatMap { DrugScreen.views(it.parent as View) }.firstOrNull { it is CompoundButton }
        var view: View = switch ?: rows.first()
        // Climbs to the first clickable ancestor; a chain with none ends in a parent that is not a
        // View, and the cast throws.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        settle(screen)
    }

    private fun settle(screen: Activity) = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Lays the decor view out at exactly 1080 by 8000 px so the list binds its rows. Ten
        // rounds of 50 ms looper time plus 20 ms real sleep let background work post back.
        screen.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        screen.window.decorView.layout(0, 0, 1080, 8000)
        Thread.sleep(20)
    }

    /** The host a backend call goes to through the app's host-selection interceptor. */
    private fun hostOf(hostSelection: Interceptor, url: String): String {
        // The second interceptor records the host and answers 204 with an empty body, so no
        // network call is made. The host-selection interceptor runs first and may rewrite the URL;
        // the result stays empty if the chain never reaches the recorder.
        var host = ""
        OkHttpClient.Builder()
            .addInterceptor(hostSelection)
            .addInterceptor { chain ->
                host = chain.request().url.host
                okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("")
                    .body("".toResponseBody()).build()
            }
            .build()
            .newCall(Request.Builder().url(url).build())
            .execute()
            .close()
        return host
    }
}
