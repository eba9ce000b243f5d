/*
 * Shows an offline-mode screen that closes when the user goes back or when a network becomes
 * available. startActivity packs an analytics source and an optional drug UUID and origin into the
 * intent. onCreate reads them, using saved state as the fallback for the drug fields, sends a
 * "reached" analytics event and registers a network callback. The back, up and network-available
 * paths all end in finishCurrentActivity, which sends a "done" event tagged with the reason and
 * may open the drug before finishing. onDestroy unregisters the callback stored by
 * initNetworkCallback, so that registration must have run first.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.databinding.ActivityNoConnectionBinding
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.utils.DrugUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.ThemeUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

@AndroidEntryPoint
class NoConnectionActivity : Hilt_NoConnectionActivity() {

    lateinit var noInternetBinding: ActivityNoConnectionBinding
    lateinit var connectivityManager: ConnectivityManager
    /**
     * Holds the exact instance passed to registerNetworkCallback, because onDestroy must
     * unregister that same object.
     */
    lateinit var networkCallbackAny: ConnectivityManager.NetworkCallback

    /**
     * Both this and openDrugFrom must be non-null before finishCurrentActivity will open a drug.
     */
    var openDrugUuid: String? = null
    var openDrugFrom: String? = null

    companion object {
        @JvmStatic
        fun handleNetworkAvailable(activity: NoConnectionActivity) = activity.handleNetworkAvailable()

        const val FROM_ANALYTICS_STRING = "from_analytics_string"
        const val OPEN_DRUG_UUID = "open_drug_uuid"
        const val OPEN_DRUG_FROM = "open_drug_from"
        val TAG = "NoConnectionActivity"

        /**
         * The drug arguments default to null and are still written as extras, so the keys exist in
         * the intent even when their values are null.
         */
        fun startActivity(
            context: Context,
            fromStringAnalytics: String,
            openDrugUuid: String? = null,
            openDrugFrom: String? = null,
        ) {
            val intent = Intent(context, NoConnectionActivity::class.java)
                .apply {
                    putExtra(FROM_ANALYTICS_STRING, fromStringAnalytics)
                    putExtra(OPEN_DRUG_UUID, openDrugUuid)
                    putExtra(OPEN_DRUG_FROM, openDrugFrom)
                }

            context.startActivity(intent)
        }
    }

    /**
     * Steps run in a fixed order: the done event with the given reason, then the optional drug
     * opening, then finish(). The network path passes sendAnalytics = false, so it never opens a
     * drug, even when both drug fields are set. Back and up use the default true together with the
     * current network state, so they open the drug only when online.
     */
    fun finishCurrentActivity(analyticsEventResourceId: Int, isNetworkAvailable: Boolean, sendAnalytics: Boolean = true) {
        sendOfflineModeDoneAnalytics(analyticsEventResourceId)
        
        // If the calling activity passed a drug to open, send an OpenDrug event
        if (openDrugUuid != null && openDrugFrom != null && isNetworkAvailable && sendAnalytics) {
            val drugItem = DrugUtil.getDrug(databaseHelperWrapper.databaseHelper, openDrugUuid!!)!!
            val event = OpenDrug.Builder(
                drugItem,
                openDrugFrom!!,
                this@NoConnectionActivity,
                analyticsUtil,
            )

            // runBlocking holds the calling thread until the favorite lookup returns, so the event
            // is built with the real favorite flag.
            val openDrug = event.isFavorite(runBlocking(EmptyCoroutineContext) {
                favoriteDrugsManager.isFavorite(drugItem.id)
            }).createEvent()

            CountryDataImpl.openDrug(this@NoConnectionActivity, openDrug!!)
        }
        
        finish()
    }

    private fun sendOfflineModeDoneAnalytics(analyticsEventResourceId: Int) {
        // The event carries one key/value pair, and its value is the resource text for the exit
        // reason, such as back pressed or internet back.
        val paramKey = getString(R.string.offline_mode_settings_done_resource_key)
        val paramValue = getString(analyticsEventResourceId)
        val paramsMap = hashMapOf(paramKey to paramValue)
        analyticsUtil.sendEvent(getString(R.string.offlinemode_settings_event_key), paramsMap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        noInternetBinding = DataBindingUtil.setContentView(this, R.layout.activity_no_connection)
        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        val toolbar = noInternetBinding.toolBar.toolbarActionbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.offline_mode)
        
        // Retrieve drug UUID and source from intent or saved instance state
        when {
            // An extra in the intent wins over saved state, which is only read when the intent
            // lacks the key.
            intent.hasExtra(OPEN_DRUG_UUID) -> openDrugUuid = intent.getStringExtra(OPEN_DRUG_UUID)
            savedInstanceState?.containsKey(OPEN_DRUG_UUID) == true -> openDrugUuid = savedInstanceState.getString(OPEN_DRUG_UUID)
        }
        
        when {
            intent.hasExtra(OPEN_DRUG_FROM) -> openDrugFrom = intent.getStringExtra(OPEN_DRUG_FROM)
            savedInstanceState?.containsKey(OPEN_DRUG_FROM) == true -> openDrugFrom = savedInstanceState.getString(OPEN_DRUG_FROM)
        }
        
        FreemiumUtil.setUserAccessedOfflineMode(this, true)
        initOfflineModeReachedFromAnalytics(intent)
        initViews(noInternetBinding)
        // Must run before onDestroy can be reached, since networkCallbackAny is lateinit and is
        // only assigned here.
        initNetworkCallback()
        initBackpress()
    }

    private fun initNetworkCallback() {
        val networkCallbackAny = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                val handler = Handler(Looper.getMainLooper())
                // Each onAvailable call posts its own runnable to the main looper, where it runs
                // about one second later.
                handler.postDelayed(InitNetworkRunnable(0, this@NoConnectionActivity), 1000)
            }

            override fun onLost(network: Network) {
            }
        }
        this.networkCallbackAny = networkCallbackAny

        // A request built with no added settings is passed to registerNetworkCallback as it
        // stands.
        val builder = NetworkRequest.Builder()
        connectivityManager.registerNetworkCallback(builder.build(), networkCallbackAny)
    }

    private fun handleNetworkAvailable() {
        finishCurrentActivity(
            analyticsEventResourceId = R.string.internet_back_resource_value,
            isNetworkAvailable = true,
            sendAnalytics = false,
        )

        // Runs right after finish() has been requested; the activity object is still usable at
        // this point for the paywall launch.
        this@NoConnectionActivity.launchPaywalls(
            configCatWrapper,
            getString(R.string.configcat_show_paywalls_after_internet_is_back),
        )
    }

    private fun initViews(binding: ActivityNoConnectionBinding) {
        // The last argument is true in light theme and false in dark mode.
        setStatusAndNavigationBarColor(binding.root, R.color.white, R.color.black, !ThemeUtils.isDarkMode(this))
    }

    private fun initOfflineModeReachedFromAnalytics(intent: Intent) {
        // A missing extra is sent as an empty value rather than being left out.
        val fromString = intent.getStringExtra(FROM_ANALYTICS_STRING) ?: ""
        val paramKey = getString(R.string.offline_mode_reached_resource_key)
        val paramValue = fromString
        val paramsMap = hashMapOf(paramKey to paramValue)
        analyticsUtil.sendEvent(getString(R.string.offlinemode_reached_event_key), paramsMap)
    }

    private fun initBackpress() {
        // Enabled from the start, so every system back press is routed through
        // finishCurrentActivity instead of the default behavior.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishCurrentActivity(
                    analyticsEventResourceId = R.string.back_pressed_resource_value,
                    isNetworkAvailable = NetworkUtil.isNetworkAvailable(this@NoConnectionActivity),
                )
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled: Boolean
        // The toolbar up arrow is treated exactly like a system back press.
        if (item.itemId == android.R.id.home) {
            finishCurrentActivity(
                analyticsEventResourceId = R.string.back_pressed_resource_value,
                isNetworkAvailable = NetworkUtil.isNetworkAvailable(this),
            )
            handled = true
        } else {
            handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onDestroy() {
        super.onDestroy()
        connectivityManager.unregisterNetworkCallback(networkCallbackAny)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save openDrugUuid for persistence across configuration changes
        openDrugUuid?.let { uuid ->
            outState.putString(OPEN_DRUG_UUID, uuid)
        }
    }
}
