/*
 * Offers the yearly upgrade package that arrives in the view model's UI state and buys it through
 * subscriptionHandlingModel. The collector in onCreate keeps upgradeOffering in step with the
 * latest state and enables the primary button and the price text only while a package is present.
 * upgrade() checks the network first and otherwise starts the purchase. A successful purchase
 * passes through onCustomerInfo, which closes the screen only when a paid entitlement is active.
 * The companion's static handlers take the activity as an argument, for the button and dialog
 * clicks.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.RCPackage
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.data.repository.isActiveWith
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.UpgradeToYearlyPaywallViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.revenuecat.purchases.CustomerInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Offers a monthly subscriber the yearly plan of the "placement_upgrade" offering. */
@AndroidEntryPoint
class UpgradeToYearlyPaywallActivity : Hilt_UpgradeToYearlyPaywallActivity() {

    private val viewModel: UpgradeToYearlyPaywallViewModel by viewModels()
    /**
     * Shared by the state collector and upgrade(). It is null until a state with a package
     * arrives, and goes back to null when a later state carries none.
     */
    private var upgradeOffering: RCPackage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade_to_yearly_paywall)

        val price = findViewById<TextView>(R.id.upgradePrice)!!
        val primaryButton = findViewById<Button>(R.id.primaryButton)!!
        primaryButton.setOnClickListener(UpgradeYearlyClickListener(this, 0))
        findViewById<View>(R.id.secondaryButton)!!.setOnClickListener(UpgradeYearlyClickListener(this, 1))

        lifecycleScope.launch {
            viewModel.uiState.collectLatest { state ->
                upgradeOffering = state?.upgradeOffering
                primaryButton.isEnabled = upgradeOffering != null
                // Without a package the price text is set to null. Otherwise the package's
                // formattedFullPrice is inserted into the yearly_pro string.
                price.text = upgradeOffering?.let {
                    getString(R.string.yearly_pro, it.formattedFullPrice)
                }
            }
        }
    }

    private fun upgrade() {
        // Without a network no purchase is attempted. A dialog offers Wi-Fi settings or closing,
        // and both buttons are built with false, so the paywall itself stays open.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            val dialog = MaterialAlertDialogBuilder(this)
                .setTitle(R.string.drugs_dialog_no_network_title)
                .setMessage(R.string.drugs_dialog_no_network_message)
                .setPositiveButton(R.string.drugs_dialog_go_to_settings, UpgradeYearlyDialogClickListener(false, this, 0))
                .setNegativeButton(R.string.closed, UpgradeYearlyDialogClickListener(false, this, 1))
                .create()
            showAlertDialog(dialog)
            return
        }

        // The primary button is disabled while there is no package, but this still returns quietly
        // if none has been set.
        val storeProduct = upgradeOffering?.storeProduct ?: return
        // The progress dialog stays up until a callback dismisses it. A cancel by the user only
        // closes it; other failures show the no-subscription dialog and log the error.
        showProgressAlertDialogWithMessage(R.string.common_dialog_please_wait)
        subscriptionHandlingModel.purchasePackage(
            this,
            storeProduct,
            errorCallback = { error, userCancelled ->
                alertDialog?.dismiss()
                if (!userCancelled) {
                    showAlertDialogWithMessage(R.string.drugs_dialog_no_subscription_found)
                    CrashAnalytics.logException(error.toString())
                }
            },
            successCallback = { _, customerInfo -> onCustomerInfo(customerInfo) },
        )
    }

    private fun onCustomerInfo(customerInfo: CustomerInfo) {
        alertDialog?.dismiss()
        // The screen closes only if at least one supported paid entitlement is active after the
        // purchase. Otherwise a short toast appears and the paywall stays open.
        if (!customerInfo.isActiveWith(*Entitlement.getSupportedPaidEntitlements())) {
            Toast.makeText(this, R.string.no_subscription, Toast.LENGTH_SHORT).show()
            return
        }

        val rcCustomerInfo = RCCustomerInfo(customerInfo)
        // The local store is updated first. Analytics then gets the user read back from storage,
        // and then the customer info.
        subscriptionHandlingModel.updateLocalUserEntitlementsAndSubscriptions(this, rcCustomerInfo)
        analyticsUtil.updateWith(UserUtil.getUser(this))
        analyticsUtil.updateWith(rcCustomerInfo)
        finish()
    }

    companion object {
        const val FROM_ANALYTICS_STRING = "from_analytics_string"

        fun getIntent(context: Context, fromStringAnalytics: String): Intent =
            Intent(context, UpgradeToYearlyPaywallActivity::class.java)
                .putExtra(FROM_ANALYTICS_STRING, fromStringAnalytics)

        @JvmStatic
        fun onPrimaryViewClick(activity: UpgradeToYearlyPaywallActivity, view: View) {
            activity.upgrade()
        }

        @JvmStatic
        fun onSecondaryViewClick(activity: UpgradeToYearlyPaywallActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onPrimaryDialogClick(finishActivity: Boolean, activity: UpgradeToYearlyPaywallActivity, dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
            if (finishActivity) activity.finish()
            activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }

        @JvmStatic
        fun onSecondaryDialogClick(finishActivity: Boolean, activity: UpgradeToYearlyPaywallActivity, dialogInterface: DialogInterface, which: Int) {
            // Dismisses the dialog and, only when finishActivity is true, also closes the
            // activity.
            dialogInterface.dismiss()
            if (finishActivity) activity.finish()
        }
    }
}
