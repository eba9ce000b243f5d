/*
 * onCreate inflates the binding, wires the buttons, starts collecting the view model's uiState and
 * asks it for paywall data, so each emission rebuilds the plan list and reruns updateLayout. A
 * network callback registered in onCreate asks for the data again whenever a network becomes
 * available, and onDestroy removes it. Subscribing and restoring both check connectivity first and
 * show a please-wait dialog. On success they reach onCustomerInfo, which updates stored access
 * only when a supported paid entitlement is active and then closes the screen. The companion's
 * static functions take the activity or binding as a parameter and carry out the close, subscribe,
 * restore, link, plan-list and dialog-button actions.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowInsets
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import app.handlers.ClickDispatcher
import com.appsflyer.AppsFlyerLib
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.data.repository.isActiveWith
import com.fenritra.drugs.databinding.ActivityPaywallBinding
import com.fenritra.drugs.databinding.SubscriptionNextViewBinding
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.PaywallViewModel
import com.fenritra.drugs.views.adapters.PaywallBenefitsAdapter
import com.fenritra.drugs.views.adapters.SubscriptionSelectAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The Pro paywall: the benefits, the plans billing offers, subscribe, restore, terms and privacy.
 * Access changes only when billing reports an active paid entitlement.
 */
@AndroidEntryPoint
class PaywallActivity : Hilt_PaywallActivity(), SubscriptionSelectAdapter.OnSubscriptionSelectedListener {

    @Inject
    lateinit var appsFlyerLib: AppsFlyerLib

    /**
     * Set at the start of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException. It is internal so helpers in the module outside this
     * class can reach the views.
     */
    internal lateinit var binding: ActivityPaywallBinding
    /**
     * viewModels() creates the view model lazily on first access and keeps it across configuration
     * changes, so a rotation reuses it while onCreate still asks for paywall data again.
     */
    internal val paywallViewModel: PaywallViewModel by viewModels()
    /**
     * Assigned only in initNetworkCallback, which is why onDestroy checks isInitialized before
     * unregistering.
     */
    private lateinit var networkCallbackAny: ConnectivityManager.NetworkCallback
    private lateinit var connectivityManager: ConnectivityManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPaywallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Phones are locked to portrait; layouts flagged as tablet keep the default orientation.
        if (!resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        binding.root.setOnApplyWindowInsetsListener(WindowInsetsListener(1))
        binding.closeButton.setOnClickListener(PaywallClickListener(this, 0))
        binding.continueButton.setOnClickListener(PaywallClickListener(this, 1))
        binding.restorePurchase.setOnClickListener(PaywallClickListener(this, 2))
        binding.termsAndConditions.setOnClickListener(PaywallClickListener(this, 3))
        binding.privacyPolicy.setOnClickListener(PaywallClickListener(this, 4))
        binding.seeMorePlans.setOnClickListener(ClickDispatcher(this, 4, binding))

        binding.paywallBenefitsRecycleView.adapter = PaywallBenefitsAdapter(paywallViewModel.getBenefits())

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // collectLatest cancels work on a stale state when a newer one arrives. Each emission
        // installs a fresh adapter, with null sections treated as an empty list, so updateLayout
        // then hides the subscribe area. Collection runs in lifecycleScope, so it continues while
        // the activity is stopped and ends only at destroy.
        lifecycleScope.launch {
            paywallViewModel.uiState.collectLatest { state ->
                binding.subscriptionSelectionRecyclerView.adapter =
                    SubscriptionSelectAdapter(this@PaywallActivity, state.subscriptionsSections ?: emptyList())
                updateLayout(binding)
            }
        }

        // Registered after the collector starts, so data fetched from onAvailable is still shown.
        // Android calls onAvailable right away for an already-connected network, so on a connected
        // device the data can be requested both here and at the end of onCreate.
        initNetworkCallback()

        val from = intent.getStringExtra(LoginPaywallActivity.FROM_ANALYTICS_STRING) ?: ""
        analyticsUtil.sendEvent(
            getString(R.string.freemium_event_paywall_opened),
            hashMapOf(getString(R.string.param_freemium_event_paywall_opened) to from),
        )

        paywallViewModel.getPaywallData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::networkCallbackAny.isInitialized) {
            connectivityManager.unregisterNetworkCallback(networkCallbackAny)
        }
    }

    /**
     * A binding with no item leaves the selection as it was, but the layout is still refreshed.
     */
    override fun onSubscriptionSelected(subscription: SubscriptionNextViewBinding) {
        subscription.item?.let { paywallViewModel.selectSubscription(it) }
        updateLayout(binding)
    }

    private fun initNetworkCallback() {
        networkCallbackAny = object : ConnectivityManager.NetworkCallback() {
            // Runs on a ConnectivityManager thread, not the main thread, so view work goes through
            // runOnUiThread.
            override fun onAvailable(network: Network) {
                paywallViewModel.getPaywallData()
                runOnUiThread(InitNetworkRunnable(1, binding))
            }
        }

        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallbackAny)
    }

    /**
     * doPurchase calls this with the default, so the dialog's buttons get finishActivity = false
     * and the paywall stays open.
     */
    private fun showNoInternetAlertDialog(finishActivity: Boolean = false) {
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle(R.string.drugs_dialog_no_network_title)
            .setMessage(R.string.drugs_dialog_no_network_message)
            .setCancelable(true)
            .setPositiveButton(R.string.drugs_dialog_go_to_settings, PaywallDialogListener(finishActivity, this, 1))
            .setNegativeButton(R.string.closed, PaywallDialogListener(finishActivity, this, 0))
            .create()
        showAlertDialog(dialog)
    }

    private fun doPurchase() {
        // The connectivity check comes before the plan check, so an offline user sees the dialog
        // even with no plan selected.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showNoInternetAlertDialog()
            return
        }

        // A missing selected plan, package or store product ends the call silently; the progress
        // dialog has not been shown yet, so nothing is left open.
        val storeProduct = paywallViewModel.selectedSubscriptionNextView?.rcPackage?.storeProduct ?: return

        showProgressAlertDialogWithMessage(R.string.common_dialog_please_wait)
        lifecycleScope.launch {
            // The catch covers exceptions thrown by the call itself; errorCallback routes billing
            // errors to onPurchaseError and successCallback routes results to onCustomerInfo.
            try {
                subscriptionHandlingModel.purchasePackage(
                    this@PaywallActivity,
                    storeProduct,
                    errorCallback = { error, userCancelled -> onPurchaseError(error, userCancelled) },
                    successCallback = { _, customerInfo -> onCustomerInfo(customerInfo) },
                )
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    private fun restorePurchase() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.toast_network_not_available, Toast.LENGTH_LONG).show()
            return
        }

        showProgressAlertDialogWithMessage(R.string.common_dialog_please_wait)
        lifecycleScope.launch {
            try {
                // The purchasing login with the stored subscriber id must finish before the
                // restore; if it throws, the error is shown and return@launch skips the restore.
                subscriptionHandlingModel.doPurchasingLogin(UserUtil.getUser(this@PaywallActivity).subscriberId)
            } catch (e: Exception) {
                onError(e)
                return@launch
            }
            // Both outcomes close the progress dialog: the error branch dismisses it here, and
            // success reaches onCustomerInfo, which dismisses it on each of its paths.
            subscriptionHandlingModel.restorePurchase(
                onError = { error ->
                    alertDialog?.dismiss()
                    Toast.makeText(this@PaywallActivity, R.string.error_restoring_subscription, Toast.LENGTH_SHORT).show()
                    CrashAnalytics.logException(error.toString())
                },
                onSuccess = { customerInfo -> onCustomerInfo(customerInfo) },
            )
        }
    }

    private fun onPurchaseError(error: PurchasesError, userCancelled: Boolean) {
        alertDialog?.dismiss()
        // A user who cancels gets only the progress dialog closed, with no message and nothing
        // logged.
        if (!userCancelled) {
            showAlertDialogWithMessage(R.string.drugs_dialog_no_subscription_found)
            CrashAnalytics.logException(error.toString())
        }
    }

    private fun onError(e: Throwable) {
        showAlertDialogWithMessage(R.string.drugs_dialog_no_subscription_found)
        CrashAnalytics.logException(e)
    }

    private fun onCustomerInfo(customerInfo: CustomerInfo) {
        // This is the gate for access. For example, a restore that returns customer info with none
        // of the supported paid entitlements active shows the no-subscription toast and leaves the
        // paywall open without touching stored state.
        if (!customerInfo.isActiveWith(*Entitlement.getSupportedPaidEntitlements())) {
            alertDialog?.dismiss()
            Toast.makeText(this, R.string.no_subscription, Toast.LENGTH_SHORT).show()
            return
        }

        val rcCustomerInfo = RCCustomerInfo(customerInfo)
        FreemiumUtil.setUserAccessedOfflineMode(this, false)
        UserUtil.clearEtags(this)
        subscriptionHandlingModel.updateLocalUserEntitlementsAndSubscriptions(this, rcCustomerInfo)
        // The user is read for analytics only after updateLocalUserEntitlementsAndSubscriptions,
        // so analytics gets the user as stored after that call.
        analyticsUtil.updateWith(UserUtil.getUser(this))
        analyticsUtil.updateWith(rcCustomerInfo)
        alertDialog?.dismiss()
        finish()
    }

    companion object {
        val TAG: String = PaywallActivity::class.java.simpleName
        /**
         * Preference key written by setShouldShowPaywall; any code reading it must use this same
         * constant.
         */
        const val SHOULD_SHOW_PAYWALL = "should_show_paywall"

        fun getIntent(context: Context, fromStringAnalytics: String): Intent =
            Intent(context, PaywallActivity::class.java)
                .putExtra(LoginPaywallActivity.FROM_ANALYTICS_STRING, fromStringAnalytics)

        /** Asks the next start of the home screen to show the paywall (after registration). */
        fun setShouldShowPaywall(context: Context, shouldShowPaywall: Boolean) {
            PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(SHOULD_SHOW_PAYWALL, shouldShowPaywall)
                .apply()
        }

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets {
            // Keeps only the navigation-bar insets and drops every other type. For example, a 24px
            // status bar plus a 48px bottom navigation bar yields insets holding only the 48px
            // bottom inset. If the built insets convert to null, the original ones are returned
            // unchanged.
            val navigationBarInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view)
                .getInsets(WindowInsetsCompat.Type.navigationBars())
            return WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.navigationBars(), navigationBarInsets)
                .build()
                .toWindowInsets() ?: windowInsets
        }

        /** Shows the plans and lets the user subscribe once billing offers any. */
        @JvmStatic
        fun updateLayout(binding: ActivityPaywallBinding) {
            // For example, three plans give an itemCount of 3, so the subscribe area shows and
            // continue is enabled; a missing adapter counts as 0 and hides the area.
            val hasPlans = (binding.subscriptionSelectionRecyclerView.adapter?.itemCount ?: 0) > 0
            binding.paywallSubscribeLL.visibility = if (hasPlans) View.VISIBLE else View.GONE
            binding.continueButton.isEnabled = hasPlans
        }

        @JvmStatic
        fun onCloseClick(activity: PaywallActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onSubscribeClick(activity: PaywallActivity, view: View) {
            activity.doPurchase()
        }

        @JvmStatic
        fun onRestoreClick(activity: PaywallActivity, view: View) {
            activity.restorePurchase()
        }

        @JvmStatic
        fun onTermsClick(activity: PaywallActivity, view: View) {
            CustomTabs.openTab(activity, activity.getString(R.string.MDL_WEBPAGE_TERMS_OF_USE))
        }

        @JvmStatic
        fun onPrivacyClick(activity: PaywallActivity, view: View) {
            CustomTabs.openTab(activity, activity.getString(R.string.MDL_WEBPAGE_PRIVACY_POLICY))
        }

        /** "See more plans": shows the plans list and scrolls to it. */
        @JvmStatic
        fun onPaywallClick(activity: PaywallActivity, binding: ActivityPaywallBinding, view: View?) {
            binding.subscriptionSelectionRecyclerView.visibility = View.VISIBLE
            binding.seeMorePlans.visibility = View.GONE
            // The scroll is posted so it runs after layout; right after the visibility change, the
            // list's top has not yet been measured.
            binding.mainScrollingParent.post {
                binding.mainScrollingParent.smoothScrollTo(0, binding.subscriptionSelectionRecyclerView.top)
            }
        }

        @JvmStatic
        fun handleNoInternetDismiss(finishActivity: Boolean, activity: PaywallActivity, dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
            if (finishActivity) activity.finish()
        }

        @JvmStatic
        fun onNoInternetSettingsClick(finishActivity: Boolean, activity: PaywallActivity, dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
            // The Wi-Fi settings screen still starts after finish(), because finish() only
            // schedules the activity's end.
            if (finishActivity) activity.finish()
            activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }
}
