/*
 * Exercises the paywalls while products are offered through TestBilling. Subscribing or starting a
 * trial ends in the no-subscription-found dialog, with the screen still open and the user not
 * subscribed. With nothing offered, the plan section is hidden, restore shows an error toast, and
 * the placement paywall closes with a no-network toast. One test instead builds MainActivity with
 * a bottom sheet registered and checks that declining it starts the paywall. The init block
 * creates an AppBackend for every test instance, and the server is closed after each test.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenritra.drugs.R
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.data.model.impl.BottomSheetManager
import com.fenritra.drugs.newDrugDetails.DrugScreen
import com.fenritra.drugs.utils.FreemiumUtil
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
import org.robolectric.shadows.ShadowToast
import stubserver.BackendServer

/** Subscribe to Pro on the paywall; billing (the stand-in, no store) never takes the payment. */
@RunWith(RobolectricTestRunner::class)
class PaywallActivityTest {
    private val server = BackendServer.start()
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Runs once per test, before the test method, because JUnit builds a new instance for each
     * test.
     */
    init {
        AppBackend(server) // the device is online
    }

    @After
    fun stop() = server.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The paywall opens with "Settings" as its source and is idled once, so work posted during
     * setup has run before the checks.
     */
    private fun openPaywall(): PaywallActivity {
        val activity = Robolectric.buildActivity(PaywallActivity::class.java, PaywallActivity.getIntent(context, "Settings")).setup().get()
        idle()
        return activity
    }

    @Test
    fun thePlanOnOfferCannotBeBoughtWithoutAStore() {
        TestBilling.offerMonthlyPro()
        val paywall = openPaywall()
        // A non-empty benefits list and a visible subscribe section show that the offered plan
        // loaded.
        assertTrue(paywall.binding.paywallBenefitsRecycleView.adapter!!.itemCount > 0)
        assertEquals(View.VISIBLE, paywall.binding.paywallSubscribeLL.visibility)
        // as a phone lays it out: the title, the benefits, the plan with its price, subscribe, restore and the terms
        paywall.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val shown = DrugScreen.texts(paywall)
        assertTrue(
            shown.containsAll(
                listOf(
                    context.getString(R.string.paywall_upgrade_title), context.getString(R.string.paywall_benefit_offline_mode_title),
                    context.getString(R.string.paywall_benefit_tools_title), context.getString(R.string.monthly_pro, "29,99 zł"),
                    context.getString(R.string.paywall_subscribe), context.getString(R.string.paywall_restore_purchase),
                    context.getString(R.string.terms_and_conditions),
                ),
            ),
        )
        // The monthly package is the one preselected, so the continue button buys it.
        assertEquals(TestBilling.MONTHLY, paywall.paywallViewModel.selectedSubscriptionNextView!!.rcPackage.id)

        // Continue starts the purchase, and the idle lets the refusal dialog appear.
        paywall.binding.continueButton.performClick()
        idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(context.getString(R.string.drugs_dialog_no_subscription_found), dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertFalse(paywall.isFinishing)
        // After the refusal the user is still not subscribed.
        assertFalse(FreemiumUtil.isSubscribed(context))
    }

    @Test
    fun thePreviousTrialSheetOnTheNextScreenOpensThePaywall() {
        // A bottom sheet is registered before MainActivity is built, so the home shows it on
        // start.
        BottomSheetManager.setBottomSheetViewInfo(context, R.layout.bottom_sheet_plus_label)
        // The launch is marked as not the first, so the home is shown instead of the onboarding.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(MainActivity.FIRST_LAUNCH, false).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()

        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(DrugScreen.texts(sheet.window!!.decorView).contains(context.getString(R.string.bottom_sheet_plus_label_title)))
        // The sheet is declined by clicking the button that carries the no_thanks text.
        DrugScreen.click(sheet.window!!.decorView, context.getString(R.string.no_thanks))
        // Every started intent is read and contains() is used, because the home may start more
        // than the paywall.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.contains(PaywallActivity::class.java.name))
        assertFalse(sheet.isShowing)
    }

    @Test
    fun theTrialAfterLoginIsRefusedByTheStoreToo() {
        // The login paywall with its trial button is checked against the same monthly offer.
        TestBilling.offerMonthlyPro()
        val paywall = Robolectric.buildActivity(LoginPaywallActivity::class.java, LoginPaywallActivity.getIntent(context, "Login")).setup().get()
        idle()
        // The trial button is enabled and the pricing is visible only once the offer has loaded.
        assertTrue(paywall.binding.startFreeTrialButton.isEnabled)
        assertEquals(View.VISIBLE, paywall.binding.pricing.visibility)

        paywall.binding.startFreeTrialButton.performClick()
        idle()

        // Starting the trial is refused with the same dialog as subscribing.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(context.getString(R.string.drugs_dialog_no_subscription_found), dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertFalse(paywall.isFinishing)
        assertFalse(FreemiumUtil.isSubscribed(context))
    }

    /**
     * TestBilling offers nothing in this test, so the paywalls find no plan.
     */
    @Test
    fun withoutOfferingsThePaywallsShowNoPlanAndRestoreFindsNothing() {
        val paywall = openPaywall()
        // With no plan the subscribe section is gone and continue is disabled.
        assertEquals(View.GONE, paywall.binding.paywallSubscribeLL.visibility)
        assertFalse(paywall.binding.continueButton.isEnabled)

        // With nothing to restore, the restore button only shows the error toast.
        paywall.binding.restorePurchase.performClick()
        idle()
        assertEquals(context.getString(R.string.error_restoring_subscription), ShadowToast.getTextOfLatestToast())
        assertFalse(FreemiumUtil.isSubscribed(context))

        // The placement paywall is opened with a placement id and a source.
        val placementPaywall = Robolectric.buildActivity(
            RevenueCatPaywalls::class.java, RevenueCatPaywalls.getIntent(context, "placement_settings", "Settings"),
        ).setup().get()
        idle()
        // It shows the no-network toast and finishes itself.
        assertEquals(context.getString(R.string.toast_network_not_available), ShadowToast.getTextOfLatestToast())
        assertTrue(placementPaywall.isFinishing)
    }
}
