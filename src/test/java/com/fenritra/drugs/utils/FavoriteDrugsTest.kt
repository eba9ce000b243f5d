/*
 * Logs in against the stub backend and stars a drug on its detail screen. It then checks the
 * favourite both through the screen's manager and on the account. Next it opens the main screen
 * and checks that the Drugs tab and its stats screen list the favourites and recent drugs, that a
 * row tap opens the drug and that back returns to the tab. Network calls made by the test itself
 * run synchronously in runBlocking. After every UI step, settle advances the main looper, gives
 * background threads real time and lays the window out, so that texts can read bound rows.
 */
package com.fenritra.drugs.utils

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.data.dataSource.FavoriteSyncerImpl
import com.fenritra.drugs.data.dataSource.FavoritesSyncerApiDataSource
import com.fenritra.drugs.data.dataSource.UserDataSource
import com.fenritra.drugs.data.repository.UserRepositoryImpl
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.network.entity.AuthResponse
import com.fenritra.drugs.network.entity.Favorites
import com.fenritra.drugs.newDrugDetails.NewDrugDetailActivity
import com.fenritra.drugs.newDrugDetails.NewDrugDetailFragment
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
import java.time.Duration

/** A drug starred on its details is a favourite of the account and is listed, with the recent drugs, on the Drugs tab and its drug stats screen. */
@RunWith(RobolectricTestRunner::class)
class FavoriteDrugsTest {
    private val server = BackendServer.start()
    /**
     * One backend serves both the test's own API calls and the app it is pointed at.
     */
    private val backend = AppBackend(server)

    @After
    fun stop() = server.close()

    @Test
    fun aStarredDrugIsAFavouriteOfTheAccountAndListedWithTheRecentOnes() {
        backend.pointTheAppAtTheServer()
        // logged in, as the login screen leaves it (SSOActivity)
        val auth = runBlocking {
            (UserRepositoryImpl(UserDataSource(backend.fenritraApi)).login("pl", AppBackend.PASSWORD, AppBackend.EMAIL) as Either.Right<AuthResponse>).value
        }
        // The user and token are stored as the login screen stores them, so the star can be synced
        // to this account.
        UserUtil.setUser(backend.context, auth.user)
        UserUtil.setAccessToken(backend.context, auth.accessToken)

        val details = Robolectric.buildActivity(
            NewDrugDetailActivity::class.java,
            NewDrugDetailActivity.newIntent(backend.context, AppBackend.APAP, "Apap 500 mg tabletki powlekane", "paracetamol", 0, null, true, false, true, null, "0", false),
        ).setup().get()
        settle(details)
        // Clicking the menu item through the shadow goes through the activity's item handling, as
        // a tap would.
        shadowOf(details).clickMenuItem(R.id.toggle_favorite)
        settle(details)
        // the account's favourite (synced when the session started) and the starred drug, here and on the account
        val fragment = details.supportFragmentManager.findFragmentById(R.id.container) as NewDrugDetailFragment
        // The account's existing favourite comes first and the newly starred drug second.
        assertEquals(listOf(AppBackend.ATORIS, AppBackend.APAP), runBlocking { fragment.favoriteDrugsManager.getFavorites() }.map { it.drugId })
        // A separate syncer reads the account directly, so this checks the server side and not
        // just local state.
        val account = runBlocking { FavoriteSyncerImpl(FavoritesSyncerApiDataSource(backend.fenritraApi)).getFavorites(auth.accessToken) }
        assertEquals(listOf(AppBackend.ATORIS, AppBackend.APAP), (account as Either.Right<Favorites>).value.drugs?.map { it.uuid })

        // commit writes the flag synchronously, before MainActivity is built.
        PreferenceManager.getDefaultSharedPreferences(backend.context).edit().putBoolean(MainActivity.FIRST_LAUNCH, false).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.drugsFragment
        settle(main)
        // Apap appears twice, as a favourite and as the one recently viewed drug. Atoris is only a
        // favourite, since only Apap was opened.
        val listed = listOf(
            "Favourite drugs", "Atoris 20 mg tabletki powlekane", "atorvastatin", "Apap 500 mg tabletki powlekane", "paracetamol",
            "Recently viewed drugs", "Apap 500 mg tabletki powlekane", "paracetamol",
        )
        assertEquals(listed, texts(main.findViewById(R.id.recycler_view_drugs)!!))

        // the Drugs tab's stats icon: the drug stats screen lists them too, a tap opens the drug, back leads to the tab
        main.findViewById<View>(R.id.search_action_icon)!!.performClick()
        settle(main)
        val stats = main.findViewById<RecyclerView>(R.id.tab_recycler_view)!!
        assertEquals(listed, texts(stats))
        // This drains every intent recorded so far; count forces the sequence to run. The next
        // poll then returns only what the row tap starts.
        generateSequence { shadowOf(main).nextStartedActivity }.count() // the start's own screens (no drug database here)
        // The last row of the stats list is the recently viewed Apap, matching the end of listed.
        stats.getChildAt(stats.childCount - 1).performClick()
        settle(main)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(NewDrugDetailActivity::class.java.name, opened.component?.className)
        assertEquals("Apap 500 mg tabletki powlekane", opened.getStringExtra("drug_name"))
        main.onBackPressedDispatcher.onBackPressed()
        settle(main)
        assertEquals(listed, texts(main.findViewById(R.id.recycler_view_drugs)!!))
    }

    /**
     * Twenty rounds give two seconds of looper time and about one second of real sleep. They also
     * measure and lay out the window at 1080 by 1920 exactly, so RecyclerViews have laid out their
     * rows.
     */
    private fun settle(activity: Activity) = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
        activity.window.decorView.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        activity.window.decorView.layout(0, 0, 1080, 1920)
    }

    /**
     * Anything not VISIBLE adds nothing, and blank TextViews are skipped. The rest is depth-first
     * in child order, so a row with a name and a generic name gives two entries in that order.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
