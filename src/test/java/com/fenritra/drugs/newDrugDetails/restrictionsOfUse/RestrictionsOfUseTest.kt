/*
 * Drives one drug's detail screen against a stub backend and checks the restrictions-of-use
 * summary in three states. A paid user taps a category row, accepts the consent dialog, reads the
 * bottom sheet, dislikes the results, sends feedback and follows the SmPC chapter link. A user
 * with nothing stored sees only the paywall unlock button. The icon beside the section title leads
 * to the legend activity. Each test points the app at its own server, opens the drug through
 * openAtoris and then waits on the screen's views. Robolectric only records started activities, so
 * the legend activity is built by hand from the recorded intent.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.PaywallActivity
import com.fenritra.drugs.activities.TestBilling
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.newDrugDetails.DrugScreen
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewBasicDrugInfoFragment
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.restrictionsResultsLegend.RestrictionsResultsLegendActivity
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterActivity
import com.google.gson.Gson
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.BackendServer

/** The restrictions of use (Pilly's SmPC extractions) of a drug, their results legend and the feedback on them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class RestrictionsOfUseTest {
    /**
     * JUnit makes one instance per test method, so each test gets its own server, and stop closes
     * it after the test.
     */
    private val server = BackendServer.start()

    @After
    fun stop() = server.close()

    /**
     * The 0 goes with the basic-info page these tests read. The SmPC tests pass 1 for the same
     * drug and read the SmPC page instead.
     */
    private fun openAtoris() = DrugScreen.open(DrugScreen.detailIntent(AppBackend.ATORIS, ATORIS_NAME, "atorvastatin", 0, "C10AA05"))

    @Test
    fun aProUserReadsTheRestrictionsTheirLegendAndGivesFeedback() {
        AppBackend(server).pointTheAppAtTheServer()
        // the test's own calls give the user a paid entitlement: billing reports it, the local user keeps it
        Purchases.sharedInstance.setCustomerInfoForTest(TestBilling.proCustomer())
        // A title plus the "pro" entitlement, stored as JSON under pref "user", is the local paid
        // state. FreemiumUtilTest shows that "pro" grants every paid feature. The write uses
        // commit so it is stored before the screen opens.
        val user = User().apply { internationalTitle = "MD"; entitlements = setOf("pro") }
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .edit().putString("user", Gson().toJson(user)).commit()
        val detail = openAtoris()
        val root = DrugScreen.page(detail, NewBasicDrugInfoFragment::class.java)

        // the category rows of the drug's summary; the first opening asks for the consent to the AI results
        DrugScreen.click(root, detail.getString(R.string.restriction_hepatic))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The sheet is looked up among the detail activity's fragments. It only counts once it has
        // a view, so the block yields null until the sheet is attached and created.
        val sheet = DrugScreen.waitFor(root) {
            detail.supportFragmentManager.fragments.filterIsInstance<RestrictionsOfUseBottomSheetFragment>().firstOrNull()?.view
        }
        // Waiting for the hepatic result text makes sure the results have loaded before the title
        // is checked.
        DrugScreen.waitFor(sheet) { DrugScreen.textView(sheet, "Contraindicated in active liver disease.") }
        assertTrue(DrugScreen.texts(sheet).contains(detail.getString(R.string.restrictions_of_use_results_title)))

        // a dislike asks for more feedback, which the user then gives
        fun giveFeedback() = DrugScreen.views(sheet).firstOrNull { it.id == R.id.give_feedback && it.isShown }
        // Before any rating the feedback button is absent or hidden; only the dislike reveals it.
        assertNull(giveFeedback())
        DrugScreen.views(sheet).first { it.id == R.id.dislike_icon }.performClick()
        DrugScreen.waitFor { giveFeedback() }.performClick()
        // The block returns true only once the button is no longer shown, so this waits until the
        // feedback has gone through and the button has been hidden again.
        DrugScreen.waitFor { if (giveFeedback() == null) true else null }

        // the link to the SmPC chapter the results were read from
        DrugScreen.click(sheet, detail.getString(R.string.restrictions_of_use_smpc_link))
        // The link targets chapter "dosing" even though the row that was opened was the hepatic
        // one.
        val chapter = shadowOf(detail).nextStartedActivity
        assertEquals(SmpcChapterActivity::class.java.name, chapter.component?.className)
        assertEquals("dosing", chapter.getStringExtra("chapter"))
    }

    @Test
    fun theResultsLegendExplainsTheColours() {
        AppBackend(server).pointTheAppAtTheServer()
        val detail = openAtoris()
        // The title's parent row also holds the icon. Waiting on the decor view holds off until
        // the page has rendered the restrictions section.
        val title = DrugScreen.waitFor(detail.window.decorView) { DrugScreen.textView(DrugScreen.page(detail, NewBasicDrugInfoFragment::class.java), detail.getString(R.string.new_drugs_details_restriction_of_use)) }
        (title.parent as View).findViewById<View>(R.id.icon)!!.performClick()
        val legendIntent = shadowOf(detail).nextStartedActivity
        assertEquals(RestrictionsResultsLegendActivity::class.java.name, legendIntent.component?.className)

        // Robolectric records the intent without starting anything, so the legend activity is
        // built from that intent.
        val legend = Robolectric.buildActivity(RestrictionsResultsLegendActivity::class.java, legendIntent).setup().get()
        // This waits until the legend's texts include the major-restriction label, then checks
        // that the contraindicated label is there as well.
        val texts = DrugScreen.waitFor(legend.window.decorView) { DrugScreen.texts(legend).takeIf { it.contains(legend.getString(R.string.new_drugs_details_restriction_major)) } }
        assertTrue(texts.contains(legend.getString(R.string.new_drugs_renal_hepatic_options_contraindicated)))
    }

    @Test
    fun aFreeUserFindsTheRestrictionsLockedBehindThePaywall() {
        AppBackend(server).pointTheAppAtTheServer()
        val detail = openAtoris()
        val root = DrugScreen.page(detail, NewBasicDrugInfoFragment::class.java)

        // No user is stored in this test, so the summary shows the unlock button and no hepatic
        // category row.
        val unlock = DrugScreen.waitFor(root) { DrugScreen.views(root).firstOrNull { it.id == R.id.open_paywall && it.isShown } }
        assertNull(DrugScreen.textView(root, detail.getString(R.string.restriction_hepatic)))
        unlock.performClick()
        assertEquals(PaywallActivity::class.java.name, shadowOf(detail).nextStartedActivity.component?.className)
    }

    companion object {
        const val ATORIS_NAME = "Atoris 20 mg tabletki powlekane"
    }
}
