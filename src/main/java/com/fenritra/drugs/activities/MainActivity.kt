/*
 * Decides on each start whether the user needs country selection, onboarding or a pending paywall,
 * then builds the bottom-bar tab host, where each selected item replaces the single fragment in
 * the container. Links from launch and new intents, app shortcuts, the AppsFlyer deep-link
 * subscription and home-screen widgets are handed to runnables posted to the decor view. The
 * companion's handleLink, handleCode, handleText and widget handlers then turn them into
 * handleDeepLink, openTab or activity starts. openTab and the SharedViewModel's open-fragment
 * events share the job of selecting tabs and forwarding queries.
 */
package com.fenritra.drugs.activities

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.tools.AtcActivity
import com.fenritra.drugs.app.ShortcutManager
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository
import com.fenritra.drugs.fragments.CmeFragment
import com.fenritra.drugs.fragments.DrugStatsFragment
import com.fenritra.drugs.fragments.DrugsFragment
import com.fenritra.drugs.fragments.Icd10Fragment
import com.fenritra.drugs.fragments.NewsFragment
import com.fenritra.drugs.fragments.OpenTool
import com.fenritra.drugs.fragments.ToolsTabFragment
import com.fenritra.drugs.interactions.BaseInteractionFragment
import com.fenritra.drugs.interactions.InteractionsLockFragment
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.IcdFavoriteManager
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.SharedViewModel
import com.fenritra.drugs.widget.OnWidgetDeepLinkListener
import com.fenritra.drugs.widget.WidgetDeepLinkResolver
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The launcher and home activity: sends a first start through country selection, onboarding and the
 * drug database download, then hosts the tabs (news, drugs, ICD-10, tools, interactions, CME) and
 * handles shortcuts, widget and app links.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), OnWidgetDeepLinkListener {

    @Inject
    lateinit var icdRepository: IcdRepository

    @Inject
    lateinit var favoriteIcdManager: IcdFavoriteManager

    @Inject
    lateinit var appsFlyer: AppsFlyerLib

    @Inject
    lateinit var databaseInfoRepository: DatabaseInfoRepository

    /**
     * Registered as this activity's widget listener in onCreate and unregistered in onDestroy.
     */
    @Inject
    lateinit var widgetDeepLinkResolver: WidgetDeepLinkResolver

    /**
     * Checked first on every create; without a selected country, nothing else in onCreate runs.
     */
    @Inject
    lateinit var countryManager: CountryManager

    @Inject
    lateinit var drugRepository: DrugRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var toolsManager: ToolsManager

    /**
     * viewModels() scopes it to this activity, so everything sharing that scope sees the same
     * open-fragment events.
     */
    private val sharedViewModel: SharedViewModel by viewModels()

    /**
     * Assigned only after the early country check, which onDestroy relies on.
     */
    private lateinit var bottomNavigation: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Finishes and returns before inflating anything when no country is chosen, so country
        // selection always comes first.
        if (!countryManager.isCountrySelected()) {
            startActivity(Intent(this, CountrySelectionActivity::class.java))
            finish()
            return
        }

        // The flag is cleared before onboarding starts, so onboarding shows once until something
        // sets the flag again, as the admin screen can. Registered users skip onboarding but keep
        // the flag true. This activity is not finished, so setup continues underneath.
        if (preferences.getBoolean(FIRST_LAUNCH, true) && !UserUtil.isRegistered(this)) {
            preferences.edit().putBoolean(FIRST_LAUNCH, false).apply()
            OnboardingActivity.startActivity(this, QuestionnaireActivity::class.java)
        }

        // The flag is reset first, so each request opens the paywall once.
        if (preferences.getBoolean(PaywallActivity.SHOULD_SHOW_PAYWALL, false)) {
            PaywallActivity.setShouldShowPaywall(this, false)
            startActivity(PaywallActivity.getIntent(this, getString(R.string.paywall_generic)))
        }

        setContentView(R.layout.activity_main)

        bottomNavigation = findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // The CME and interactions items appear only when the selected country supports them.
        bottomNavigation.menu.findItem(R.id.cmeFragment)?.isVisible = CountryDataImpl.isCmeSupported(this)
        bottomNavigation.menu.findItem(R.id.interactionsFragment).isVisible =
            CountryDataImpl.isInteractionsSupported(this)
        // Returning true marks the item selected. Setting selectedItemId in code also runs this
        // listener, so taps and programmatic selection both go through showTab.
        bottomNavigation.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }

        supportFragmentManager.addOnBackStackChangedListener(MainActivityFragmentListener(this, 0))
        supportFragmentManager.addOnBackStackChangedListener(MainActivityFragmentListener(this, 1))

        // An event carrying a query is left alone, and one asking for focus is only peeked so it
        // stays unhandled. Any other event is consumed here, so it switches tabs once even when
        // the observer is attached again after a configuration change.
        sharedViewModel.openFragmentEvent.observe(this) { event ->
            // a query is the opened tab's to take (openTab has selected the tab); so is a focus request, once its tab is selected
            event.takeIf { it.peekContent().query == null && !it.hasBeenHandled }?.let { if (it.peekContent().requestFocus) it.peekContent() else it.getContentIfNotHandled() }?.let { openFragment ->
                if (bottomNavigation.menu.findItem(openFragment.fragmentId) != null) {
                    // Setting selectedItemId runs the item listener, which shows the tab.
                    bottomNavigation.selectedItemId = openFragment.fragmentId
                } else {
                    // screens outside the bottom bar (CME from the news feed)
                    showTab(openFragment.fragmentId)
                }
            }
        }

        // Both listeners are registered only past the early return above; onDestroy unregisters
        // the widget listener under the same condition.
        widgetDeepLinkResolver.registerOnDeepLinkListener(this)
        appsFlyer.subscribeForDeepLink(MainActivityCallbacks(this))

        ShortcutManager.addSupportedShortcuts(this)

        // Only a fresh create selects news and handles the launch intent; after recreation the
        // fragment manager restores the shown tab, and the intent is not replayed.
        if (savedInstanceState == null) {
            bottomNavigation.selectedItemId = R.id.newsFragment
            handleIntent(intent)
        }

        // Posted so this work runs on the main thread once onCreate has returned and the window is
        // attached.
        window.decorView.post(MainActivityRunnable(this, 0))
        window.decorView.post(MainActivityRunnable(this, 1))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onDestroy() {
        // bottomNavigation is set only on the path that also registered the widget listener, so
        // nothing is unregistered when nothing was registered.
        if (::bottomNavigation.isInitialized) {
            widgetDeepLinkResolver.unregisterOnDeepLinkListener(this)
        }
        super.onDestroy()
    }

    override fun onWidgetDeepLinkAction(action: WidgetDeepLinkResolver.WidgetAction) {
        window.decorView.post(MainActivityWidgetRunnable(this, action, 0))
    }

    private fun handleIntent(intent: Intent?) {
        // A shortcut action takes priority over the intent's data URI; when neither is present the
        // value is null, and the empty check skips it.
        val shortcutAction = intent?.getStringExtra(ShortcutManager.APP_SHORTCUT_ACTION)
        val link = shortcutAction ?: intent?.dataString

        if (!TextUtils.isEmpty(link)) {
            window.decorView.post(MainActivityStringRunnable(this, link, 0))
        }
    }

    private fun showTab(itemId: Int) {
        // Unknown ids, the news item among them, fall through to NewsFragment.
        val fragment: Fragment = when (itemId) {
            R.id.drugsFragment -> DrugsFragment()
            R.id.icd10Fragment -> Icd10Fragment()
            R.id.toolsTabFragment -> ToolsTabFragment()
            R.id.interactionsFragment ->
                if (FreemiumUtil.canAccessInteractions(this)) BaseInteractionFragment() else InteractionsLockFragment()
            R.id.cmeFragment -> CmeFragment()
            R.id.drugStatsFragment -> DrugStatsFragment()
            else -> NewsFragment()
        }

        // The fragment is tagged with its item id as text, which onBackStackUpdated parses back to
        // re-check the bar item.
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_fragment_container, fragment, itemId.toString())
            .commit()
    }

    private fun openTab(itemId: Int, query: String? = null) {
        // Bar items are selected so the listener shows them, and ids outside the bar go straight
        // to showTab; the query is sent only after the tab switch is requested.
        if (bottomNavigation.menu.findItem(itemId) != null) bottomNavigation.selectedItemId = itemId else showTab(itemId)
        if (query != null) {
            sharedViewModel.openFragment(itemId, true, query)
        }
    }

    private fun handleDeepLink(uri: Uri) {
        // A link the widget resolver claims counts as handled even when it cannot be parsed.
        widgetDeepLinkResolver.canHandle(uri)?.let { resolver ->
            resolver.parseDeepLink(uri)?.let { resolver.doAction(it) }
            return
        }

        // Example: a link whose host is search and whose q is aspirin opens the drugs tab with
        // aspirin as its query, while host tools opens the tools tab with no query.
        val query = uri.getQueryParameter("q")
        when (uri.host) {
            "search" -> openTab(R.id.drugsFragment, query)
            "icd" -> openTab(R.id.icd10Fragment, query)
            "tools" -> openTab(R.id.toolsTabFragment)
            "tool" -> toolsManager.openTool(
                this,
                OpenTool.Builder().toolId(uri.lastPathSegment!!).from(uri.getQueryParameter("from")).drugName(uri.getQueryParameter("drug")).build(),
            )
            "atc" -> startActivity(Intent(this, AtcActivity::class.java))
            "interactions" -> openTab(R.id.interactionsFragment)
            "cme" -> openTab(R.id.cmeFragment)
            else -> CrashAnalytics.log("I/MainActivity: unhandled link $uri")
        }
    }

    /** Checks the drug database: downloads it when missing, offers an update when a newer one exists. */
    private fun checkDatabase() {
        // When a download is required, the release info request and the database screen replace
        // the update prompt; the return keeps both paths from running.
        if (DatabaseManager.requireDatabaseDownload(this)) {
            lifecycleScope.launch {
                DatabaseManager.getLatestDatabaseInfoFromApi(this@MainActivity, databaseInfoRepository) { _, _ -> }
                // without a release (no connection) the database screen says so and waits for the network
                DatabaseInfoActivity.startIntent(this@MainActivity, true)
            }
            return
        }

        lifecycleScope.launch {
            // The update prompt appears only when both the current and the latest info exist and
            // no update is already running.
            DatabaseManager.getLatestDatabaseInfoFromApi(this@MainActivity, databaseInfoRepository) { old, new ->
                if (old != null && new != null && !DatabaseManager.isDatabaseUpdateRunning(this@MainActivity)) {
                    val dialog = MaterialAlertDialogBuilder(this@MainActivity)
                        .setMessage(R.string.main_database_update_available)
                        .setPositiveButton(R.string.ok, MainActivityDialogListener(this@MainActivity, 1))
                        .setNegativeButton(R.string.main_database_update_later, MainActivityDialogListener(this@MainActivity, 2))
                        .create()
                    showAlertDialog(dialog)
                }
            }
        }
    }

    /** Re-reads the entitlements of a business pro account from billing, with a retry when that fails. */
    fun handleBusinessProActivation() {
        // The progress dialog covers the billing call; success dismisses it and shows a toast, and
        // failure offers a retry or close dialog.
        showProgressAlertDialogWithMessage(R.string.common_dialog_please_wait)

        lifecycleScope.launch {
            authenticateBusinessProUserOnRevenueCatAndUploadToAdmin(
                onSuccess = {
                    alertDialog?.dismiss()
                    showMessage(this@MainActivity, getString(R.string.main_business_pro_activated))
                },
                onError = {
                    val rcSyncFailure = MaterialAlertDialogBuilder(this@MainActivity)
                        .setMessage(R.string.main_business_pro_sync_failed)
                        .setPositiveButton(R.string.main_retry, MainActivityDialogListener(this@MainActivity, 0))
                        .setNegativeButton(R.string.closed, BusinessProDialogListener(0))
                        .create()
                    showAlertDialog(rcSyncFailure)
                },
            )
        }
    }

    companion object {
        /**
         * Shared with the admin screen, which sets it back to true.
         */
        const val FIRST_LAUNCH = "first_launch"

        fun startActivity(context: Context, flags: Int) {
            val intent = Intent(context, MainActivity::class.java)
            // Replaces every flag on the intent with the given value rather than adding to them.
            intent.flags = flags
            context.startActivity(intent)
        }

        @JvmStatic
        fun onViewClick(activity: MainActivity, view: View) {
            // The clicked view's id doubles as the tab id, so such views need ids equal to
            // bottom-bar items or other ids showTab knows.
            activity.openTab(view.id)
        }

        @JvmStatic
        fun onTaskResultReady(activity: MainActivity, task: Task<*>) {
            // Successful tasks are ignored; a failure is logged only when it carries an exception.
            if (!task.isSuccessful) {
                task.exception?.let { CrashAnalytics.logException(it) }
            }
        }

        @JvmStatic
        fun onDeepLinkResult(activity: MainActivity, deepLinkResult: DeepLinkResult) {
            // Only a found deep link with a non-empty value is stored and handled; other statuses
            // are ignored.
            if (deepLinkResult.status == DeepLinkResult.Status.FOUND) {
                val link = deepLinkResult.deepLink?.deepLinkValue
                if (!TextUtils.isEmpty(link)) {
                    // Stored with apply, which writes asynchronously, before the link is handed
                    // on.
                    activity.preferences.edit().putString("persistent_deep_link", link).apply()
                    activity.window.decorView.post(MainActivityStringRunnable(activity, link, 0))
                }
            }
        }

        @JvmStatic
        fun onLauncherResult(activity: MainActivity, result: ActivityResult) {
            // The follow-up runnables are posted only when the launched screen reports success.
            if (result.resultCode == Activity.RESULT_OK) {
                activity.window.decorView.post(MainActivityRunnable(activity, 2))
                activity.window.decorView.post(MainActivityRunnable(activity, 3))
                activity.window.decorView.post(MainActivityRunnable(activity, 4))
            }
        }

        @JvmStatic
        fun onFragmentsChanged(activity: MainActivity) {
            activity.invalidateOptionsMenu()
        }

        @JvmStatic
        fun onBackStackUpdated(activity: MainActivity) {
            val current = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)
            // Tags that are not numbers are skipped. isChecked updates the bar without firing the
            // selection listener, so no second fragment transaction starts.
            current?.tag?.toIntOrNull()?.let { itemId ->
                if (activity.bottomNavigation.selectedItemId != itemId) {
                    activity.bottomNavigation.menu.findItem(itemId)?.isChecked = true
                }
            }
        }

        @JvmStatic
        fun handleLink(activity: MainActivity, link: String) {
            // Uri.parse accepts any text without validating; a link with no known host ends in
            // handleDeepLink's unhandled-link log.
            activity.handleDeepLink(Uri.parse(link))
        }

        @JvmStatic
        fun showMessage(activity: MainActivity, message: String) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }

        @JvmStatic
        fun handleCode(activity: MainActivity, code: String) {
            // An ICD code opens the ICD-10 tab with the code as its query; handleText does the
            // same for the drugs tab.
            activity.openTab(R.id.icd10Fragment, code)
        }

        @JvmStatic
        fun handleText(activity: MainActivity, text: String) {
            activity.openTab(R.id.drugsFragment, text)
        }

        @JvmStatic
        fun handleWidgetAction(activity: MainActivity, action: WidgetDeepLinkResolver.WidgetAction) {
            // Logs the action's class name and cell size before acting on it.
            activity.analyticsUtil.sendEvent(
                activity.getString(R.string.home_widget_category),
                hashMapOf(
                    activity.getString(R.string.home_widget_action_key) to action.javaClass.simpleName,
                    "Cells size" to (action.cellsSize ?: ""),
                ),
            )
            activity.window.decorView.post(MainActivityWidgetRunnable(activity, action, 2))
        }

        @JvmStatic
        fun openWidgetAction(activity: MainActivity, action: WidgetDeepLinkResolver.WidgetAction) {
            // Any action not matched here opens the drugs tab.
            when (action) {
                is WidgetDeepLinkResolver.ATC -> activity.startActivity(Intent(activity, AtcActivity::class.java))
                is WidgetDeepLinkResolver.Tools -> activity.openTab(R.id.toolsTabFragment)
                is WidgetDeepLinkResolver.ToolSearch -> activity.openTab(R.id.toolsTabFragment, action.query)
                is WidgetDeepLinkResolver.ICD -> activity.openTab(R.id.icd10Fragment)
                else -> activity.openTab(R.id.drugsFragment)
            }
        }

        @JvmStatic
        fun dispatchWidgetAction(activity: MainActivity, action: WidgetDeepLinkResolver.WidgetAction) {
            // Search actions pass their query on as text; the rest go through another widget
            // runnable.
            when (action) {
                is WidgetDeepLinkResolver.DrugSearch ->
                    activity.window.decorView.post(MainActivityStringRunnable(activity, action.query, 3))
                is WidgetDeepLinkResolver.ICDSearch ->
                    activity.window.decorView.post(MainActivityStringRunnable(activity, action.query, 2))
                else -> activity.window.decorView.post(MainActivityWidgetRunnable(activity, action, 1))
            }
        }

        /** Extracts the bundled databases (ICD-10) that are missing or out of date. */
        @JvmStatic
        fun runRefresh(activity: MainActivity) {
            DatabaseManager.extractLocalDatabases(activity)
        }

        @JvmStatic
        fun runCheck(activity: MainActivity) {
            activity.checkDatabase()
        }

        @JvmStatic
        fun runUpdate(activity: MainActivity) {
            val accessToken = UserUtil.getAccessToken(activity)
            // TextUtils.isEmpty is also true for null, so a missing token skips the refresh.
            if (!TextUtils.isEmpty(accessToken)) {
                activity.updateUserInfo(accessToken)
            }
        }

        @JvmStatic
        fun runSync(activity: MainActivity) {
            activity.configCatWrapper.updateDefaultUser(activity)
        }

        @JvmStatic
        fun runRestore(activity: MainActivity) {
            // Only registered users get the business pro activation check.
            if (UserUtil.isRegistered(activity)) {
                activity.handleBusinessProActivation()
            }
        }

        @JvmStatic
        fun onConfirmClick(activity: MainActivity, dialogInterface: DialogInterface, which: Int) {
            // Dismisses before opening the database screen; onRetryClick likewise dismisses before
            // retrying.
            dialogInterface.dismiss()
            DatabaseInfoActivity.startIntent(activity, true)
        }

        @JvmStatic
        fun onCancelClick(activity: MainActivity, dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
        }

        @JvmStatic
        fun onRetryClick(activity: MainActivity, dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
            activity.handleBusinessProActivation()
        }

        @JvmStatic
        fun onDismissClick(dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
        }

        @JvmStatic
        fun onCallError(throwable: Throwable) {
            // Call failures are only logged, not shown to the user.
            CrashAnalytics.logException(throwable)
        }

        @JvmStatic
        fun openUrlWithTitle(activity: MainActivity, title: String, url: String) {
            // The title is carried in the standard EXTRA_TITLE on the web view intent.
            activity.startActivity(WebViewActivity.createIntent(activity, url).putExtra(Intent.EXTRA_TITLE, title))
        }
    }
}
