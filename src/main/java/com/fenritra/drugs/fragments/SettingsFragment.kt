/*
 * Builds the settings screen as a RecyclerView of titled sections: account, an optional subscribe
 * prompt, theme choice, useful links and legal/about rows. getSections reads the current login,
 * subscription, feature-flag and admin state and returns a fresh list each time it is called. The
 * list feeds a SectionAdapter when the view is created, and is diffed again on every resume so
 * changes made on other screens appear. Rows either pass this fragment and an integer code to
 * SettingsClickListener or, for the theme row, open a bottom sheet whose choice is saved through
 * ThemeUtils. Companion handlers open activities or custom tabs and log an analytics event for
 * most actions.
 */
package com.fenritra.drugs.fragments

import app.adapter.Section2
import app.adapter.CornerStyle
import app.adapter.FunctionItem
import app.adapter.RoundedCornerItem
import app.adapter.SectionAdapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.R
import com.fenritra.drugs.activities.AdminSettingsActivity
import com.fenritra.drugs.activities.DataCollectionActivity
import com.fenritra.drugs.activities.LicensesActivity
import com.fenritra.drugs.activities.LoginActivity
import com.fenritra.drugs.activities.ManageSubscriptionActivity
import com.fenritra.drugs.activities.ManufacturerActivity
import com.fenritra.drugs.activities.ProfilePageActivity
import com.fenritra.drugs.activities.ReferralActivity
import com.fenritra.drugs.activities.SourcesActivity
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.repository.PurchasingRepository
import com.fenritra.drugs.databinding.FragmentSettingsBinding
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.BottomSheetAnswer
import com.fenritra.drugs.views.adapters.BottomSheetListSelector
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.IconTextNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.SubscribeCTANextView
import com.fenritra.drugs.views.nextViews.TextNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.tools.library.app.CustomTabs

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

/**
 * Hilt-injected fragment; the injected fields are only usable after injection has run, so sections
 * are built no earlier than onCreateView.
 */
@AndroidEntryPoint
class SettingsFragment: Hilt_SettingsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentSettingsBinding? = null

    /**
     * Read when the account section is built to decide whether the referral row is shown.
     */
    @Inject
    lateinit var configCat: ConfigCatWrapper

    @Inject
    lateinit var purchasingRepository: PurchasingRepository

    /*
        UI data
     */
    private var adapter: SectionAdapter? = null

    /**
     * Holds the list diff rules and the static click handlers, each of which takes the fragment
     * explicitly.
     */
    companion object {
        /**
         * Decides identity only for same-type pairs of the five view classes; any mixed pair, or
         * any other type such as TextNextView, counts as a different item, so the adapter removes
         * and inserts it rather than updating it in place.
         */
        val settingsListDiffCallback: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
                    oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareItems(newItem)
                    // Spacers carry no identity of their own, so any spacer matches any other
                    // spacer.
                    oldItem is SpaceNextView && newItem is SpaceNextView -> true
                    oldItem is IconTextNextView && newItem is IconTextNextView -> oldItem.compareItems(newItem)
                    oldItem is SubscribeCTANextView && newItem is SubscribeCTANextView -> oldItem.compareItems(newItem)
                    else -> false
                }
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {

                // A row keeps its identity but must be rebound when its corner style changes, for
                // example when a row that was last in its section stops being last because a row
                // is added below it. The check applies only when both the old and the new style
                // have a background; if either is NO_BACKGROUND, the type-specific comparison
                // below decides alone.
                if (oldItem is RoundedCornerItem && newItem is RoundedCornerItem) {
                    if (oldItem.roundedCorners != CornerStyle.NO_BACKGROUND) {
                        if (newItem.roundedCorners != CornerStyle.NO_BACKGROUND && oldItem.roundedCorners != newItem.roundedCorners) {
                            return false
                        }
                    }
                }

                return when {
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(newItem)
                    oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareContents(newItem)
                    oldItem is SpaceNextView && newItem is SpaceNextView -> true
                    oldItem is IconTextNextView && newItem is IconTextNextView -> oldItem.compareContents(newItem)
                    oldItem is SubscribeCTANextView && newItem is SubscribeCTANextView -> oldItem.compareContents(newItem)
                    else -> false
                }
            }
        }

        /**
         * Admin rows are hidden in test-lab runs even for admin users.
         */
        fun areAdminSettingsVisible(context: Context): Boolean = UserUtil.isAdmin(context) && !Fenritra.isAppInTestLab(context)

        /**
         * Each handler runs inside with(fragment), so getString, startActivity and logAnalytics
         * resolve against that fragment; the view argument is not read.
         */
        @JvmStatic
        fun onHelpCenterClick(fragment: SettingsFragment, view: View) = with(fragment) {
            CustomTabs.openTab(requireContext(), getString(R.string.HELP_CENTER_LINK))
            logAnalytics(getString(R.string.help))
        }

        @JvmStatic
        fun onProfileClick(fragment: SettingsFragment, view: View) = with(fragment) {
            startActivity(Intent(context, ProfilePageActivity::class.java))
            logAnalytics(getString(R.string.profile_page))
        }

        @JvmStatic
        fun onManageSubscriptionClick(fragment: SettingsFragment, view: View) = with(fragment) {
            startActivity(Intent(requireContext(), ManageSubscriptionActivity::class.java))
            logAnalytics(getString(R.string.subscription_settings))
        }

        @JvmStatic
        fun onReferralClick(fragment: SettingsFragment, view: View) = with(fragment) {
            // Logs before launching, unlike the handlers that log after starting the activity.
            logAnalytics(getString(R.string.referral))
            ReferralActivity.launchReferralActivity(requireContext())
        }

        @JvmStatic
        fun onAdminSettingsClick(fragment: SettingsFragment, view: View) = with(fragment) {
            // This handler sends no analytics event.
            startActivity(Intent(requireContext(), AdminSettingsActivity::class.java))
        }

        @JvmStatic
        fun onFaqClick(fragment: SettingsFragment, view: View) = with(fragment) {
            // Devices without Google services get the Huawei app ID as the platform query value;
            // all others get the regular app ID.
            val platform = if (Fenritra.isDeviceHuaweiWithoutGMS(context)) {
                ApiUtil.getHuaweiAppID(requireContext())
            } else {
                ApiUtil.getAppID(requireContext())
            }

            // Builds an https URI whose host comes from getUrlAuthority and whose path is the
            // country code, then docs, then faq, with platform and from_app=1 as query parameters.
            val uri = Uri.Builder().apply {
                scheme("https")

                authority(ApiUtil.getUrlAuthority(requireContext()))

                // Locale.ROOT keeps the lowercasing independent of the device language, so a
                // country of "DE" always becomes the segment "de".
                appendPath(CountryDataImpl.getLocale(requireContext()).country.lowercase(Locale.ROOT))
                appendPath("docs")
                appendPath("faq")

                appendQueryParameter("platform", platform)

                appendQueryParameter("from_app", "1")
            }.build()

            CustomTabs.openTab(requireContext(), uri)
            logAnalytics(getString(R.string.frequently_asked_questions))
        }

        @JvmStatic
        fun onContactClick(fragment: SettingsFragment, view: View) = with(fragment) {
            CustomTabs.openTab(requireContext(), getString(R.string.MDL_CONTACT_URL))
            logAnalytics(getString(R.string.contact_us))
        }

        @JvmStatic
        fun onManufacturerClick(fragment: SettingsFragment, view: View) = with(fragment) {
            startActivity(Intent(context, ManufacturerActivity::class.java))
            logAnalytics(getString(R.string.manufacturer))
        }

        @JvmStatic
        fun onSourcesClick(fragment: SettingsFragment, view: View) = with(fragment) {
            startActivity(Intent(context, SourcesActivity::class.java))
            logAnalytics(getString(R.string.legal))
        }

        @JvmStatic
        fun onDataCollectionClick(fragment: SettingsFragment, view: View) = with(fragment) {
            startActivity(Intent(context, DataCollectionActivity::class.java))
            logAnalytics(getString(R.string.data_collection))
        }

        @JvmStatic
        fun onTermsClick(fragment: SettingsFragment, view: View) = with(fragment) {
            val url = getString(R.string.MDL_WEBPAGE_TERMS_OF_USE)
            CustomTabs.openTab(requireContext(), url)
            logAnalytics(getString(R.string.terms_of_use))
        }

        @JvmStatic
        fun onPrivacyClick(fragment: SettingsFragment, view: View) = with(fragment) {
            val url = getString(R.string.MDL_WEBPAGE_PRIVACY_POLICY)
            CustomTabs.openTab(requireContext(), url)
            logAnalytics(getString(R.string.privacy))
        }

        @JvmStatic
        fun onLicensesClick(fragment: SettingsFragment, view: View) = with(fragment) {
            startActivity(Intent(context, LicensesActivity::class.java))
            logAnalytics(getString(R.string.licenses))
        }

        @JvmStatic
        fun onLoginClick(fragment: SettingsFragment, view: View) = with(fragment) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            logAnalytics(getString(R.string.login_signup))
        }
    }

    /**
     * Inflates without a parent and builds the adapter from the sections as they are at this
     * moment; onResume refreshes them afterwards.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater)

        // adapter
        val sectionAdapter = SectionAdapter(getSections(), settingsListDiffCallback)

        // view mapping
        sectionAdapter.map(TextNextView::class.java, TextNextView.getLayout())
        // Each row class is tied to the layout it inflates; a class with no mapping cannot be
        // rendered.
        sectionAdapter.map(IconTextNextView::class.java, IconTextNextView.layout)
        sectionAdapter.map(HeadlineNextView::class.java, HeadlineNextView.layout)
        sectionAdapter.map(FooterNextView::class.java, FooterNextView.layout)
        sectionAdapter.map(SpaceNextView::class.java, SpaceNextView.layout)
        sectionAdapter.map(SubscribeCTANextView::class.java, SpaceNextView.layout)
        // The later mapping for SubscribeCTANextView wraps its layout in a FunctionItem whose
        // click handler starts the subscribe flow, tagged with the settings source.
        sectionAdapter.map(
            SubscribeCTANextView::class.java,
            FunctionItem(SubscribeCTANextView.layout, null).apply {
                clickHandler = {
                    SubscribeCTANextView.onClick(requireContext(), R.string.settings_source)
                }
            }
        )

        // adapter into
        adapter = sectionAdapter.into(binding!!.recyclerViewSettings)

        return binding!!.root
    }

    /**
     * Rebuilds the sections on every resume and lets the diff callback apply only the changes, so
     * login, subscription or theme state changed elsewhere shows up on return. On the first resume
     * the list matches the one just built.
     */
    override fun onResume() {
        super.onResume()

        adapter?.doDiff(getSections())
    }

    /**
     * Dropping both references keeps the fragment from holding the destroyed view hierarchy; the
     * safe call in onResume relies on adapter being null here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
    }

    /**
     * Section order is fixed: account, then the subscribe prompt when FreemiumUtil allows it, then
     * theme, links and legal. Needs an attached context because every builder calls
     * requireContext.
     */
    private fun getSections(): ArrayList<Section2> = arrayListOf<Section2>().also {
        it.add(setUpAccountViews())

        if (FreemiumUtil.shouldShownSubscribeCTA(requireContext())) {
            it.add(setupSubscribeCTA())
        }

        // The null check lets a null theme section be skipped without breaking the order of the
        // other sections.
        setupThemeSwitcher()?.let { section -> it.add(section) }
        it.add(setupLinksCard())
        it.add(setupLegalCards())
    }

    /**
     * The account section always holds exactly one login-or-profile row; subscription, referral
     * and admin rows are added only when their conditions hold.
     */
    private fun setUpAccountViews(): Section2 = Section(
        "user_settings",
        title = R.string.manage_account.toUiText()
    ).apply {

        // Unregistered users get a login row with code 13; registered users get a row titled with
        // their name and code 1.
        val logoutOrLoginView = if (!UserUtil.isRegistered(requireContext())) {
            IconTextNextView(
                requireContext(),
                R.string.log_in,
                R.drawable.ic_worldwide,
                SettingsClickListener(this@SettingsFragment, 13)
            )
        } else {
            val user = UserUtil.getUser(requireContext())
            // TextUtils.isEmpty treats both null and empty names as missing, so the manage_account
            // text is used in both cases and the later non-null assertion holds.
            val userName = if (TextUtils.isEmpty(user.name)) getString(R.string.manage_account) else user.name
            IconTextNextView(
                userName!!,
                R.drawable.ic_worldwide,
                SettingsClickListener(this@SettingsFragment, 1)
            )
        }

        add(logoutOrLoginView)

        // The specialty subtitle goes on whichever first row was built, for logged-in and
        // logged-out users alike, whenever a specialty is stored.
        val userDisplaySpecialty = UserUtil.getUserDisplaySpecialty(requireContext())
        if (!TextUtils.isEmpty(userDisplaySpecialty)) {
            logoutOrLoginView.setSubtitle(userDisplaySpecialty!!)
        }

        if (FreemiumUtil.isSubscribed(requireContext())) {
            add(
                IconTextNextView(
                    requireContext(),
                    R.string.fenritra_plus_settings_item,
                    R.drawable.ic_subscribtion_settings,
                    SettingsClickListener(this@SettingsFragment, 2)
                ).apply {
                    val subtextString = getString(R.string.premium_version_activated)
                    setSubtitle(subtextString)
                }
            )
        }

        // The flag defaults to false when ConfigCat has no value; referral needs the flag and
        // freemium features together.
        val isReferralEnabled = configCat.getBooleanValue(ConfigCatWrapper.FeatureFlags.IS_REFERRAL_ENABLED.id, false)
        val hasFreemiumFeatures = FreemiumUtil.hasFreemiumFeatures(requireContext())
        if (isReferralEnabled && hasFreemiumFeatures) {
            add(
                IconTextNextView(
                    requireContext(),
                    R.string.hcp_referral,
                    R.drawable.ic_hcp_coupon,
                    SettingsClickListener(this@SettingsFragment, 3)
                )
            )
        }

        // For admins, the section footer shows the version text with the environment, and the row
        // subtitle names the current environment.
        if (areAdminSettingsVisible(requireContext())) {
            val adminView = IconTextNextView(
                "Admin",
                R.drawable.ic_mdl_filter,
                SettingsClickListener(this@SettingsFragment, 4)
            ).apply {
                setSubtitle("Currently on ${ApiUtil.getEnvironment(requireContext())}")
            }

            footer = createVersionFooterText().toUiText()

            add(adminView)
        }
    }

    /**
     * Rows are listed in display order; the privacy row (code 11) comes before terms (code 10), so
     * the codes do not follow the on-screen order.
     */
    private fun setupLegalCards(): Section2 {
        val items = ArrayList<Any>()

        items.add(
            IconTextNextView(
                requireContext(),
                R.string.manufacturer_relationship,
                R.drawable.ic_manufacturer,
                SettingsClickListener(this, 7)
            )
        )

        items.add(
            IconTextNextView(
                requireContext(),
                R.string.sources,
                R.drawable.ic_sources,
                SettingsClickListener(this, 8)
            )
        )

        items.add(
            IconTextNextView(
                requireContext(),
                R.string.usage_and_data,
                R.drawable.ic_mdl_data_report,
                SettingsClickListener(this, 9)
            )
        )

        items.add(
            IconTextNextView(
                requireContext(),
                R.string.private_policy,
                R.drawable.ic_mdl_privacy_policy,
                SettingsClickListener(this, 11)
            )
        )

        items.add(
            IconTextNextView(
                requireContext(),
                R.string.terms_and_conditions,
                R.drawable.terms_and_conditions_icon,
                SettingsClickListener(this, 10)
            )
        )

        items.add(
            IconTextNextView(
                requireContext(),
                R.string.third_party_licenses,
                R.drawable.ic_mdl_library,
                SettingsClickListener(this, 12)
            )
        )

        // The footer repeats the version text, so every user sees it here and not only admins.
        return Section(
            "legal-cards",
            items,
            R.string.about_fenritra.toUiText(),
            createVersionFooterText().toUiText()
        )
    }

    /**
     * Unlike the other rows in this section, the contact row appears only when Google services are
     * available.
     */
    private fun setupLinksCard(): Section2 {
        val items = ArrayList<Any>()

        if (Fenritra.isGMSAvailable(requireContext())) {
            items.add(
                IconTextNextView(
                    requireContext(),
                    R.string.write_to_fenritra,
                    R.drawable.write_to_us_icon,
                    SettingsClickListener(this, 6)
                )
            )
        }

        items.add(
            IconTextNextView(
                requireContext(),
                R.string.faq,
                R.drawable.ic_faq,
                SettingsClickListener(this, 5)
            )
        )

        items.add(
            IconTextNextView(
                requireContext(),
                R.string.help_center,
                R.drawable.mdl_help_center_icon,
                SettingsClickListener(this, 0)
            )
        )

        return Section(
            "links_card",
            items,
            R.string.useful_links.toUiText()
        )
    }

    /**
     * A single-row section; its click handling comes from the FunctionItem mapping set up in
     * onCreateView.
     */
    private fun setupSubscribeCTA(): Section2 = Section(
        "subscribe-cta",
        arrayListOf(SubscribeCTANextView(R.string.subscribe_cta_settings, R.string.subscribe_cta_settings_button))
    )

    /**
     * The icon is chosen once, from the theme saved when the section is built; an unknown theme id
     * falls back to the system icon.
     */
    private fun setupThemeSwitcher(): Section2? {
        // A var because the click listener captures it and replaces it after each selection, so
        // reopening the sheet preselects the latest choice.
        var savedTheme = ThemeUtils.getTheme(requireContext())
        val themeIcon = when (savedTheme.themeId) {
            ThemeUtils.Companion.ThemeOptions.LIGHT_THEME.themeId -> R.drawable.ic_light_theme
            ThemeUtils.Companion.ThemeOptions.DARK_THEME.themeId -> R.drawable.ic_dark_theme
            else -> R.drawable.ic_system_theme
        }

        val themeNextView = IconTextNextView(
            requireContext(),
            R.string.theme_settings_item,
            themeIcon
        ).apply {
            setSubtitle(getString(savedTheme.themeStringRes))
        }

        // Answers use each theme id as a string, which the selection callback later matches back
        // to an option.
        val themeList = ThemeUtils.Companion.ThemeOptions.values(requireContext())

        themeNextView.setOnClickListener {
            val data = themeList.map {
                BottomSheetAnswer(it.themeId.toString(), it.themeTitle, null, null)
            }

            logAnalytics(getString(R.string.chosen_theme))

            // Preselects the saved theme by its index in values(); the callback takes the first
            // option whose id string equals the chosen answer id.
            val bottomSheet = BottomSheetListSelector(
                requireContext(),
                data,
                ThemeUtils.Companion.ThemeOptions.values().indexOf(savedTheme),
                { selectedAnswer: BottomSheetAnswer ->
                    val selectedTheme = ThemeUtils.Companion.ThemeOptions.values()
                        .first { theme -> theme.themeId.toString() == selectedAnswer.id }
                    // Updates the captured theme, persists it and changes only the subtitle; the
                    // row object stays the same, so no list rebuild is needed.
                    savedTheme = selectedTheme
                    ThemeUtils.persistTheme(requireContext(), selectedTheme)
                    themeNextView.setSubtitle(getString(selectedTheme.themeStringRes))
                }
            )
            bottomSheet.setTitle(getString(R.string.theme_dialog_title))
            bottomSheet.show()
        }

        return Section(
            "theme_switcher",
            arrayListOf(themeNextView)
        )
    }

    /**
     * Sends one event named after the settings string, with a single clicked-to-action entry, and
     * also logs a trigger under the same name and action.
     */
    private fun logAnalytics(action: String) {
        hashMapOf<String, String>().also {
            it[getString(R.string.clicked)] = action
        }.let {
            analyticsUtil.sendEvent(getString(R.string.settings), it)
        }

        analyticsUtil.logTrigger(getString(R.string.settings), action)
    }

    /**
     * Fills the about template with a fixed version name, a build number and the device SDK level.
     */
    private fun createVersionFooterText(): String {
        var textForFooter =
            getString(
                R.string.app_info_about_template,
                "15.6.1",
                2025022512,
                Build.VERSION.SDK_INT,
            )

        // The environment name is added in upper case whenever the backend is not production, or
        // when the user is an admin even on production, so an environment named test adds " TEST".
        if (!ApiUtil.isEnviromentProduction(requireContext()) || UserUtil.isAdmin(requireContext())) {
            textForFooter += " " + ApiUtil.getEnvironment(requireContext()).uppercase()
        }

        return textForFooter
    }
}
