/*
 * Starts the app process: it pulls shared singletons from the Hilt singleton component, sets up
 * WorkManager, the theme, A/B flags and a launch counter, then configures the analytics, crash
 * reporting, push and purchase SDKs, runs migrations and applies the locale. One data-collection
 * consent value, read once per launch, decides whether AppsFlyer starts, Crashlytics collects and
 * Firebase messaging auto-initializes. The class also observes the push subscription, so each
 * subscription change goes through the same role check that decides whether the user stays opted
 * in.
 */
package com.fenritra.drugs.app

import android.app.Application
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.network.entity.OnlineUser
import com.fenritra.drugs.utils.ABTestUtil
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.utils.WebViewLocaleHelper
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.onesignal.OneSignal
import com.onesignal.user.subscriptions.IPushSubscriptionObserver
import com.onesignal.user.subscriptions.PushSubscriptionChangedState
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.getOfferingsWith
import com.yariksoffice.lingver.Lingver
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

open class BaseApplication : Application(), Configuration.Provider, IPushSubscriptionObserver {

    /**
     * Entry points let this Application pull singletons from the Hilt singleton component by hand,
     * because none of its fields are injected; each is read once in onCreate through
     * EntryPointAccessors.
     */
    @EntryPoint
    @InstallIn(
        SingletonComponent::class,
    )
    interface HiltWorkerFactoryEntryPoint {
        fun workerFactory(): HiltWorkerFactory
    }

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface PreferenceManagerEntryPoint {
        fun sharedPreferences(): SharedPreferences
    }

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface AppsFlyerLibEntryPoint {
        fun appsFlyerLib(): AppsFlyerLib
    }

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface ConfigCatWrapperEntryPoint {
        fun configCatWrapper(): ConfigCatWrapper
    }

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface AnalyticsUtilEntryPoint {
        fun analyticsUtil(): AnalyticsUtil
    }

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface MigrationManagerEntryPoint {
        fun migrationManger(): MigrationManager
    }

    /**
     * Preference key for the number of launches, raised by one in each onCreate.
     */
    companion object {
        const val APP_LAUNCH_COUNTER = "app_launch_counter"
    }

    /**
     * All lateinit fields are assigned in onCreate, so reading any of them before onCreate has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appsFlyer: AppsFlyerLib
    lateinit var preferences: SharedPreferences
    lateinit var configCatWrapper: ConfigCatWrapper
    lateinit var mixpanelAPI: MixpanelAPI
    lateinit var analyticsUtil: AnalyticsUtil
    lateinit var migrationManager: MigrationManager

    /**
     * The getter builds a new Configuration on every read, each carrying the Hilt worker factory,
     * so workers created by WorkManager can get their dependencies injected.
     */
    override val workManagerConfiguration: Configuration
        get() {
            val hiltWorkerFactoryEntryPoint = EntryPointAccessors.fromApplication(
                this,
                HiltWorkerFactoryEntryPoint::class.java,
            )
            return Configuration.Builder()
                .setWorkerFactory(hiltWorkerFactoryEntryPoint.workerFactory())
                .build()
        }

    override fun onCreate() {
        super.onCreate()
        // Firebase from the app's google-services values (FirebaseInitProvider of the unmerged library manifest does not run)
        FirebaseApp.initializeApp(this)
        appsFlyer =
            EntryPointAccessors
                .fromApplication(this, AppsFlyerLibEntryPoint::class.java)
                .appsFlyerLib()
        preferences =
            EntryPointAccessors
                .fromApplication(this, PreferenceManagerEntryPoint::class.java)
                .sharedPreferences()
        configCatWrapper =
            EntryPointAccessors
                .fromApplication(this, ConfigCatWrapperEntryPoint::class.java)
                .configCatWrapper()

        mixpanelAPI = MixpanelAnalytics.getMixpanelAPI(this@BaseApplication)

        analyticsUtil =
            EntryPointAccessors
                .fromApplication(this, AnalyticsUtilEntryPoint::class.java)
                .analyticsUtil()

        migrationManager =
            EntryPointAccessors
                .fromApplication(this, MigrationManagerEntryPoint::class.java)
                .migrationManger()

        // Read once here; changing the consent later only affects these SDKs on the next launch.
        val sendDataToFirebase = UserUtil.isDataCollectionEnabled(this)

        // Initialize WorkManager with the Hilt worker configuration
        WorkManager.initialize(this, workManagerConfiguration)

        ThemeUtils.setTheme(this, null)

        // Flags are only fetched when a network is available at start, so an offline launch skips
        // the download.
        if (NetworkUtil.isNetworkAvailable(this)) {
            ABTestUtil.downloadMobileABFlags(this)
        }

        // A missing key reads as 0, so the first launch stores 1, the next 2; commit writes
        // synchronously before startup continues.
        val launchCounter = preferences.getInt(APP_LAUNCH_COUNTER, 0) + 1
        preferences
            .edit()
            .putInt(APP_LAUNCH_COUNTER, launchCounter)
            .commit()

        // The SDK is always initialized, but tracking only starts when the user allows data
        // collection.
        appsFlyer.init(getString(R.string.apps_flyer_key), null, this)
        if (sendDataToFirebase) {
            appsFlyer.start(this)
        }

        FirebaseCrashlytics
            .getInstance()
            .setCrashlyticsCollectionEnabled(sendDataToFirebase)

        FirebaseMessaging
            .getInstance()
            .isAutoInitEnabled = sendDataToFirebase

        // OneSignal failures are logged instead of crashing the app
        try {
            val oneSignalAppId = getString(R.string.onesignal_app_id)
            OneSignal.initWithContext(this, oneSignalAppId)
            // Registering this object routes later subscription changes to
            // onPushSubscriptionChange, which applies the same opt-in rule as the call below does
            // at startup.
            OneSignal.User.pushSubscription.addObserver(this)

            checkIfNonMdUsersAreOptOutOfPushNotifications(OneSignal.User.pushSubscription.optedIn)

            // Link the OneSignal user with our own user id
            val user: OnlineUser = UserUtil.getUser(this)
            // The app's own external identifier wins; only when it is empty does the OneSignal id
            // stand in, and if both are empty no login or linking happens.
            val login = if (!TextUtils.isEmpty(user.externalIdentifier)) user.externalIdentifier else OneSignal.User.onesignalId

            if (!TextUtils.isEmpty(login)) {
                OneSignal.login(login!!)
                FirebaseCrashlytics.getInstance().setUserId(login)
                mixpanelAPI.identify(mixpanelAPI.distinctId)
                // Stores the push login on the Mixpanel profile so analytics and push records for
                // one user can be joined.
                mixpanelAPI.people.set("\$onesignal_user_id", login)
            }
        } catch (e: RuntimeException) {
            CrashAnalytics.logException(e)
        }

        // RevenueCat
        Purchases.configure(PurchasesConfiguration.Builder(this, getString(R.string.revenue_cat_api_key)).build())

        // Purchases.sharedInstance is only usable after the configure call above, so these calls
        // must stay below it.
        Purchases.sharedInstance.collectDeviceIdentifiers()
        Purchases.sharedInstance.setAppsflyerID(AppsFlyerLib.getInstance().getAppsFlyerUID(this))

        // Errors are ignored; the event is only sent when a current offering exists, carrying its
        // identifier.
        Purchases.sharedInstance.getOfferingsWith(
            onError = {},
            onSuccess = { offerings ->
                offerings.current?.let { current ->
                    analyticsUtil.sendEvent(
                        "RevenueCat paywall group assigned",
                        hashMapOf("Offering ID" to current.identifier),
                    )
                }
            },
        )
        migrationManager.runMigrations()

        Glide.init(this, GlideBuilder())

        val defaultLocale = CountryDataImpl.getLocale(this)
        Lingver.init(this, defaultLocale)

        WebViewLocaleHelper(this).implementWorkaround()

        configCatWrapper.reportExperimentsToMixpanel(mixpanelAPI)
    }

    /**
     * Called by OneSignal for each subscription change, passing the new opted-in state.
     */
    override fun onPushSubscriptionChange(state: PushSubscriptionChangedState) {
        checkIfNonMdUsersAreOptOutOfPushNotifications(state.current.optedIn)
    }

    override fun onTerminate() {
        super.onTerminate()
        // Unregisters the observer added in onCreate.
        OneSignal.User.pushSubscription.removeObserver(this)
    }

    // Only MDs and admins stay opted in to push notifications. Other users are opted out,
    // while the notification permission itself is kept.
    private fun checkIfNonMdUsersAreOptOutOfPushNotifications(optedIn: Boolean) {
        // MDs and admins count as MD users here. Traced: no system permission and a non-MD user
        // opted in gives an opt-out; no permission and an MD user leaves the state as is; with
        // permission, an MD user not opted in is opted in, and a non-MD user who is opted in is
        // opted out.
        val isMdUser = UserUtil.isMD(this) || UserUtil.isAdmin(this)
        val hasNotificationsPermission = NotificationManagerCompat.from(this).areNotificationsEnabled()

        if (!hasNotificationsPermission) {
            if (!isMdUser && optedIn) {
                OneSignal.User.pushSubscription.optOut()
            }
            return
        }

        if (isMdUser) {
            if (!optedIn) {
                OneSignal.User.pushSubscription.optIn()
            }

            return
        }

        if (optedIn) {
            OneSignal.User.pushSubscription.optOut()
        }
    }
}
