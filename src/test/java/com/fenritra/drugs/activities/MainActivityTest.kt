/*
 * Drives the launcher activity under Robolectric and checks which screen it hands on to. With no
 * market chosen it goes to the country selection. Otherwise it goes to a database-info screen
 * whose type depends on the connection and on whether a drug database is installed, or to the
 * onboarding when the database is installed on a first launch. withBackend starts a local server,
 * points the app at it, marks the launch as not the first and closes the server even when the body
 * throws. start and startedActivities let each test run the launcher until it settles and then
 * read every screen it queued.
 */
package com.fenritra.drugs.activities

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.preference.PreferenceManager
import com.fenritra.drugs.R
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.fragments.NewsFragment
import com.fenritra.drugs.network.entity.DatabaseApiBody
import com.fenritra.drugs.newDrugDetails.DrugScreen
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.DatabaseManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.BackendServer
import java.io.File
import java.time.Duration

/** The launcher sends a first start (no market chosen yet) to the country selection. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * No AppBackend is created here, so the launcher is built on a start where no market has been
     * chosen.
     */
    @Test
    fun firstStartAsksForTheMarket() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // nextStartedActivity hands back the oldest queued intent not yet read, so this is the
        // first screen the launcher started.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CountrySelectionActivity::class.java.name, next.component?.className)
        // The launcher finishes itself instead of staying beneath the country selection.
        assertTrue(activity.isFinishing)
    }

    // The start with the market chosen (AppBackend): the drug database decides where the launcher hands on to.

    @Test
    fun withoutTheDrugDatabaseTheStartDownloadsTheLatestRelease() = withBackend { _ ->
        val activity = start()

        // single() fails when no screen or more than one screen was started, so this also proves
        // the launcher started nothing else.
        val next = startedActivities(activity).single()
        assertEquals(DatabaseInfoActivity::class.java.name, next.component?.className)
        // DATABASE_INFO_TYPE picks which variant the info screen shows; here it must be the
        // downloading one.
        assertEquals(DatabaseInfoActivity.DATABASE_DOWNLOADING, next.getStringExtra(DatabaseInfoActivity.DATABASE_INFO_TYPE))
        // The default passed is false, so a missing START_DATABASE_DOWNLOADING extra fails the
        // assertion.
        assertTrue(next.getBooleanExtra(DatabaseInfoActivity.START_DATABASE_DOWNLOADING, false))
        // By the time it hands on, the launcher has fetched the latest release info from the
        // server and stored it.
        assertTrue(DatabaseManager.getNewDatabaseInfo(activity) != null)
        // the downloading screen says what it does and offers to register meanwhile
        val downloading = Robolectric.buildActivity(DatabaseInfoActivity::class.java, next).setup().get()
        // The downloading screen is built from the very intent the launcher queued, so its extras
        // drive what it shows.
        assertTrue(DrugScreen.shows(downloading, R.string.database_download_info_center_text, R.string.register))
    }

    /**
     * Both ends go offline: the server is closed, and the active network loses its capabilities.
     */
    @Test
    fun offlineWithoutTheDrugDatabaseTheStartSaysItNeedsAConnection() = withBackend { backend ->
        backend.server.close()
        // The connectivity shadow must be reached through the backend's context so the app sees
        // the same ConnectivityManager.
        val connectivityManager = backend.context.getSystemService(ConnectivityManager::class.java)!!
        // Null capabilities on the active network make the device look as if it has no usable
        // connection.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, null)

        // start() is called inline because the activity itself is only needed to drain its started
        // intents.
        val next = startedActivities(start()).single()
        assertEquals(DatabaseInfoActivity::class.java.name, next.component?.className)
        assertEquals(DatabaseInfoActivity.DATABASE_NO_INTERNET, next.getStringExtra(DatabaseInfoActivity.DATABASE_INFO_TYPE))
        val noInternet = Robolectric.buildActivity(DatabaseInfoActivity::class.java, next).setup().get()
        assertTrue(DrugScreen.shows(noInternet, R.string.database_no_internet_center_text, R.string.drugs_dialog_go_to_settings))
    }

    /**
     * A connection that is cellular only should produce a prompt, not an immediate download.
     */
    @Test
    fun onMobileDataTheStartAsksBeforeDownloadingAndCanWaitForWifi() = withBackend { backend ->
        val connectivityManager = backend.context.getSystemService(ConnectivityManager::class.java)!!
        // A fresh capabilities object has no transports; only cellular is added, so Wi-Fi is
        // absent.
        val cellular = ShadowNetworkCapabilities.newInstance()
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, cellular)

        val next = startedActivities(start()).single()
        // With a cellular-only connection the type must be DATABASE_PROMPT rather than
        // DATABASE_DOWNLOADING.
        assertEquals(DatabaseInfoActivity.DATABASE_PROMPT, next.getStringExtra(DatabaseInfoActivity.DATABASE_INFO_TYPE))
        val prompt = Robolectric.buildActivity(DatabaseInfoActivity::class.java, next).setup().get()
        assertTrue(
            DrugScreen.shows(
                prompt,
                R.string.database_prompt_center_text,
                R.string.download_database,
                R.string.database_prompt_wait_for_wifi,
            ),
        )

        // Choosing to wait for Wi-Fi makes the prompt start another info screen, which is read
        // from the prompt's own queue.
        prompt.dbPromptBinding.useWifi.performClick()
        val wait = startedActivities(prompt).single()
        // The second screen carries DATABASE_WAIT_FOR_WIFI as its type.
        assertEquals(DatabaseInfoActivity.DATABASE_WAIT_FOR_WIFI, wait.getStringExtra(DatabaseInfoActivity.DATABASE_INFO_TYPE))
        val waiting = Robolectric.buildActivity(DatabaseInfoActivity::class.java, wait).setup().get()
        assertTrue(
            DrugScreen.shows(
                waiting,
                R.string.database_wait_for_wifi_center_text,
                R.string.download_database,
                R.string.drugs_dialog_go_to_settings,
            ),
        )
    }

    /**
     * The no-storage and error screens are built directly from createIntent, since the download
     * itself does not fail in this setup.
     */
    @Test
    fun theDownloadsNoStorageAndErrorScreensSayWhatHappenedAndWhatToDo() = withBackend { backend ->
        val context = backend.context
        // Precondition: a normal start has stored new release info before the follow-on screens
        // are opened.
        assertTrue(DatabaseManager.getNewDatabaseInfo(start()) != null)
        // the screens the download hands on to when the release does not fit, and when a worker fails
        val noStorage = Robolectric.buildActivity(
            DatabaseInfoActivity::class.java,
            DatabaseInfoActivity.createIntent(context, DatabaseInfoActivity.DATABASE_NO_STORAGE),
        ).setup().get()
        // The no-storage screen must show both explanation texts together with the retry and
        // storage-management actions.
        assertTrue(
            DrugScreen.shows(
                noStorage,
                R.string.database_no_storage_center_text_1,
                R.string.database_no_storage_center_text_2,
                R.string.retry,
                R.string.manage_storage,
            ),
        )

        // The extra arguments are a false flag and a message naming the failed worker; only the
        // visible texts are checked.
        val error = Robolectric.buildActivity(
            DatabaseInfoActivity::class.java,
            DatabaseInfoActivity.createIntent(context, DatabaseInfoActivity.DATABASE_ERROR_GENERAL, false, "DownloadWorker: failed"),
        ).setup().get()
        // The general error screen offers retry and contact as its two actions.
        assertTrue(DrugScreen.shows(error, R.string.database_error_general_center_text, R.string.retry, R.string.contact_us))
    }

    /**
     * The setup installs a database the way a finished download would, so the launcher treats it
     * as present.
     */
    @Test
    fun withTheDrugDatabaseAFirstLaunchShowsTheNewsAndTheOnboarding() = withBackend { backend ->
        val release = runBlocking {
            // The release info is fetched from the stub server with a DatabaseApiBody of "0" and
            // unwrapped with !!, so a failed request fails the test.
            DatabaseInfoRepository(backend.databaseDownloadApi)
                .getDatabaseInfo(null, ApiUtil.getAppID(backend.context), DatabaseApiBody("0")).body()!!
        }
        // The server's database file is copied into filesDir under the file name the release
        // names.
        backend.server.drugs().databaseFile().toFile().copyTo(File(backend.context.filesDir, release.database.fileName))
        // Persisting the release as current is what makes the launcher see the database as
        // installed.
        DatabaseManager.persistCurrentDatabaseInfo(backend.context, release)
        // This removes the flag withBackend set, so this start is a first launch again.
        PreferenceManager.getDefaultSharedPreferences(backend.context).edit().remove(MainActivity.FIRST_LAUNCH).commit()

        val activity = start()

        val next = startedActivities(activity).single()
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        // Unlike the other starts, the launcher stays open and hosts the news.
        assertFalse(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.fragments.single() is NewsFragment)
        // getBoolean defaults to true, so reading false proves the launcher wrote the flag on this
        // launch.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(MainActivity.FIRST_LAUNCH, true))
    }

    /**
     * Each test body receives the AppBackend so it can reach the server, the context and the API
     * clients.
     */
    private fun withBackend(test: (AppBackend) -> Unit) {
        val server = BackendServer.start()
        try {
            val backend = AppBackend(server)
            backend.pointTheAppAtTheServer()
            // The flag is set before the body runs so the starts reach the database check as a
            // returning launch; commit() writes it synchronously.
            PreferenceManager.getDefaultSharedPreferences(backend.context).edit().putBoolean(MainActivity.FIRST_LAUNCH, false).commit()
            test(backend)
        } finally {
            // The server is closed even when an assertion throws; the offline test has already
            // closed it once.
            server.close()
        }
    }

    /**
     * setup() returns after the first frame, but the database check still has to run.
     */
    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the database check runs after the first frame and asks the backend off the main thread
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return activity
    }

    /**
     * The sequence stops at the first null, so the list holds every queued intent in order and
     * empties the queue.
     */
    private fun startedActivities(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()
}
