package com.fenritra.drugs.data

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Button
import android.widget.EditText
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.AdminSettingsActivity
import com.fenritra.drugs.activities.LoginActivity
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.dataSource.DatabaseDownloadApi
import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.di.NetworkModule
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.newDrugDetails.DrugScreen
import com.fenritra.drugs.utils.ABTestUtil
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.CountryManager
import com.tools.library.retrofit.ToolsClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.BackendServer

/**
 * The app's backend clients as the app builds them (NetworkModule), pointed at the stand-in backend
 * through the app's own host setting (the host-selection interceptors).
 */
class AppBackend(val server: BackendServer) {
    val context: Context = RuntimeEnvironment.getApplication()

    init {
        // the user chose the market at first start (the app id sent to the backend names it)
        CountryManager(context).persistCountry(Country.PL)
        // the device is online (the network-connection interceptor checks it)
        val connectivityManager = (context as Application).getSystemService(ConnectivityManager::class.java)!!
        // A network that reports Wi-Fi, set on the active network, so the device counts as online.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
    }

    /**
     * Built on first use, after init has stored the country and the connectivity.
     */
    val fenritraApi: FenritraApi by lazy {
        val hostSelection = NetworkModule.provideFenritraApiHostSelectionInterceptor(context)
        hostSelection.setHostBaseUrl(server.url())
        val client = NetworkModule.provideOkHttpClientForFenritraApi(
            hostSelection,
            NetworkModule.provideFenritraApiAppIdParameterInterceptor(context),
            NetworkModule.provideNetworkConnectionInterceptor(context),
            NetworkModule.provideTimeoutInterceptor(context),
            NetworkModule.provideLoggingInterceptor(context),
        )
        NetworkModule.provideFenritraApiService(NetworkModule.provideFenritraApi(context, client))
    }

    val databaseDownloadApi: DatabaseDownloadApi by lazy {
        val hostSelection = NetworkModule.provideDatabaseApiHostSelectionInterceptor(context)
        hostSelection.setHostBaseUrl(server.url())
        // Unlike fenritraApi, this client has no network-connection interceptor.
        val client = NetworkModule.provideOkHttpClientForDatabaseApi(
            hostSelection,
            NetworkModule.provideFenritraApiAppIdParameterInterceptor(context),
            NetworkModule.provideTimeoutInterceptor(context),
            NetworkModule.provideLoggingInterceptor(context),
        )
        NetworkModule.provideDatabaseDownloadApiService(NetworkModule.provideDatabaseApi(context, client))
    }

    /**
     * Points the running app's own backend clients at the stand-in: the Hilt-held host-selection
     * interceptors through the admin settings screen that holds them, and the static clients' host settings.
     */
    fun pointTheAppAtTheServer() {
        // create() is enough: the interceptors are injected by then, and the screen is never
        // shown.
        val admin = Robolectric.buildActivity(AdminSettingsActivity::class.java).create().get()
        admin.fenritraApiHostSelectionInterceptor.setHostBaseUrl(server.url())
        admin.databaseApiHostSelectionInterceptor.setHostBaseUrl(server.url())
        // These clients are static, outside Hilt, so each gets the host separately.
        FenritraClient.setHostBaseUrl(server.url())
        ToolsClient.setHostBaseUrl(server.url())
        ABTestUtil.setHostBaseUrl(server.url())
        ConfigCatWrapper.setHostBaseUrl(server.url())
    }

    /** Logs the sample account in on the app's login screen, as a user does; returns once the screen has moved on. */
    fun logInOnTheScreen() {
        pointTheAppAtTheServer()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.requireViewById<EditText>(R.id.email).setText(EMAIL)
        login.requireViewById<EditText>(R.id.password).setText(PASSWORD)
        login.requireViewById<Button>(R.id.btn_login).performClick()
        // Returns once the login screen starts its next activity; peek leaves that intent in place
        // for the caller.
        DrugScreen.waitFor { shadowOf(login).peekNextStartedActivity() }
    }

    companion object {
        /**
         * The credentials logInOnTheScreen types in.
         */
        const val EMAIL = "anna.kowalska@example.com"
        const val PASSWORD = "Recept-2024"
        const val ATORIS = "3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b05"
        const val APAP = "3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b01"
    }
}
