/*
 * Starts MainActivity against the stub backend, switches its bottom navigation to the Drugs tab,
 * types queries into the search view and reads the texts the result list shows. Each step is
 * followed by settle(), which alternately advances the main looper's clock and sleeps in real
 * time. The offline test puts the downloaded database in place after the tab opens and then
 * removes the network capabilities, so the same search has to be answered from the file. The drug
 * database helper is released after each test.
 */
package com.fenritra.drugs.fragments

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.BaseActivity
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.data.DatabaseHelper
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.network.entity.DatabaseApiBody
import com.fenritra.drugs.newDrugDetails.NewDrugDetailActivity
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.views.customView.MainSearchView
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer
import java.io.File
import java.time.Duration

/** Search drugs by name or active ingredient on the Drugs tab (the backend, or offline the downloaded database), and open a result. */
@RunWith(RobolectricTestRunner::class)
class DrugsFragmentTest {
    private val server = BackendServer.start()
    private val backend = AppBackend(server)

    @After
    fun stop() {
        server.close()
        // the drug database helper is process-wide: release it, as a new process starts without it
        DatabaseHelper.getHelper(backend.context).reset()
    }

    @Test
    fun findsDrugsByActiveIngredientAndOpensTheChosenOne() {
        val activity = openDrugsTab()

        val results = search(activity, "ibupro")
        // Each result adds its name and then its ingredient text, so two drugs give four strings
        // in list order.
        assertEquals(listOf("Ibuprom 400 mg tabletki drażowane", "ibuprofen", "Nurofen Forte 400 mg", "ibuprofen"), texts(results))

        // The last child is the Nurofen row, so the detail activity it opens must carry that name
        // in its drug_name extra.
        results.getChildAt(results.childCount - 1).performClick()
        settle()
        // nextStartedActivity returns the intent the activity started, without actually launching
        // it.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(NewDrugDetailActivity::class.java.name, opened.component?.className)
        assertEquals("Nurofen Forte 400 mg", opened.getStringExtra("drug_name"))
    }

    @Test
    fun offlineTheSearchAnswersFromTheDownloadedDatabase() {
        // the drug database as the app's workers leave it (DatabaseDownloadTest): the release in place and recorded
        val release = runBlocking {
            // The release metadata is fetched while still online; it names the file and is what
            // persistCurrentDatabaseInfo records.
            DatabaseInfoRepository(backend.databaseDownloadApi).getDatabaseInfo(null, ApiUtil.getAppID(backend.context), DatabaseApiBody("0")).body()!!
        }
        val activity = openDrugsTab()
        // copyTo without overwrite throws if a file of that name already exists in filesDir.
        server.drugs().databaseFile().toFile().copyTo(File(backend.context.filesDir, release.database.fileName))
        DatabaseManager.persistCurrentDatabaseInfo(backend.context, release)
        (activity as BaseActivity).databaseHelperWrapper.reset() // as the extraction clean-up worker does
        // then the device loses its connection
        val connectivityManager = backend.context.getSystemService(ConnectivityManager::class.java)!!
        // Setting the active network's capabilities to null keeps the network object but leaves it
        // with no capabilities to report.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, null)

        // Offline, the database returns one drug, whose name and ingredient make up the two texts.
        assertEquals(listOf("Warfin 5 mg tabletki", "warfarin"), texts(search(activity, "warf")))
    }

    private fun openDrugsTab(): Activity {
        backend.pointTheAppAtTheServer()
        // commit() writes the flag synchronously, before the activity is built and reads it.
        PreferenceManager.getDefaultSharedPreferences(backend.context).edit().putBoolean(MainActivity.FIRST_LAUNCH, false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.drugsFragment
        settle()
        return activity
    }

    private fun search(activity: Activity, query: String): RecyclerView {
        // setQuery does not return results by itself; settle() gives the typing pause and the
        // background search time to finish.
        activity.findViewById<MainSearchView>(R.id.search_view)!!.setQuery(query)
        settle()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_drugs)!!
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView bind its rows as
        // children; without a layout pass it would have no children to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    // the search waits for the typing to pause, then asks the backend (or the database) off the main thread
    private fun settle() = repeat(20) {
        // Twenty rounds of 100 ms on the looper clock and 50 ms of real sleep give 2 seconds of
        // simulated time for the typing pause and 1 second of real time for the background thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /**
     * Collects the texts of visible, non-blank TextViews depth-first in child order; hidden or
     * blank TextViews and views that are neither TextViews nor groups add nothing.
     */
    private fun texts(view: View): List<String> = when {
        view is TextView && view.visibility == View.VISIBLE && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
