/*
 * Builds an admin-only list screen with four sections. Its rows switch the backend and database
 * hosts, toggle the A/B-flag source and the ConfigCat environment, copy identifiers, and run
 * maintenance, billing, paywall and analytics actions. getSections builds the rows fresh each
 * time: onCreate hands them to a SectionAdapter, and onResume diffs a new build in, so labels and
 * subtitles follow any change made since. Each row forwards its tap to a listener object built
 * with this activity and an index or value. The companion's static handlers take the activity as
 * their first argument and do the work through its injected repositories, interceptors and
 * preferences.
 */
package com.fenritra.drugs.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.adapter.Section2
import app.adapter.SectionAdapter
import app.handlers.ClickDispatcher
import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.data.dataSource.DatabaseApiHostSelectionInterceptor
import com.fenritra.drugs.data.dataSource.FenritraApiHostSelectionInterceptor
import com.fenritra.drugs.data.model.EntitlementAccessModel
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.data.repository.PurchasingRepositoryImpl
import com.fenritra.drugs.databinding.ActivityAdminSettingsBinding
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.utils.ABTestUtil
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.ConfigCatApiUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.IconTextNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Admin / QA settings (admins only, never in a test lab): backend and ConfigCat environment, A/B flags,
 * country, the drug database, cached data, usage meters, billing state and the paywalls.
 */
@AndroidEntryPoint
class AdminSettingsActivity : Hilt_AdminSettingsActivity() {

    /**
     * Used by the latest-release check handler to ask for the newest database info.
     */
    @Inject
    lateinit var databaseInfoRepository: DatabaseInfoRepository

    /**
     * Repointed by switchEnvironment so that API calls go to the chosen environment's host.
     */
    @Inject
    lateinit var fenritraApiHostSelectionInterceptor: FenritraApiHostSelectionInterceptor

    /**
     * Repointed by both switchEnvironment and switchDatabaseHost; it is the only interceptor the
     * database-host rows change.
     */
    @Inject
    lateinit var databaseApiHostSelectionInterceptor: DatabaseApiHostSelectionInterceptor

    /**
     * Supplies the billing subscriber id that is shown and copied in the identifiers section.
     */
    @Inject
    lateinit var purchasingRepositoryImpl: PurchasingRepositoryImpl

    /**
     * Turns the user's entitlements into per-feature access for the feature access row.
     */
    @Inject
    lateinit var featureAccessModel: EntitlementAccessModel

    /**
     * Assigned only after the admin check passes; row taps pass its root as their view.
     */
    private lateinit var binding: ActivityAdminSettingsBinding
    /**
     * Stays null when onCreate finishes early, so onResume reaches it through a safe call.
     */
    private var adapter: SectionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Non-admins and test-lab runs close the screen before anything is inflated; the return
        // keeps the rest of onCreate from touching the binding, which stays unassigned.
        if (!UserUtil.isAdmin(this) || Fenritra.isAppInTestLab(this)) {
            finish()
            return
        }

        binding = ActivityAdminSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarAdminSettings.toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Admin"

        // Each row class is mapped to its layout before the adapter attaches to the RecyclerView,
        // and ABEditActivity's admin list diff callback decides which rows changed on later doDiff
        // calls.
        adapter = SectionAdapter(getSections(), ABEditActivity.adminListDiffCallback)
            .map(TextNextView::class.java, TextNextView.getLayout())
            .map(IconTextNextView::class.java, IconTextNextView.layout)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .into(binding.recyclerViewAdminSettings)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds every section so the environment header, the two toggle subtitles and the
        // identifiers reflect changes made on other screens. This also runs right after onCreate,
        // so the list is built twice on first open.
        adapter?.doDiff(getSections())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen instead of navigating to a parent.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Wraps a title in an icon row; the tapped view is ignored, and the listener always receives
     * the binding's root view instead.
     */
    private fun row(title: String, listener: View.OnClickListener) =
        IconTextNextView(title, R.drawable.ic_mdl_filter) { listener.onClick(binding.root) }

    private fun getSections(): MutableList<Section2> {
        // Each title's position here is the index its listener gets. The titles line up with
        // onSettingClick0 to onSettingClick29, from index 0, production, to 29, the test event, so
        // a row added or moved here needs its handler renumbered to match.
        val settings = listOf(
            "Environment: production", "Environment: QA", "Environment: staging", "Environment: beta",
            "Edit A/B flags", "Download A/B flags", "Switch country",
            "Database info", "Download database", "Check for a database update", "Check for database hotfixes",
            "Extract bundled databases",
            "Clear ETags", "Clear tool data", "Clear news data", "Clear ad data", "Clear CME data",
            "Reset tool usages", "Reset ICD-10 usages", "Reset SmPC usages",
            "Refresh billing customer info", "Show entitlements", "Show feature access",
            "Reset first launch", "Open paywall", "Open login paywall", "Open upgrade paywall", "Open subscriptions",
            "Clear session", "Send test analytics event",
        )

        // The header shows the environment currently persisted, read again on each rebuild.
        val environment = Section("admin_environment", title = UiText.Text("Currently on ${ApiUtil.getEnvironment(this)}"))
        settings.forEachIndexed { index, title -> environment.add(row(title, AdminSettingsClickListener(this, index))) }

        val databaseHost = Section("admin_database_host", title = UiText.Text("Database download host"))
        // These four rows use their own listener type, and their order matches onAltSettingClick0
        // to onAltSettingClick3, which change only the database download host.
        listOf("production", "QA", "staging", "beta").forEachIndexed { index, title ->
            databaseHost.add(row(title, AdminSettingsAltClickListener(this, index)))
        }

        val toggles = Section("admin_toggles", title = UiText.Text("Toggles"))
        // A local lateinit lets the click lambda name the row it belongs to; the lambda reads
        // abFlags only when tapped, by which time the assignment below has run.
        lateinit var abFlags: IconTextNextView
        abFlags = IconTextNextView("User-defined A/B flags", R.drawable.ic_mdl_filter) {
            AdminSettingsIconClickListener(this, abFlags, 0).onClick(binding.root)
        }
        // Shows the stored A/B-flag source, falling back to the online id when nothing is stored,
        // the same default the toggle handler reads with.
        abFlags.setSubtitle(preferences.getString(ABTestUtil.CURRENT_MOBILE_AB_FLAGS, ABTestUtil.ABTestJsonType.ONLINE.id)!!)
        lateinit var configCat: IconTextNextView
        configCat = IconTextNextView("ConfigCat environment", R.drawable.ic_mdl_filter) {
            AdminSettingsIconClickListener(this, configCat, 1).onClick(binding.root)
        }
        // The subtitle starts as the persisted ConfigCat environment; the toggle handler updates
        // it in place after each switch.
        configCat.setSubtitle(ConfigCatApiUtil.getEnvironment(this))
        toggles.add(abFlags)
        toggles.add(configCat)

        val ids = Section("admin_ids", title = UiText.Text("Identifiers (tap to copy)"))
        // Identifiers are read once per build and each listener gets the value itself, so a tap
        // copies exactly what its row shows instead of reading it again.
        val subscriberId = purchasingRepositoryImpl.getSubscriberID()
        val accessToken = UserUtil.getAccessToken(this) ?: ""
        val distinctId = MixpanelAnalytics.getMixpanelAPI(this).distinctId ?: ""
        ids.add(row("Billing subscriber id: $subscriberId", AdminSettingsTextClickListener(this, subscriberId, 0)))
        ids.add(row("Access token: $accessToken", AdminSettingsTextClickListener(this, accessToken, 1)))
        ids.add(row("Analytics id: $distinctId", AdminSettingsTextClickListener(this, distinctId, 2)))
        val user = UserUtil.getUser(this)
        // The user row passes the whole User object, so a tap can print all its fields.
        ids.add(row("User: ${user.email}", ClickDispatcher(this, 3, user)))

        // The order of this list is the on-screen order of the sections.
        return arrayListOf(environment, databaseHost, toggles, ids)
    }

    /**
     * Persists the environment first, because the subdomain getters take only the context. It then
     * repoints both API interceptors, clears cached ETags so the next requests are not conditioned
     * on the old host's responses, and logs the current user out.
     */
    private fun switchEnvironment(environment: ApiUtil.Environment) {
        ApiUtil.persistEnviroment(this, environment)
        fenritraApiHostSelectionInterceptor.setHostBaseUrl(ApiUtil.getFenritraApiSubdomain(this))
        databaseApiHostSelectionInterceptor.setHostBaseUrl(ApiUtil.getDatabaseApiSubdomain(this))
        UserUtil.clearEtags(this)
        logoutUser(UserUtil.getUser(this))
    }

    /**
     * Changes only the database download host: the chosen environment is persisted just long
     * enough for the database subdomain to be read, then the previous one is written back.
     * Example: while on production, tapping QA persists QA, points the database interceptor at
     * QA's database subdomain, then persists production again, so the header still reads
     * production and the main API host stays put.
     */
    private fun switchDatabaseHost(environment: ApiUtil.Environment) {
        val current = ApiUtil.getEnvironment(this)
        ApiUtil.persistEnviroment(this, environment)
        databaseApiHostSelectionInterceptor.setHostBaseUrl(ApiUtil.getDatabaseApiSubdomain(this))
        // getEnvironment returns the stored name, so it is turned back into an Environment before
        // being persisted again.
        ApiUtil.persistEnviroment(this, ApiUtil.Environment.fromEnviroment(current))
        showMessage("Database host: ${environment.environment}")
    }

    private fun showMessage(message: String) {
        showAlertDialogWithMessage(message)
    }

    /**
     * Puts plain text on the system clipboard under the label and confirms with a short toast that
     * names it.
     */
    private fun copy(label: String, text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        Toast.makeText(this, "$label copied", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Each environment row switches the API hosts and ends the session; no handler in this
         * companion uses its view argument.
         */
        @JvmStatic fun onSettingClick0(activity: AdminSettingsActivity, view: View?) = activity.switchEnvironment(ApiUtil.Environment.PRODUCTION)

        @JvmStatic fun onSettingClick1(activity: AdminSettingsActivity, view: View?) = activity.switchEnvironment(ApiUtil.Environment.QA)

        @JvmStatic fun onSettingClick2(activity: AdminSettingsActivity, view: View?) = activity.switchEnvironment(ApiUtil.Environment.STAGING)

        @JvmStatic fun onSettingClick3(activity: AdminSettingsActivity, view: View?) = activity.switchEnvironment(ApiUtil.Environment.BETA)

        @JvmStatic fun onSettingClick4(activity: AdminSettingsActivity, view: View?) {
            activity.startActivity(Intent(activity, ABEditActivity::class.java))
        }

        @JvmStatic fun onSettingClick5(activity: AdminSettingsActivity, view: View?) = ABTestUtil.downloadMobileABFlags(activity)

        @JvmStatic fun onSettingClick6(activity: AdminSettingsActivity, view: View?) {
            activity.startActivity(Intent(activity, CountrySelectionActivity::class.java))
        }

        @JvmStatic fun onSettingClick7(activity: AdminSettingsActivity, view: View?) {
            // A missing current info or database makes the file line read null, since Kotlin
            // string templates print null values that way.
            val info = DatabaseManager.getCurrentDatabaseInfo(activity)
            activity.showMessage(
                "Version: ${DatabaseManager.getDatabaseVersion(activity)}\n" +
                    "File: ${info?.database?.fileName}\n" +
                    "Available: ${DatabaseManager.isDatabaseAvailable(activity)}\n" +
                    "Up to date: ${DatabaseManager.isDatabaseUpToDate(activity)}",
            )
        }

        /**
         * Opens the database screen with true, the same call MainActivity makes when a download is
         * required.
         */
        @JvmStatic fun onSettingClick8(activity: AdminSettingsActivity, view: View?) = DatabaseInfoActivity.startIntent(activity, true)

        @JvmStatic fun onSettingClick9(activity: AdminSettingsActivity, view: View?) {
            // Runs in lifecycleScope, so the request is cancelled if the screen is destroyed
            // first; the callback reports the newest release's version, or none when no info came
            // back.
            activity.lifecycleScope.launch {
                DatabaseManager.getLatestDatabaseInfoFromApi(activity, activity.databaseInfoRepository) { _, new ->
                    activity.showMessage("Latest database: ${new?.database?.databaseVersion ?: "none"}")
                }
            }
        }

        /**
         * The hotfix check gets the application context and the database helper held by the base
         * activity.
         */
        @JvmStatic fun onSettingClick10(activity: AdminSettingsActivity, view: View?) =
            BaseActivity.checkForDbHotfixes(activity.applicationContext, activity.databaseHelperWrapper.databaseHelper)

        @JvmStatic fun onSettingClick11(activity: AdminSettingsActivity, view: View?) = DatabaseManager.extractLocalDatabases(activity)

        @JvmStatic fun onSettingClick12(activity: AdminSettingsActivity, view: View?) = UserUtil.clearEtags(activity)

        @JvmStatic fun onSettingClick13(activity: AdminSettingsActivity, view: View?) = UserUtil.clearAllToolData(activity)

        @JvmStatic fun onSettingClick14(activity: AdminSettingsActivity, view: View?) {
            // also hands the editor to UserUtil to record its changes and returns that same
            // editor, so commit writes them synchronously before the tap returns; the ad and CME
            // rows below follow the same pattern.
            activity.preferences.edit().also { UserUtil.clearNewsfeedData(it) }.commit()
        }

        @JvmStatic fun onSettingClick15(activity: AdminSettingsActivity, view: View?) {
            activity.preferences.edit().also { UserUtil.clearAdData(it) }.commit()
        }

        @JvmStatic fun onSettingClick16(activity: AdminSettingsActivity, view: View?) {
            activity.preferences.edit().also { UserUtil.clearCmeData(it) }.commit()
        }

        /**
         * Each usage meter is set back to 10 remaining usages.
         */
        @JvmStatic fun onSettingClick17(activity: AdminSettingsActivity, view: View?) = UserUtil.setRemainingToolUsages(activity, 10)

        @JvmStatic fun onSettingClick18(activity: AdminSettingsActivity, view: View?) = UserUtil.setRemainingIcd10Usages(activity, 10)

        @JvmStatic fun onSettingClick19(activity: AdminSettingsActivity, view: View?) = UserUtil.setRemainingSmpcUsages(activity, 10)

        @JvmStatic fun onSettingClick20(activity: AdminSettingsActivity, view: View?) {
            // Billing re-authentication runs in lifecycleScope and stops if the screen is
            // destroyed.
            activity.lifecycleScope.launch { activity.commonAuthenticateUserOnRevenueCatAndUploadToAdmin(true) }
        }

        @JvmStatic fun onSettingClick21(activity: AdminSettingsActivity, view: View?) =
            activity.showMessage("Entitlements: ${UserUtil.getUserEntitlements(activity)}")

        @JvmStatic fun onSettingClick22(activity: AdminSettingsActivity, view: View?) {
            // A user with no entitlements is mapped from an empty set. The result prints one key:
            // value line per feature, so a map with two features gives two lines.
            val accessMap = activity.featureAccessModel.getAccessMap(UserUtil.getUserEntitlements(activity) ?: emptySet())
            activity.showMessage(accessMap.entries.joinToString("\n") { "${it.key}: ${it.value}" })
        }

        @JvmStatic fun onSettingClick23(activity: AdminSettingsActivity, view: View?) {
            // Sets the flag MainActivity reads on start, so the next launch sends an unregistered
            // user through onboarding again.
            activity.preferences.edit().putBoolean(MainActivity.FIRST_LAUNCH, true).commit()
        }

        @JvmStatic fun onSettingClick24(activity: AdminSettingsActivity, view: View?) {
            // Every paywall opened from this screen is tagged with the source Admin.
            activity.startActivity(PaywallActivity.getIntent(activity, "Admin"))
        }

        @JvmStatic fun onSettingClick25(activity: AdminSettingsActivity, view: View?) = LoginPaywallActivity.startActivity(activity, "Admin")

        @JvmStatic fun onSettingClick26(activity: AdminSettingsActivity, view: View?) {
            activity.startActivity(UpgradeToYearlyPaywallActivity.getIntent(activity, "Admin"))
        }

        @JvmStatic fun onSettingClick27(activity: AdminSettingsActivity, view: View?) {
            activity.startActivity(Intent(activity, SubscriptionsActivity::class.java))
        }

        @JvmStatic fun onSettingClick28(activity: AdminSettingsActivity, view: View?) = activity.clearSession()

        /**
         * Sends a single event that has only a fixed name.
         */
        @JvmStatic fun onSettingClick29(activity: AdminSettingsActivity, view: View?) = activity.analyticsUtil.sendEvent("Admin test event")

        /**
         * Only the database download host changes; the main API environment is restored inside
         * switchDatabaseHost.
         */
        @JvmStatic fun onAltSettingClick0(activity: AdminSettingsActivity, view: View?) = activity.switchDatabaseHost(ApiUtil.Environment.PRODUCTION)

        @JvmStatic fun onAltSettingClick1(activity: AdminSettingsActivity, view: View?) = activity.switchDatabaseHost(ApiUtil.Environment.QA)

        @JvmStatic fun onAltSettingClick2(activity: AdminSettingsActivity, view: View?) = activity.switchDatabaseHost(ApiUtil.Environment.STAGING)

        @JvmStatic fun onAltSettingClick3(activity: AdminSettingsActivity, view: View?) = activity.switchDatabaseHost(ApiUtil.Environment.BETA)

        /** Switches between the online and the user-defined A/B flags. */
        @JvmStatic fun onIconSettingClick0(activity: AdminSettingsActivity, iconTextNextView: IconTextNextView, view: View?) {
            // Any stored value other than the user-defined id switches to user-defined; only
            // user-defined switches back to online.
            val current = activity.preferences.getString(ABTestUtil.CURRENT_MOBILE_AB_FLAGS, ABTestUtil.ABTestJsonType.ONLINE.id)
            val next = if (current == ABTestUtil.ABTestJsonType.USER_DEFINED.id) {
                ABTestUtil.ABTestJsonType.ONLINE
            } else {
                ABTestUtil.ABTestJsonType.USER_DEFINED
            }
            // commit writes synchronously, so the stored value already matches the subtitle set
            // next.
            activity.preferences.edit().putString(ABTestUtil.CURRENT_MOBILE_AB_FLAGS, next.id).commit()
            // The row's subtitle is updated in place; onResume's rebuild reads the stored value
            // again.
            iconTextNextView.setSubtitle(next.id)
        }

        /** Switches the ConfigCat environment between production and testing. */
        @JvmStatic fun onIconSettingClick1(activity: AdminSettingsActivity, iconTextNextView: IconTextNextView, view: View?) {
            // Testing flips to production, and anything else flips to testing.
            val next = if (ConfigCatApiUtil.getEnvironment(activity) == ConfigCatApiUtil.Environment.TESTING.environment) {
                ConfigCatApiUtil.Environment.PRODUCTION
            } else {
                ConfigCatApiUtil.Environment.TESTING
            }
            ConfigCatApiUtil.persistEnviroment(activity, next)
            // Runs after the new environment is persisted, so the wrapper refreshes its default
            // user only once the switch is stored.
            activity.configCatWrapper.updateDefaultUser(activity)
            iconTextNextView.setSubtitle(next.environment)
        }

        /**
         * Each copy handler gets the value its row captured when the list was built, labelled for
         * the toast.
         */
        @JvmStatic fun onTextSettingClick0(activity: AdminSettingsActivity, text: String, view: View?) = activity.copy("Billing subscriber id", text)

        @JvmStatic fun onTextSettingClick1(activity: AdminSettingsActivity, text: String, view: View?) = activity.copy("Access token", text)

        @JvmStatic fun onTextSettingClick2(activity: AdminSettingsActivity, text: String, view: View?) = activity.copy("Analytics id", text)

        @JvmStatic fun onUserClick(activity: AdminSettingsActivity, user: User, view: View?) {
            // Shows pretty-printed JSON of every field Gson serialises on the User.
            activity.showMessage(GsonBuilder().setPrettyPrinting().create().toJson(user))
        }
    }
}
