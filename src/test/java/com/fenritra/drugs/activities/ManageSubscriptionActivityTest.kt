/*
 * Checks the subscription management screen and the yearly-upgrade paywall for a logged-in
 * subscriber. Each test stores a user with UserUtil, offers products through TestBilling and
 * injects the billing customer info before building the activity, since the screens read this
 * state as they start. A server is started for every test instance and closed after each test.
 * texts flattens a view tree into the strings of its TextViews so the assertions can search what a
 * list shows.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.UserUtil
import com.google.gson.Gson
import com.revenuecat.purchases.Purchases
import androidx.appcompat.app.AlertDialog
import com.fenritra.drugs.data.AppBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.BackendServer

/** A subscriber's "your subscription" screen, from billing's customer data. */
@RunWith(RobolectricTestRunner::class)
class ManageSubscriptionActivityTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()

    @After
    fun stop() = server.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The walk is depth-first. Views that are neither a TextView nor a ViewGroup contribute
     * nothing, so images and empty groups add no entries.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aSubscriberSeesThePlanAndTheYearlyUpgradeAndManagesItInTheStore() {
        AppBackend(server).pointTheAppAtTheServer() // ConfigCat's production flags offer the upgrade
        // The user is parsed from JSON with only a title and a subscriber_id, which is enough for
        // the screen to treat the user as registered.
        UserUtil.setUser(context, Gson().fromJson("""{"international_title": "Physician", "subscriber_id": "101"}""", User::class.java))
        TestBilling.offerMonthlyPro()
        Purchases.sharedInstance.setCustomerInfoForTest(TestBilling.proCustomer())

        val activity = Robolectric.buildActivity(ManageSubscriptionActivity::class.java).setup().get()
        repeat(20) { idle(); Thread.sleep(50) } // the list's diff is worked out on a background thread

        assertFalse(activity.isFinishing)
        assertTrue(FreemiumUtil.isSubscribed(context))
        val list = activity.findViewById<RecyclerView>(R.id.country_selector_recycler_view)!!
        // Zero measure specs are UNSPECIFIED; the layout then gives the list tall bounds so its
        // rows exist as children. Without this, childCount is zero and texts finds nothing.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val shown = texts(list)
        // The price uses a comma as its decimal separator; passing shown.toString() as the message
        // prints every text if the check fails.
        assertTrue(shown.toString(), shown.any { it.contains("29,99") })
        val cancel = context.getString(R.string.cancel_subscription)
        assertTrue(shown.toString(), shown.contains(cancel))
        val upgrade = context.getString(R.string.upgrade_to_yearly_subscription)
        assertTrue(shown.toString(), shown.contains(upgrade))

        // The row is the child whose subtree contains the cancel text; first() throws if no row
        // shows it.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(cancel) }
        row.performClick()
        // Cancelling opens a VIEW intent at the management URL taken from the customer info.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(TestBilling.MANAGEMENT_URL, opened.data.toString())

        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(upgrade) }.performClick()
        // The upgrade row starts the yearly paywall.
        assertEquals(UpgradeToYearlyPaywallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun theYearlyUpgradeIsOfferedButTheStoreTakesNoPayment() {
        AppBackend(server) // the device is online
        TestBilling.offerYearlyUpgrade()
        UserUtil.setUser(context, Gson().fromJson("""{"international_title": "Physician", "subscriber_id": "101"}""", User::class.java))
        Purchases.sharedInstance.setCustomerInfoForTest(TestBilling.proCustomer())

        // The upgrade paywall is opened directly with a source string, not through the management
        // list.
        val upgrade = Robolectric.buildActivity(UpgradeToYearlyPaywallActivity::class.java, UpgradeToYearlyPaywallActivity.getIntent(context, "Upgrade to yearly")).setup().get()
        idle()
        // The yearly price is formatted into the yearly_pro text with its currency.
        assertEquals(context.getString(R.string.yearly_pro, "299,99 zł"), upgrade.findViewById<TextView>(R.id.upgradePrice)!!.text.toString())

        // The primary button starts the purchase, and the idle lets the refusal reach the screen.
        upgrade.findViewById<android.view.View>(R.id.primaryButton)!!.performClick()
        idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The refusal ends in the no-subscription-found dialog, and the screen stays open.
        assertEquals(context.getString(R.string.drugs_dialog_no_subscription_found), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(upgrade.isFinishing)
        // The stored user keeps only the pro entitlement and the monthly product, so the failed
        // upgrade changed nothing.
        assertEquals(setOf("pro"), UserUtil.getUser(context).entitlements)
        assertEquals(listOf(TestBilling.MONTHLY), UserUtil.getUser(context).subscription!!.productIds)
    }
}
