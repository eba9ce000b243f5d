/*
 * Follows a free user's drug tap from the home screen through three network states. Online the tap
 * opens the drug details; offline it opens the no-connection screen with the drug's id; when Wi-Fi
 * becomes available that screen finishes and starts the paywall. The test installs the server's
 * drug database and builds MainActivity step by step so its database helper can be reset between
 * create and start. settle runs looper and background work, and connectivity is switched by
 * replacing the active network's capabilities on the shadow ConnectivityManager.
 */
package com.fenritra.drugs.activities

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.preference.PreferenceManager
import com.fenritra.drugs.R
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.network.entity.DatabaseApiBody
import com.fenritra.drugs.newDrugDetails.DrugScreen
import com.fenritra.drugs.newDrugDetails.NewDrugDetailActivity
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DrugUtil
import com.fenritra.drugs.utils.FreemiumUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

/** A free user's drug opens online; offline it opens the offline-mode screen, which offers Pro when the network is back. */
@RunWith(RobolectricTestRunner::class)
class NoConnectionActivityTest {
    /**
     * These fields are built at construction, so each test gets a fresh server, and
     * connectivityManager is the one the app uses through the backend's context.
     */
    private val server = BackendServer.start()
    private val backend = AppBackend(server)
    private val context = backend.context
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!

    @After
    fun stop() = server.close()

    @Test
    fun offlineAFreeUsersDrugWaitsForTheConnectionAndThenOffersPro() {
        backend.pointTheAppAtTheServer()
        // The release is fetched and its database file copied and persisted, as in the launcher
        // test, so home finds the drug database installed.
        val release = runBlocking {
            DatabaseInfoRepository(backend.databaseDownloadApi).getDatabaseInfo(null, ApiUtil.getAppID(context), DatabaseApiBody("0")).body()!!
        }
        server.drugs().databaseFile().toFile().copyTo(File(context.filesDir, release.database.fileName))
        DatabaseManager.persistCurrentDatabaseInfo(context, release)
        // With the flag false the launch is not treated as a first launch.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(MainActivity.FIRST_LAUNCH, false).commit()
        // The lifecycle is driven by hand so the helper can be reset after create and before
        // start.
        val start = Robolectric.buildActivity(MainActivity::class.java).create()
        start.get().databaseHelperWrapper.reset() // as the extraction clean-up worker leaves it
        val home = start.start().postCreate(null).resume().visible().get()
        settle()
        // The intents home started on launch are drained, so the next read sees only what the drug
        // tap starts.
        generateSequence { shadowOf(home).nextStartedActivity }.toList()
        // !! fails the test if the installed database has no drug with this id.
        val drug = DrugUtil.getDrug(home.databaseHelperWrapper.databaseHelper, AppBackend.ATORIS)!!
        // A local function builds a fresh event on every call, so the same tap can be repeated
        // under each network state.
        fun openDrug() = CountryDataImpl.openDrug(home, OpenDrug.Builder(drug, "Search", home, home.analyticsUtil).createEvent()!!)

        openDrug()
        assertEquals(NewDrugDetailActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        // Null capabilities make the device offline before the second tap.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, null)
        openDrug()
        val gate = shadowOf(home).nextStartedActivity
        assertEquals(NoConnectionActivity::class.java.name, gate.component?.className)
        // The drug's uuid travels as an extra on the intent for the no-connection screen.
        assertEquals(AppBackend.ATORIS, gate.getStringExtra(NoConnectionActivity.OPEN_DRUG_UUID))

        // Building the screen is enough to record that the user reached offline mode.
        val screen = Robolectric.buildActivity(NoConnectionActivity::class.java, gate).setup().get()
        assertTrue(FreemiumUtil.hasUserAccessedOfflineMode(context))
        assertTrue(DrugScreen.shows(screen, R.string.no_internet_connection, R.string.no_connection_offline_mode_text))

        // the connection comes back
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // New capabilities alone do not notify listeners.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, wifi)
        // Calling onAvailable on every registered callback is what tells the screen the network is
        // back.
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onAvailable(connectivityManager.activeNetwork!!) }
        settle()

        // The screen finishes and starts the paywall in its place.
        assertTrue(screen.isFinishing)
        assertEquals(PaywallActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    /**
     * Uses the same scheme as the launcher test: simulated looper time plus real sleeps, so work
     * on other threads can post back.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }
}
