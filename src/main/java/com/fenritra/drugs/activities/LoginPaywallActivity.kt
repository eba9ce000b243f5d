/*
 * Shows a subscription paywall opened from the login flow, letting the user buy the offered
 * package or restore an earlier purchase. The view model's uiState holds the offering: onCreate
 * reads its current value once to set up the trial button and pricing text, then collects it
 * through a closure class that receives this activity. A network callback asks the view model to
 * reload the offering whenever a network becomes available, and it is unregistered in onDestroy.
 * Purchase and restore each check connectivity, show a progress dialog, then run on lifecycleScope
 * through subscriptionHandlingModel, with outcomes handled by closure objects or by onLoginError.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.content.DialogInterface
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowInsets
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.impl.BottomSheetManager
import com.fenritra.drugs.databinding.ActivityLoginPaywallBinding
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.network.entity.OnlineUser
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.LoginPaywallViewModel
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LoginPaywallActivity : Hilt_LoginPaywallActivity() {
    internal lateinit var binding: ActivityLoginPaywallBinding
    internal val paywallViewModel: LoginPaywallViewModel by viewModels()
    /**
     * Set only by initNetworkCallback; onDestroy checks isInitialized so that destroying the
     * activity before registration does not throw UninitializedPropertyAccessException.
     */
    private lateinit var networkCallbackAny: ConnectivityManager.NetworkCallback
    private lateinit var connectivityManager: ConnectivityManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginPaywallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Phones are locked to portrait, while tablets keep whatever orientation the system picks.
        if (!resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Must be assigned before initNetworkCallback registers on it and before onDestroy
        // unregisters from it.
        connectivityManager =
            (this.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager

        initInsetsForStatusBar()
        // These two calls read uiState.value once, so if no offering is loaded yet the button
        // starts disabled and the pricing text hidden.
        initPaywallCommonViews(binding)
        initPricingTextView(binding)
        initBackpress()
        initNetworkCallback()
        initPaywallReachedFromAnalytics(intent)
        initFlowCollection()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::networkCallbackAny.isInitialized) {
            connectivityManager.unregisterNetworkCallback(networkCallbackAny)
        }
    }

    private fun initBackpress() {
        // The callback is enabled and bound to this activity's lifecycle, so Back simply finishes
        // without setting a result.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    private fun initFlowCollection() {
        lifecycleScope.launch {
            // collectLatest cancels a still-running handler when a newer state arrives, and
            // collection ends when lifecycleScope is cancelled on destroy.
            paywallViewModel.uiState.collectLatest(
                LoginPaywallActivityInitFlowCollectionClosure1x1(this@LoginPaywallActivity)
            )
        }
    }

    internal fun initPricingTextView(binding: ActivityLoginPaywallBinding) {
        // If the state or its offering is null, the pricing text is left as the layout set it;
        // otherwise the package's fulMonthlyFormattedPrice is inserted into the per-year pricing
        // string.
        paywallViewModel.uiState.value?.let { state ->
            state.rcOffering?.let { pack ->
                binding.pricing.text = UiText.ResourceText(
                    R.string.freemium_paywall_pricing_per_year,
                    pack.fulMonthlyFormattedPrice
                ).asString(this)
            }
        }
    }

    private fun initPaywallReachedFromAnalytics(intent: Intent) {
        // A missing extra becomes an empty string, so the event is still sent with the same two
        // parameters, the second always marking the login screen as origin.
        val fromStringAnalyticsValue = intent.getStringExtra(FROM_ANALYTICS_STRING) ?: ""
        analyticsUtil.sendEvent(
            getString(R.string.freemium_event_paywall_opened),
            hashMapOf(
                getString(R.string.param_freemium_event_paywall_opened) to fromStringAnalyticsValue,
                getString(R.string.param_freemium_from_screen) to getString(R.string.param_freemium_login_screen)
            )
        )
    }

    private fun initPaywallCommonViews(binding: ActivityLoginPaywallBinding) {
        binding.closeButton.setOnClickListener { finish() }
        binding.startFreeTrialButton.setOnClickListener {
            doPurchase()
        }
        // The button is enabled only when an offering exists, and the pricing view follows the
        // same flag, being removed from layout (gone) rather than just hidden when it is absent.
        binding.startFreeTrialButton.isEnabled =
            paywallViewModel.uiState.value?.rcOffering != null
        if (binding.startFreeTrialButton.isEnabled) {
            binding.pricing.visible()
        } else
            binding.pricing.gone()
        binding.restorePurchase.setOnClickListener {
            restorePurchase()
        }
    }

    private fun initInsetsForStatusBar() {
        window?.statusBarColor = Color.TRANSPARENT

        // Keep only the navigation bar insets for the root view
        binding.root.setOnApplyWindowInsetsListener { view, windowInsets ->
            val navigationBarInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view)
                .getInsets(WindowInsetsCompat.Type.navigationBars())
            // Returning insets built from the navigation bars alone drops the status bar insets,
            // so content draws behind the transparent status bar; if conversion yields null, the
            // original insets are passed through.
            WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.navigationBars(), navigationBarInsets)
                .build()
                .toWindowInsets() ?: windowInsets
        }
    }

    private fun restorePurchase() {
        // When offline, only a toast is shown and no progress dialog is opened.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.toast_network_not_available, Toast.LENGTH_LONG).show()
            return
        }

        showProgressAlertDialogWithMessage(R.string.common_dialog_please_wait)

        lifecycleScope.launch {
            val user: OnlineUser = UserUtil.getUser(this@LoginPaywallActivity)
            // The purchasing login with the stored user's subscriberId must succeed before
            // restoring; if it throws, onLoginError reports it and the restore call is skipped.
            try {
                subscriptionHandlingModel.doPurchasingLogin(user.subscriberId)
            } catch (e: Exception) {
                onLoginError(e)
                return@launch
            }
            subscriptionHandlingModel.restorePurchase(
                LoginPaywallActivityRestorePurchaseClosure1x1(this@LoginPaywallActivity),
                LoginPaywallActivityRestorePurchaseClosure1x2(this@LoginPaywallActivity)
            )
        }
    }

    /**
     * activityFinish defaults to false, which is how doPurchase calls it, so the dialog then only
     * dismisses itself or opens Wi-Fi settings without closing the paywall.
     */
    private fun showNoInternetAlertDialog(activityFinish: Boolean = false) {
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle(R.string.drugs_dialog_no_network_title)
            .setMessage(R.string.drugs_dialog_no_network_message)
            .setCancelable(true)
            .setPositiveButton(
                R.string.drugs_dialog_go_to_settings
            ) { dialog, _ ->
                dialog.dismiss()
                if (activityFinish) finish()
            }
            .setNegativeButton(
                R.string.closed
            ) { dialog, _ ->
                dialog.dismiss()
                if (activityFinish) finish()
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
            .create()
        this.showAlertDialog(dialog)
    }

    private fun doPurchase() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showNoInternetAlertDialog()
            return
        }
        showProgressAlertDialogWithMessage(R.string.common_dialog_please_wait)
        lifecycleScope.launch {
            try {
                // The !! assertions throw if the offering or its storeProduct is null; that
                // exception, like one from purchasePackage itself, is caught below and routed to
                // onLoginError.
                subscriptionHandlingModel.purchasePackage(
                    this@LoginPaywallActivity,
                    paywallViewModel.uiState.value?.rcOffering!!.storeProduct!!,
                    errorCallback = LoginPaywallActivityDoPurchaseClosure1x1(this@LoginPaywallActivity),
                    successCallback = LoginPaywallActivityDoPurchaseClosure1x2(this@LoginPaywallActivity)
                )
            } catch (e: Exception) {
                onLoginError(e)
            }
        }
    }

    internal fun onPurchaseError(it: PurchasesError, userCancelled: Boolean) {
        // A cancellation by the user only closes the progress dialog; any other error also shows
        // the no-subscription dialog and logs the error text.
        if (!userCancelled) {
            this.alertDialog?.dismiss()
            showAlertDialogWithMessage(R.string.drugs_dialog_no_subscription_found)
            CrashAnalytics.logException(it.toString())
        } else {
            this.alertDialog?.dismiss()
        }
    }

    /**
     * The store transaction is not used; only the customer info is wrapped and passed on.
     */
    fun onPurchaseSuccess(it: StoreTransaction?, customerInfo: CustomerInfo) {
        onActiveEntitlement(RCCustomerInfo(customerInfo))
    }

    /**
     * Shows the same no-subscription message as a failed purchase and logs the throwable itself.
     */
    private fun onLoginError(e: Throwable) {
        showAlertDialogWithMessage(R.string.drugs_dialog_no_subscription_found)
        CrashAnalytics.logException(e)
    }

    internal fun onActiveEntitlement(rcCustomerInfo: RCCustomerInfo?) {
        // All steps run in order inside one coroutine, so finish is reached only after the offline
        // flag, bottom sheet info, ETags, entitlement update and both analytics updates have
        // returned.
        lifecycleScope.launch {
            // set user access state
            FreemiumUtil.setUserAccessedOfflineMode(this@LoginPaywallActivity, false)

            BottomSheetManager.setBottomSheetViewInfo(
                this@LoginPaywallActivity,
                R.layout.freemium_paywall_bottom_sheet_view_info
            )

            UserUtil.clearEtags(this@LoginPaywallActivity)

            UserUtil.getAccessToken(this@LoginPaywallActivity)
            subscriptionHandlingModel.updateLocalUserEntitlementsAndSubscriptions(
                this@LoginPaywallActivity,
                rcCustomerInfo
            )
            analyticsUtil.updateWith(
                UserUtil.getUser(this@LoginPaywallActivity)
            )

            // Analytics is updated twice, first with the locally stored user and then with the
            // customer info, which may be null.
            analyticsUtil.updateWith(rcCustomerInfo)
            if (alertDialog != null) alertDialog?.let { dialog -> dialog.dismiss() }
            finish()
        }
    }

    private fun initNetworkCallback() {

        networkCallbackAny = object : ConnectivityManager.NetworkCallback() {
            // Each newly available network dismisses any open dialog and triggers an offering
            // reload, which can update uiState and so the collected UI.
            override fun onAvailable(network: Network) {
                alertDialog?.dismiss()
                paywallViewModel.setRcOffering()
            }

            override fun onLost(network: Network) {
                PaywallActivity.TAG
            }
        }

        // The request adds no extra criteria beyond the builder's defaults.
        val networkRequest = NetworkRequest.Builder()
            .build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallbackAny)
    }

    override fun onResume() {
        super.onResume()

        val isNightMode = !ThemeUtils.isDarkMode(this)

        // Reapplied on every resume: a transparent status bar over an overlay-coloured navigation
        // bar.
        setStatusAndNavigationBarColor(
            binding.root,
            android.R.color.transparent,
            R.color.fenritra_black_overlay,
            isNightMode
        )
    }

    /**
     * Static handlers mirroring the instance listeners; each takes the activity explicitly instead
     * of capturing it.
     */
    companion object {
        @JvmStatic
        fun onCloseButtonClick(activity: LoginPaywallActivity, view: View) = activity.finish()

        @JvmStatic
        fun onStartFreeTrialClick(activity: LoginPaywallActivity, view: View) = activity.doPurchase()

        @JvmStatic
        fun onRestorePurchaseClick(activity: LoginPaywallActivity, view: View) = activity.restorePurchase()

        @JvmStatic
        fun handleNoInternetDismiss(activityFinish: Boolean, activity: LoginPaywallActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            if (activityFinish) activity.finish()
        }

        @JvmStatic
        fun onNoInternetSettingsClick(activityFinish: Boolean, activity: LoginPaywallActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            if (activityFinish) activity.finish()
            activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }

        @JvmStatic
        fun onApplyStatusBarInsets(view: View, windowInsets: WindowInsets): WindowInsets =
            PaywallActivity.applyWindowInsets(view, windowInsets)

        val TAG: String = LoginPaywallActivity::class.java.simpleName
        const val FROM_ANALYTICS_STRING = "from_analytics_string"

        /**
         * Builds the launch intent without starting it, carrying the origin string that
         * initPaywallReachedFromAnalytics reads back as FROM_ANALYTICS_STRING.
         */
        fun getIntent(context: Context, fromStringAnalytics: String): Intent {
            val intent = Intent(context, LoginPaywallActivity::class.java)
            intent.putExtra(FROM_ANALYTICS_STRING, fromStringAnalytics)
            return intent
        }

        /**
         * Builds the same intent as getIntent and starts it immediately from the given context.
         */
        fun startActivity(context: Context, fromStringAnalytics: String) {
            val intent = Intent(context, LoginPaywallActivity::class.java)
            intent.putExtra(FROM_ANALYTICS_STRING, fromStringAnalytics)
            context.startActivity(intent)
        }
    }
}
