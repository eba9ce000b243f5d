/*
 * Robolectric tests that start the app against a local stub backend and open the ICD-10 detail
 * screen for a code read from the bundled ICD database. They check the screen's title and texts,
 * its drug counter row, the favourite star, and that a recreate leaves one fragment. A test first
 * starts the app, or logs in and then starts it. It then fetches the Icd10 row with code(), passes
 * it as the "icd10" extra to the detail activity, and polls through DrugScreen until the
 * asynchronous content or favourite state appears. The @After hook closes the server and calls
 * DownloadedDrugDatabase.forget with the backend.
 */
package com.fenritra.drugs.fragments

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.LoginActivity
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.activities.Icd10DetailActivity
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.data.DatabaseHelperIcd
import com.fenritra.drugs.data.DownloadedDrugDatabase
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.newDrugDetails.DrugScreen
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer

/** An ICD code's detail screen, the drugs indicated for the code, and marking the code as a favourite. */
@RunWith(RobolectricTestRunner::class)
class Icd10DetailTest {
    /**
     * JUnit 4 builds a new test-class instance for each test method, so each test gets its own
     * stub server and backend.
     */
    private val server = BackendServer.start()
    private val backend = AppBackend(server)
    private val context = backend.context

    @After
    fun stop() {
        // The server is closed first, then DownloadedDrugDatabase is told to forget this backend.
        server.close()
        DownloadedDrugDatabase.forget(backend)
    }

    private fun startTheApp() = DownloadedDrugDatabase.startTheApp(backend)

    /**
     * queryForEq matches the "code" column exactly, and single() throws when zero or several rows
     * match, so an unknown code fails here. This only works after startTheApp has made the
     * database available.
     */
    private fun code(code: String): Icd10 = DatabaseHelperIcd.getHelper(context).icd10Dao.queryForEq("code", code).single()

    /**
     * The Icd10 is passed under the key "icd10", the same key Icd10FragmentTest reads back with
     * getSerializableExtra.
     */
    private fun openDetail(icd10: Icd10): Icd10DetailActivity =
        DrugScreen.start(Icd10DetailActivity::class.java, Intent(context, Icd10DetailActivity::class.java).putExtra("icd10", icd10))

    @Test
    fun showsTheCodeAndListsTheDrugsIndicatedForIt() {
        startTheApp()
        val detail = openDetail(code("I48"))
        val root = detail.window.decorView
        // The detail content arrives after the activity starts, so the test waits for the Latin
        // name before reading any texts.
        DrugScreen.waitFor(root) { DrugScreen.textView(root, "Fibrillatio et flagellatio atriorum") }
        // The action bar title is the code, a space and the name: "I48" + " " + "Atrial
        // fibrillation and flutter".
        assertEquals("I48 Atrial fibrillation and flutter", detail.supportActionBar!!.title)
        assertTrue(DrugScreen.texts(detail).containsAll(listOf("I48", "Atrial fibrillation and flutter", "Diseases of the heart")))

        // the row "Drugs for this code" counts the drugs indicated for it in the drug database, and opens their list
        val drugsRow = detail.findViewById<View>(R.id.frame_icd10_drugs)!!
        // "1" means the test drug database holds exactly one drug indicated for I48.
        assertEquals("1", drugsRow.findViewById<TextView>(R.id.counter)!!.text.toString())
        DrugScreen.click(drugsRow, "1")
        // Robolectric only records started intents, so this one is taken off the queue and started
        // by hand on the next lines.
        val drugs = shadowOf(detail).nextStartedActivity
        assertEquals(DrugListPaginatedActivity::class.java.name, drugs.component?.className)
        val list = DrugScreen.start(DrugListPaginatedActivity::class.java, drugs)
        // The paginated list loads its page asynchronously, so the test waits for the one drug's
        // name.
        DrugScreen.waitFor(list.window.decorView) { DrugScreen.textView(list.window.decorView, "Warfin 5 mg tabletki") }

        // the star of a user without an account keeps the code as a favourite on the device
        detail.findViewById<View>(R.id.menu_item_favorite)!!.performClick()
        // single() fails if the activity holds no detail fragment or more than one.
        val fragment = detail.supportFragmentManager.fragments.filterIsInstance<Icd10DetailFragment>().single()
        // isFavorite is a suspend function, so runBlocking runs it inside the polling lambda.
        DrugScreen.waitUntil { runBlocking { fragment.icdFavoriteManager.isFavorite("I48") } }
    }

    @Test
    fun aTurnedScreenStillShowsTheCodeOnce() {
        startTheApp()
        // setup() takes the activity through create, start and resume with the code passed as the
        // extra.
        val screen = Robolectric.buildActivity(Icd10DetailActivity::class.java, Intent(context, Icd10DetailActivity::class.java).putExtra("icd10", code("I48"))).setup()
        // recreate() destroys the activity and builds it again from saved state. A fragment added
        // a second time on re-creation would make the count below 2.
        screen.recreate()
        assertEquals(1, screen.get().supportFragmentManager.fragments.filterIsInstance<Icd10DetailFragment>().size)
    }

    @Test
    fun aLoggedInUserMarksTheCodeAsFavourite() {
        // The app is pointed at the stub server before login, so the login request reaches it.
        backend.pointTheAppAtTheServer()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.requireViewById<EditText>(R.id.email).setText(AppBackend.EMAIL)
        login.requireViewById<EditText>(R.id.password).setText(AppBackend.PASSWORD)
        login.requireViewById<Button>(R.id.btn_login).performClick()
        // takeIf turns a null or empty token into null, so waiting continues until the login has
        // stored a real token.
        DrugScreen.waitFor { UserUtil.getAccessToken(context).takeIf { !it.isNullOrEmpty() } }
        startTheApp()
        val detail = openDetail(code("E84"))
        val fragment = detail.supportFragmentManager.fragments.filterIsInstance<Icd10DetailFragment>().single()
        // the session's favourites sync has brought the account's favourite code (tapping during the sync races it)
        DrugScreen.waitFor { runBlocking { fragment.icdFavoriteManager.isFavorite("E78.0") }.takeIf { it } }
        // Before the tap, only the synced code is a favourite and E84 is not.
        assertFalse(runBlocking { fragment.icdFavoriteManager.isFavorite("E84") })

        detail.findViewById<View>(R.id.menu_item_favorite)!!.performClick()

        // takeIf { it } maps false to null, so this waits for the local favourite to appear.
        DrugScreen.waitFor { runBlocking { fragment.icdFavoriteManager.isFavorite("E84") }.takeIf { it } }
        // and the account's favourites on the backend have it too
        DrugScreen.waitFor { storedIcds().find { it == "E84" } }

        // a second tap takes it out of both again
        detail.findViewById<View>(R.id.menu_item_favorite)!!.performClick()
        // The negated takeIf waits for the local favourite to disappear, and the next line waits
        // for the backend copy to disappear.
        DrugScreen.waitFor { runBlocking { fragment.icdFavoriteManager.isFavorite("E84") }.takeIf { !it } }
        DrugScreen.waitFor { storedIcds().takeIf { "E84" !in it } }
    }

    /**
     * The favourites are read straight from the backend using the stored access token. A null icds
     * list counts as empty, and each entry is mapped to its code. The !! on the token and the body
     * fails the test if the user is logged out or the response has no body.
     */
    private fun storedIcds(): List<String> =
        runBlocking { backend.fenritraApi.getFavorites(UserUtil.getAccessToken(context)!!) }.body()!!.icds.orEmpty().map { it.code }
}
