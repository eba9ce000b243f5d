/*
 * Shared base for the app's activities, handling session tracking, database hotfix feedback,
 * account refresh and common dialogs. Each start records a timestamp in preferences, and each stop
 * records another; the next start compares both against the clock to decide whether a new session
 * begins. A new session sends analytics, checks for database hotfixes, refreshes the user and
 * favorites, and re-authenticates subscriptions. While started, the activity listens to three
 * hotfix subjects that drive a progress dialog and a toast, and drops those listeners on stop. A
 * single alertDialog field is shared by every dialog helper and the hotfix listener, so showing
 * one dialog replaces the previous one.
 */
package com.fenritra.drugs.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonElement
import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.PromotionManager
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.app.rx_subjects.DbHotfixDialogSubject
import com.fenritra.drugs.app.rx_subjects.DbHotfixStatusSubject
import com.fenritra.drugs.app.rx_subjects.DbHotfixToastSubject
import com.fenritra.drugs.data.DatabaseHelper
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.SubscriptionHandlingModel
import com.fenritra.drugs.data.model.impl.BottomSheetManager
import com.fenritra.drugs.data.model.impl.SubscriptionHandlingModelImpl
import com.fenritra.drugs.di.FavoriteToolsManger
import com.fenritra.drugs.fragments.IOnPostExecute
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.network.entity.AuthProvider
import com.fenritra.drugs.network.entity.HotfixResponse
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.useCases.SyncFavoritesUseCase
import com.fenritra.drugs.useCases.UseCaseResult
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.RecentDrugsManager
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.utils.UserUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import retrofit2.HttpException
import retrofit2.Response

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

abstract class BaseActivity : Hilt_BaseActivity(), ISessionExpired, IOnPostExecute {

    /**
     * Created only on first use; it is needed only when a Google sign-in's stored credential has
     * to be cleared during logout.
     */
    val credentialManager: CredentialManager by lazy { CredentialManager.create(this) }

    /**
     * Holds the hotfix subscriptions made in onStart; onStop clears it, which unsubscribes them
     * but leaves the container usable for the next onStart.
     */
    private val compositeSubscription = CompositeSubscription()

    /**
     * Runnables queued for the resume step; onResume runs them and onPause clears them, so a
     * queued task does not carry over to a later resume.
     */
    override val runnablesPostOnResume = ArrayList<Runnable>()
    override val runnablesPostOnCreate = ArrayList<Runnable>()

    /**
     * The one dialog this activity tracks; showAlertDialog, the hotfix listeners and onDestroy all
     * read and replace it.
     */
    var alertDialog: AlertDialog? = null

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var databaseHelperWrapper: DatabaseHelperWrapper

    @Inject
    lateinit var favoriteToolsManger: FavoriteToolsManger

    @Inject
    lateinit var favoriteDrugsManager: FavoriteDrugsManager

    @Inject
    lateinit var recentDrugsManager: RecentDrugsManager

    @Inject
    lateinit var subscriptionHandlingModel: SubscriptionHandlingModel

    @Inject
    lateinit var promotionManager: PromotionManager

    @Inject
    lateinit var configCatWrapper: ConfigCatWrapper

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var syncFavoritesUseCase: SyncFavoritesUseCase

    @Inject
    lateinit var bottomSheetManager: BottomSheetManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate so queued tasks see a fully created activity.
        executeOnCreateRunnables()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Title and up-arrow state are saved only when an action bar exists; restore checks for
        // each key separately.
        if (supportActionBar != null) {
            outState.putString(KEY_TITLE, supportActionBar!!.title.toString())
        }

        if (supportActionBar != null) {
            // Tests the single flag bit in the display-option bitmask: with DISPLAY_HOME_AS_UP
            // set, masking leaves exactly that bit and the comparison is true; any other
            // combination gives false.
            outState.putBoolean(KEY_IS_UP_ENABLED,
                (supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP) == ActionBar.DISPLAY_HOME_AS_UP)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Both the key and an action bar are required, so a bundle from a screen without an action
        // bar restores nothing.
        if (savedInstanceState.containsKey(KEY_TITLE) && supportActionBar != null) {
            supportActionBar!!.setTitle(savedInstanceState.getString(KEY_TITLE))
        }

        if (savedInstanceState.containsKey(KEY_IS_UP_ENABLED) && supportActionBar != null) {
            val isUpEnabled = savedInstanceState.getBoolean(KEY_IS_UP_ENABLED)
            supportActionBar!!.setDisplayHomeAsUpEnabled(isUpEnabled)
        }
    }

    override fun onResume() {
        super.onResume()

        executeOnResumeRunnables()

        // Runs after the queued resume tasks, so those tasks can affect what the bottom sheet
        // manager finds.
        bottomSheetManager.showBottomSheetIfAvailable(this)
    }

    override fun onPause() {
        super.onPause()

        clearOnResumeRunnables()
    }

    override fun onStart() {
        super.onStart()

        // Must run before the new start time is written below, otherwise the comparison would
        // always see a start time of roughly zero milliseconds ago.
        if (hasSessionExpired()) {
            onSessionExpired()
        }

        preferences.edit().putLong(ACTIVITY_ONSTART_TIME, System.currentTimeMillis()).apply()

        val dbHotfixDialogSubscription = DbHotfixDialogSubject.getInstance()
            .observable
            .subscribe(object : Subscriber<Boolean>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {}

                // True shows a cancellable progress dialog stored in alertDialog; false dismisses
                // alertDialog if it is on screen.
                override fun onNext(showDialog: Boolean) {
                    if (showDialog) {
                        val builder = MaterialAlertDialogBuilder(this@BaseActivity, 0)
                        builder.setMessage(R.string.db_is_being_updated)
                        builder.setView(R.layout.dialog_progress)
                        builder.setCancelable(true)
                        alertDialog = builder.show()

                        CrashAnalytics.log("I/BaseActivity.java: Hotfix status alertDialog shown.")

                        alertDialog?.let {
                            // Shows it again only if it is not visible and the activity is not
                            // finishing.
                            if (!it.isShowing && !isFinishing) {
                                alertDialog?.show()
                            }
                        }
                    } else {
                        alertDialog?.let {
                            if (it.isShowing) {
                                alertDialog?.dismiss()
                                CrashAnalytics.log("I/BaseActivity.java: Hotfix status dialog dismissed.")
                            }
                        }
                    }
                }
            })

        compositeSubscription.add(dbHotfixDialogSubscription)

        val DbHotfixStatusSubscription = DbHotfixStatusSubject.getInstance()
            .observable
            .subscribe(object : Subscriber<Boolean>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {}

                // This subject can only close the dialog; a true value is ignored here.
                override fun onNext(showDialog: Boolean) {
                    if (!showDialog) {
                        alertDialog?.let {
                            if (it.isShowing) {
                                alertDialog?.dismiss()
                                CrashAnalytics.log("I/BaseActivity.java: Hotfix status dialog dismissed.")
                            }
                        }
                    }
                }
            })

        compositeSubscription.add(DbHotfixStatusSubscription)

        val dbHotfixToastSubscription = DbHotfixToastSubject.getInstance()
            .observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                // A non-empty value is appended in parentheses, so keywords "a, b" produce the
                // hotfix message followed by " (a, b)". The notification time is stored even when
                // nothing is shown.
                override fun onNext(keywords: String?) {
                    if (!TextUtils.isEmpty(keywords)) {
                        Toast.makeText(applicationContext,
                            getString(R.string.db_hotfix_has_been_applied) + " " + "(" + keywords + ")",
                            Toast.LENGTH_LONG).show()
                    }

                    preferences.edit().putLong("db_notification_time", System.currentTimeMillis()).apply()
                }
            })

        compositeSubscription.add(dbHotfixToastSubscription)
    }

    override fun onStop() {
        super.onStop()

        // Together with the start time, this stop time is what hasSessionExpired measures against.
        preferences.edit().putLong(ACTIVITY_ONSTOP_TIME, System.currentTimeMillis()).apply()

        compositeSubscription.clear()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive its activity.
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }

        // Sends any analytics events still queued before the activity goes away.
        MixpanelAnalytics.getMixpanelAPI(this).flush()

        super.onDestroy()

        alertDialog = null
        // Drops the create-time tasks only after destruction, so they run at most once per
        // instance.
        clearOnCreateRunnables()
    }

    /**
     * Re-authenticates with default options and no callbacks, so failures are only logged.
     */
    suspend fun authenticateUserOnRevenueCatAndUploadToAdmin() {

        commonAuthenticateUserOnRevenueCatAndUploadToAdmin()
    }

    /**
     * Uses the hostname override and reports the outcome through the given callbacks.
     */
    suspend fun authenticateBusinessProUserOnRevenueCatAndUploadToAdmin(onSuccess: suspend (RCCustomerInfo) -> Unit,
        onError: suspend () -> Unit) {
        commonAuthenticateUserOnRevenueCatAndUploadToAdmin(true, onSuccess, onError)
    }

    suspend fun commonAuthenticateUserOnRevenueCatAndUploadToAdmin(
        hostnameOverride: Boolean = false,
        onSuccess: (suspend (RCCustomerInfo) -> Unit)? = null,
        onError: (suspend () -> Unit)? = null,
    ) {

        // Does nothing for unregistered users or those without freemium features. Otherwise it
        // authenticates, stores entitlements locally, updates analytics, then calls onSuccess. A
        // PurchaseException triggers onError; any other exception is logged only, and onError is
        // not called.
        if (UserUtil.isRegistered(this) && FreemiumUtil.hasFreemiumFeatures(this)) {
            val user = UserUtil.getUser(this)
            val accessToken = UserUtil.getAccessToken(this)

            try {
                val customerInfo = authenticateUserOnRevenueCat(user, hostnameOverride)

                updateLocalUserEntitlementsAndSubscriptions(customerInfo)

                uploadSubscriptionsAndIdentifyUser(accessToken!!, user, customerInfo)

                onSuccess?.invoke(customerInfo)

                analyticsUtil.updateWith(customerInfo)
            } catch (error: SubscriptionHandlingModelImpl.PurchaseException) {
                CrashAnalytics.logException(error)
                onError?.invoke()
            } catch (e: Exception) {
                CrashAnalytics.logException(e)
            }
        }
    }

    /**
     * Of its parameters, only the current stored user is used, to refresh analytics identity.
     */
    private suspend fun uploadSubscriptionsAndIdentifyUser(accessToken: String, user: User, customerInfo: RCCustomerInfo) {
        // Set user for analytics.
        analyticsUtil.updateWith(UserUtil.getUser(this))

    }

    private fun updateLocalUserEntitlementsAndSubscriptions(customerInfo: RCCustomerInfo) {

        subscriptionHandlingModel.updateLocalUserEntitlementsAndSubscriptions(this, customerInfo)

    }

    /**
     * When the stored subscriber ID differs from the user's, it logs in as that user. When they
     * match, it fetches customer data instead. hostnameOverride is used only on that fetch.
     */
    private suspend fun authenticateUserOnRevenueCat(user: User, hostnameOverride: Boolean = false): RCCustomerInfo {

        return if (subscriptionHandlingModel.getSubscriberID() != user.subscriberId) {
            subscriptionHandlingModel.doPurchasingLogin(user.subscriberId)
        } else {
            subscriptionHandlingModel.getCustomerData(hostnameOverride)
        }

    }

    fun getDeepLinkPlacement(): String? {
        val deepLink = preferences.getString("persistent_deep_link", null)
        // Returns the paywall_placement query value of the persisted deep link. A stored link with
        // paywall_placement=onboarding yields "onboarding"; no stored link or no such parameter
        // yields null.
        return if (deepLink != null) Uri.parse(deepLink).getQueryParameter("paywall_placement") else null
    }

    /**
     * Session has expired if the activity was started more than 1 minute ago and
     * stopped more than 1 minute ago.
     */
    override fun hasSessionExpired(): Boolean {
        // With no stored values both timestamps default to 0, so the very first start always
        // counts as expired.
        val currentTime = System.currentTimeMillis()
        val startTime = preferences.getLong(ACTIVITY_ONSTART_TIME, 0)
        val diff1 = currentTime - startTime

        val sessionEnd = preferences.getLong(ACTIVITY_ONSTOP_TIME, 0)
        val diff2 = currentTime - sessionEnd

        // Both gaps must exceed 60000 ms. Example: stopped at T and started again at T+90 s gives
        // both gaps over a minute, so the session expired; starting again at T+30 s gives a stop
        // gap of 30000 ms, so it has not.
        return diff1 > 60 * 1000 && diff2 > 60 * 1000
    }

    /**
     * Starts a new session by sending analytics, checking hotfixes, clearing stored ETags and
     * checking promotions. For signed-in users it also refreshes the profile and syncs favorites.
     * Finally it re-authenticates subscriptions with the hostname override.
     */
    override fun onSessionExpired() {
        val accessToken = UserUtil.getAccessToken(this)

        sendSessionStartAnalytics()
        checkForDbHotfixes(applicationContext, databaseHelperWrapper.databaseHelper)
        UserUtil.clearEtags(this)

        // Promotion checks run in the lifecycle scope, so they are cancelled if the activity is
        // destroyed.
        lifecycleScope.launch { promotionManager.checkForPromotionUpdates() }

        if (!TextUtils.isEmpty(accessToken)) {
            updateUserInfo(accessToken)

            // sync favorites
            syncFavoritesUseCase(
                SyncFavoritesUseCase.Params(
                    SyncFavoritesUseCase.SynchParams(accessToken = accessToken!!)
                ),
                onResult = { result ->
                    when (result) {
                        is UseCaseResult.Error -> {
                        }
                        is UseCaseResult.Success -> {
                            // Only a successful sync response carries per-type analytics; any
                            // other success type or an error sends nothing.
                            val favoriteAnalytics = result.data as? SyncFavoritesUseCase.SyncResponse.Success
                            // Each entry always sends "Favorites updated" with its type and
                            // status, and purged entries additionally send "Favorites purged"
                            // first.
                            favoriteAnalytics?.favorites?.analytics?.forEach { favoritesAnalytics ->
                                if (favoritesAnalytics.purged) {
                                    analyticsUtil.sendEvent("Favorites purged",
                                        hashMapOf("Type" to favoritesAnalytics.type.type))
                                }
                                analyticsUtil.sendEvent("Favorites updated",
                                    hashMapOf("Type" to favoritesAnalytics.type.type,
                                        "Status" to favoritesAnalytics.status))
                            }
                        }
                    }
                }
            )
        }

        lifecycleScope.launch { commonAuthenticateUserOnRevenueCatAndUploadToAdmin(true) }
    }

    fun sendSessionStartAnalytics() {
        // Keys come from string resources, so the event property names follow the resource values.
        val systemInformation = hashMapOf<String, String>().apply {
            put(getString(R.string.event_prop_dark_mode), ThemeUtils.isDarkMode(this@BaseActivity).toString())
            put(getString(R.string.event_prop_font_scale), resources.configuration.fontScale.toString())
            put(getString(R.string.event_prop_screen_density), resources.configuration.densityDpi.toString())
            put(getString(R.string.event_prop_screen_density), resources.configuration.densityDpi.toString())
            // Uses the first locale in the device's default list, for both the locale tag and its
            // display language.
            put(getString(R.string.event_prop_device_language), LocaleListCompat.getDefault().get(0).toString())
            put(getString(R.string.event_prop_close_language), LocaleListCompat.getDefault().get(0)!!.displayLanguage)
            put(getString(R.string.event_prop_network), NetworkUtil.isNetworkAvailable(this@BaseActivity).toString())
            put(getString(R.string.event_prop_huawei_device), Fenritra.isDeviceHuaweiWithoutGMS(this@BaseActivity).toString())
        }

        analyticsUtil.sendEvent(getString(R.string.event_system_information), systemInformation)

        // Missing or empty database name or release date are reported as the "unknown" string
        // instead of being omitted.
        val dbVersion = hashMapOf(
            getString(R.string.event_prop_db_version) to
                (DatabaseStorageUtil.getLastDbName(this@BaseActivity)
                    .let {
                        if (it.isNullOrEmpty()) getString(R.string.unknown) else it
                    }),
            getString(R.string.event_prop_db_release_date) to
                (DatabaseManager.getDatabaseVersion(this@BaseActivity)
                    .let {
                        if (it.isNullOrEmpty()) getString(R.string.unknown) else it
                    })
        )

        analyticsUtil.sendEvent(getString(R.string.event_db_version), dbVersion)

        analyticsUtil.sendEvent(getString(R.string.event_session_start))

        if (Fenritra.isAppInProduction(this)) {
            // Only production builds also log session start to Firebase, with spaces replaced by
            // underscores, for example "a b" becomes "a_b".
            FirebaseAnalytics.getInstance(this).logEvent(getString(R.string.event_session_start).replace(" ", "_"), Bundle())
        }
    }

    /**
     * setLightStatusBar controls both the status and navigation bars; a light appearance means
     * dark icons on those bars. The color arguments are resource IDs that are resolved against
     * this activity.
     */
    fun setStatusAndNavigationBarColor(rootView: View, statusBarColorId: Int, navigationBarColorId: Int, setLightStatusBar: Boolean) {
        val window: Window = getWindow()
        // Without this flag the window does not draw the bar backgrounds, and the colors set below
        // would not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        WindowInsetsControllerCompat(window, rootView).isAppearanceLightStatusBars = setLightStatusBar
        WindowInsetsControllerCompat(window, rootView).isAppearanceLightNavigationBars = setLightStatusBar
        window.statusBarColor = ContextCompat.getColor(this, statusBarColorId)
        window.navigationBarColor = ContextCompat.getColor(this, navigationBarColorId)
    }

    /**
     * Uses commit rather than apply, so the timestamps are removed synchronously before the call
     * returns; the next hasSessionExpired then sees both as 0 and reports an expired session.
     */
    override fun clearSession() {
        preferences
            .edit()
            .remove(ACTIVITY_ONSTART_TIME)
            .remove(ACTIVITY_ONSTOP_TIME)
            .commit()
    }

    fun showAlertDialogWithMessage(message: String) {
        val builder = MaterialAlertDialogBuilder(this, 0)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        builder.setCancelable(true)

        // Created but not shown here; showAlertDialog decides whether to show it.
        showAlertDialog(builder.create())
    }

    fun showAlertDialogWithMessage(messageResourceId: Int) {
        val builder = MaterialAlertDialogBuilder(this, 0)
        builder.setMessage(messageResourceId)
        builder.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        builder.setCancelable(true)

        showAlertDialog(builder.create())
    }

    fun showAlertDialogWithMessageAndAction(
        messageResourceId: Int,
        buttonTextId: Int,
        onAction: (DialogInterface) -> Unit
    ) {
        val builder = MaterialAlertDialogBuilder(this, 0)
        builder.setMessage(messageResourceId)
        // The action callback receives the dialog and is responsible for dismissing it if needed.
        builder.setPositiveButton(buttonTextId) { dialog, _ -> onAction(dialog) }
        builder.setCancelable(true)

        showAlertDialog(builder.create())
    }

    fun showProgressAlertDialogWithMessage(messageResourceId: Int) {
        val builder = MaterialAlertDialogBuilder(this, 0)
        builder.setMessage(messageResourceId)
        builder.setView(R.layout.dialog_progress)
        // Not cancellable, so the caller must dismiss it through alertDialog or by showing another
        // dialog.
        builder.setCancelable(false)

        showAlertDialog(builder.create())
    }

    /**
     * Nothing happens unless the lifecycle is at least STARTED; the dialog is then neither stored
     * nor shown. Otherwise any visible dialog is dismissed and the new one becomes alertDialog.
     * The argument must not be null in that case.
     */
    fun showAlertDialog(dialog: AlertDialog?) {
        // Dialogs are only shown while the activity is at least started.
        if (lifecycle.currentState
                .isAtLeast(Lifecycle.State.STARTED)
        ) {
            if (alertDialog != null && alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
            }

            alertDialog = dialog

            if (!dialog!!.isShowing) {
                alertDialog!!.show()
            }
        }
    }

    fun startContactSupportEmailIntent(subject: String? = null, body: String? = null) {
        // The app ID differs by device type and is used to tag the support address.
        val appId = if (Fenritra.isDeviceHuaweiWithoutGMS(this)) {
            ApiUtil.getHuaweiAppID(this)
        } else {
            ApiUtil.getAppID(this)
        }

        // The app id in the address tags the support request.
        val supportEmail = "support+$appId@company.example"

        // ACTION_SENDTO with a mailto: URI limits the chooser to email apps; the recipient comes
        // from EXTRA_EMAIL.
        val intent = Intent(Intent.ACTION_SENDTO)

        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))

        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }

        if (body != null) {
            intent.putExtra(Intent.EXTRA_TEXT, body)
        }

        intent.data = Uri.parse("mailto:")

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            CrashAnalytics.logException(e)
            Toast.makeText(this, "Install an mail application", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Fetches the profile on an IO thread and handles the result on the main thread. The token
     * must not be null. A 410 or 401 response logs the user out, and a 401 also sends a
     * session-expired event.
     */
    fun updateUserInfo(accessToken: String?) {
        FenritraClient.getFenritraApiClient(this).getUserInfo(accessToken!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<User?>() {

                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    CrashAnalytics.log("E/ Fenritra.java updateUserInfo")
                    CrashAnalytics.logException(e)

                    if (e is HttpException) {
                        if (e.code() == 410) {
                            logoutUser(UserUtil.getUser(this@BaseActivity))
                        }
                        // Access token has expired
                        else if (e.code() == 401) {
                            val user = UserUtil.getUser(this@BaseActivity)
                            logoutUser(user)

                            analyticsUtil.sendEvent(getString(R.string.event_session_expired),
                                hashMapOf("Type" to (user.authProvider?.analyticsName ?: AuthProvider.EMAIL.analyticsName)))
                        }
                    }

                    val errorMessage = e.message

                    if (!TextUtils.isEmpty(errorMessage)) {
                        errorMessage!!
                    }
                }

                override fun onNext(user: User?) {
                    if (user != null) {
                        // The merged local user, not the raw response, feeds analytics and the
                        // feature-flag user.
                        val updatedUser = UserUtil.updateLocalUser(this@BaseActivity, user)
                        // Update analytics with the user.
                        analyticsUtil.updateWith(updatedUser)
                        // Update Config cat user
                        configCatWrapper.updateDefaultUser(this@BaseActivity)
                    }
                }
            })
    }

    /**
     * Clears the session in this order: local logout, then Google credential clearing in the
     * background, analytics properties, and stored recent and favorite drugs. Favorite tools are
     * removed on IO, and the app restarts at MainActivity in a fresh task.
     */
    fun logoutUser(user: User) {
        UserUtil.logOutUser(this)

        if (user.authProvider == AuthProvider.GOOGLE) {
            lifecycleScope.launch {
                try {
                    credentialManager.clearCredentialState(ClearCredentialStateRequest())
                } catch (e: Exception) {
                    CrashAnalytics.logException(e)
                }
            }
        }

        // Since we are logging out the user, don't associate user with any of
        // the analytics events after this
        analyticsUtil.clearSuperProperties()

        // Blocks the calling thread until recent and favorite drugs are deleted, so they are gone
        // before the restart.
        runBlocking {
            // Clean up user data from the app
            recentDrugsManager.deleteAllRecentDrugs()
            favoriteDrugsManager.removeAll()
        }

        lifecycleScope.launch(Dispatchers.IO) { favoriteToolsManger.removeAll() }

        finish()
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so back navigation cannot
        // return to a signed-in screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    companion object {
        const val ACTIVITY_ONSTART_TIME = "activity_onstart_time"
        const val ACTIVITY_ONSTOP_TIME = "activity_onstop_time"
        const val DB_HOTFIX_JSON = "db_hotfix_json"
        protected const val KEY_TITLE = "title"
        protected const val KEY_IS_UP_ENABLED = "is_up_enabled"

        /**
         * Static helpers suitable as method references for dialog button listeners.
         */
        @JvmStatic
        fun onDialogCancel(dialogInterface: DialogInterface, which: Int) {
            dialogInterface.cancel()
        }

        @JvmStatic
        fun onDialogClose(dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
        }

        @JvmStatic
        fun onActionButtonClick(onAction: (DialogInterface) -> Unit, dialogInterface: DialogInterface, which: Int) {
            onAction(dialogInterface)
        }

        private fun getHotfixSubscriber(context: Context, databaseHelper: DatabaseHelper): Subscriber<HotfixResponse> {
            return BaseActivityCompanionGetHotfixSubscriberClosure(context, databaseHelper)
        }

        /**
         * Requests a hotfix for the last database name, sending the access token only when it is
         * non-empty. The request and its handling both run on IO threads.
         */
        fun checkForDbHotfixes(context: Context, databaseHelper: DatabaseHelper) {
            // Hotfixes only apply to an available database that is not being updated.
            if (!Fenritra.isDrugsDatabaseReady() || DatabaseManager.isDatabaseUpdateRunning(context) || !DatabaseManager.isDatabaseAvailable(context)) {
                // Returns early while the database is not ready, is being updated, or is not
                // available.
                return
            }

            val lastDbName = DatabaseStorageUtil.getLastDbName(context)
            val restService = FenritraClient.getFenritraApiClient(context)

            val accessToken = UserUtil.getAccessToken(context)
            // The last database name must not be null at this point.
            restService.getDbHotfix(lastDbName!!, if (TextUtils.isEmpty(accessToken)) null else accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(getHotfixSubscriber(context, databaseHelper))
        }
    }
}
