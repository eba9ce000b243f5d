/*
 * Shows a paywall for the placement id passed in the starting intent and lets the user buy the
 * first package of the offering the view model resolves. onCreate logs a paywall-opened event and
 * starts collecting the view model's UI state. Only after that does it ask the view model for the
 * placement's offering. A purchase runs through subscriptionHandlingModel. On success,
 * onCustomerInfo checks the returned entitlements, updates the locally stored user and analytics,
 * and closes the screen.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.data.repository.isActiveWith
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.RevenueCatPaywallViewModel
import com.revenuecat.purchases.CustomerInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The paywall of a billing placement: the placement's offering (or the current one) and its first
 * package to subscribe to. Access changes only when billing reports an active paid entitlement.
 */
@AndroidEntryPoint
class RevenueCatPaywalls : Hilt_RevenueCatPaywalls() {

    @Inject
    lateinit var appsFlyerLib: AppsFlyerLib

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes.
     */
    private val viewModel: RevenueCatPaywallViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_revenue_cat_paywalls)

        val progressBar = findViewById<ProgressBar>(R.id.progressBar)!!
        val title = findViewById<TextView>(R.id.paywallTitle)!!
        val subscribeButton = findViewById<Button>(R.id.subscribeButton)!!
        findViewById<View>(R.id.closeButton)!!.setOnClickListener { finish() }

        // The parameter records the screen that opened the paywall. If the extra is missing, an
        // empty string is sent.
        analyticsUtil.sendEvent(
            getString(R.string.freemium_event_paywall_opened),
            hashMapOf(
                getString(R.string.param_freemium_event_paywall_opened) to
                    (intent.getStringExtra(LoginPaywallActivity.FROM_ANALYTICS_STRING) ?: ""),
            ),
        )

        lifecycleScope.launch {
            // collectLatest cancels a block that is still running when a newer state arrives. Each
            // state rewrites the whole UI, so only the latest one matters.
            viewModel.uiState.collectLatest { state ->
                progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE

                // An error state shows a long toast and closes the paywall. Nothing below runs for
                // that state.
                if (state.isError) {
                    Toast.makeText(this@RevenueCatPaywalls, R.string.toast_network_not_available, Toast.LENGTH_LONG).show()
                    finish()
                    return@collectLatest
                }

                // Only the first package is offered. For example, an offering with packages
                // [annual, monthly] sells annual. With no offering, or an offering without
                // packages, the button is disabled and a click does nothing.
                val rcPackage = state.offering?.availablePackages?.firstOrNull()
                title.text = state.offering?.serverDescription
                subscribeButton.isEnabled = rcPackage != null
                // The listener is replaced on every state, so a click buys the package of the most
                // recent state.
                subscribeButton.setOnClickListener {
                    rcPackage?.let { purchase(it.product) }
                }
            }
        }

        // The id may be null, since getIntent accepts a null placementId. It is passed to the view
        // model as is.
        viewModel.getPlacementOffering(intent.getStringExtra(PLACEMENT_ID))
    }

    private fun purchase(storeProduct: com.revenuecat.purchases.models.StoreProduct) {
        // The progress dialog stays up until one of the two callbacks dismisses it through
        // alertDialog.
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
        // A finished purchase is not enough on its own. The screen closes only if at least one
        // supported paid entitlement is active; otherwise a short toast appears and the paywall
        // stays open.
        if (!customerInfo.isActiveWith(*Entitlement.getSupportedPaidEntitlements())) {
            Toast.makeText(this, R.string.no_subscription, Toast.LENGTH_SHORT).show()
            return
        }

        val rcCustomerInfo = RCCustomerInfo(customerInfo)
        // Analytics is updated after the local store, first with the user read back from storage,
        // then with the customer info itself.
        subscriptionHandlingModel.updateLocalUserEntitlementsAndSubscriptions(this, rcCustomerInfo)
        analyticsUtil.updateWith(UserUtil.getUser(this))
        analyticsUtil.updateWith(rcCustomerInfo)
        finish()
    }

    companion object {
        const val PLACEMENT_ID = "placement_id"

        fun getIntent(context: Context, placementId: String?, fromStringAnalytics: String): Intent =
            Intent(context, RevenueCatPaywalls::class.java)
                .putExtra(PLACEMENT_ID, placementId)
                .putExtra(LoginPaywallActivity.FROM_ANALYTICS_STRING, fromStringAnalytics)
    }
}
