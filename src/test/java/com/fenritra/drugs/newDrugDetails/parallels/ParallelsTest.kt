/*
 * Opens a drug's parallels tab against a stub backend and follows each row to the paginated drug
 * list it opens. The class runs on a 360dp-wide, 3000dp-tall screen, so each tab lays out many
 * rows at once. listOf clicks a row, checks that the next started activity is
 * DrugListPaginatedActivity, and starts it. It returns the list's texts once an expected entry is
 * shown, which the tests then search for the drug itself.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import android.content.Intent
import com.fenritra.drugs.R
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.newDrugDetails.DrugScreen
import com.fenritra.drugs.newDrugDetails.NewDrugDetailActivity
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.BackendServer

/** The parallels of a drug (same active ingredient, ATC, MZZ/TS groups, imported drugs; supplements by topic and indication). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class ParallelsTest {
    /**
     * Started per test instance and closed in stop.
     */
    private val server = BackendServer.start()

    @After
    fun stop() = server.close()

    /** Clicks a row of the parallels tab and returns the texts of the drug list it opens. */
    private fun listOf(detail: NewDrugDetailActivity, row: String, shows: String): List<String> {
        // DrugScreen.page waits for the parallels fragment's view, and click then waits for the
        // row.
        DrugScreen.click(DrugScreen.page(detail, NewParallelsFragment::class.java), row)
        val intent: Intent = shadowOf(detail).nextStartedActivity
        assertEquals(DrugListPaginatedActivity::class.java.name, intent.component?.className)
        val list = Robolectric.buildActivity(DrugListPaginatedActivity::class.java, intent).setup().get()
        // Returns every shown text only once shows is among them; otherwise DrugScreen.waitFor
        // fails after 200 rounds with a dump of the list screen.
        return DrugScreen.waitFor(list.window.decorView) { DrugScreen.texts(list).takeIf { shows in it } }
    }

    @Test
    fun findsTheParallelsOfADrug() {
        AppBackend(server).pointTheAppAtTheServer()
        // Tab index 2 with the paracetamol ATC code.
        val detail = DrugScreen.open(DrugScreen.detailIntent(AppBackend.APAP, "Apap 500 mg tabletki powlekane", "paracetamol", 2, "N02BE01"))

        val sameIngredient = listOf(detail, "paracetamol", "Panadol 500 mg tabletki")
        assertTrue("Apap 500 mg tabletki powlekane" in sameIngredient)

        // DrugScreen matches texts exactly, so "Paracetamol" picks a different row from the
        // lowercase "paracetamol" above.
        val atc = listOf(detail, "Paracetamol", "Panadol 500 mg tabletki")
        assertTrue("Apap 500 mg tabletki powlekane" in atc)

        // the tab's headings and the therapeutic substitutes' list read as texts, not as resource keys
        val headings = DrugScreen.texts(DrugScreen.page(detail, NewParallelsFragment::class.java))
        // The full name is needed because the listOf helper in this class hides Kotlin's listOf.
        assertTrue(headings.toString(), headings.containsAll(kotlin.collections.listOf("ATC classification", "Parallels")))
        assertTrue("Therapeutic substitutes" in listOf(detail, detail.getString(R.string.parallels_ts), "Paracetamol, oral solid forms"))

        val mzz = listOf(detail, detail.getString(R.string.parallels_mzz), "Paracetamol 500 mg, 20 tablets")
        assertTrue(mzz.containsAll(kotlin.collections.listOf("10 tablets (blister)", "20 tablets (blister)", "24 tablets (blister)")))

        // No assertion follows; the call itself fails if the imported-drugs list never shows
        // Panadol.
        listOf(detail, detail.getString(R.string.parallels_imported_drugs), "Panadol 500 mg tabletki")
    }

    @Test
    fun findsSupplementsOfTheSameTopicAndIndication() {
        AppBackend(server).pointTheAppAtTheServer()
        // There is no ATC code here, so only the topic and indication rows are used.
        val detail = DrugScreen.open(DrugScreen.detailIntent(MAGNEZ, "Magnez B6 Forte", "magnesium, pyridoxine", 2, null))

        assertTrue("Magnez B6 Forte" in listOf(detail, "Muscles and nerves", "Magnez B6 Forte"))
        assertTrue("Magnez B6 Forte" in listOf(detail, "Magnesium deficiency", "Magnez B6 Forte"))
    }

    companion object {
        /**
         * The uuid the stub backend serves for Magnez B6 Forte.
         */
        const val MAGNEZ = "3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b09"
    }
}
