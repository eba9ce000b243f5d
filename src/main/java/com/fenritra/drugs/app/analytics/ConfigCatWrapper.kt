package com.fenritra.drugs.app.analytics

import android.content.Context
import com.configcat.ConfigCatClient
import com.configcat.User
import com.fenritra.drugs.utils.ConfigCatApiUtil
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.UserUtil
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/**
 * The app's feature flags (ConfigCat): the flags of the SDK key that the admin setting picks
 * (ConfigCatApiUtil), for the app's user; a flag ConfigCat does not answer reads as the caller's default.
 */
class ConfigCatWrapper(private val context: Context) {

    enum class FeatureFlags(val id: String) {
        IS_DOSING_SHORTCUTS_FEATURE_ENABLED("isDosingShortcutsFeatureEnabled"),
        IS_DOSING_SHORTCUTS_FEATURE_UNLOCKED_FOR_BASIC_USERS("isDosingShortcutsFeatureUnlockedForBasicUsers"),
        IS_DRUG_DETAILS_API_ENABLED("isDrugDetailsApiEnabled"),
        IS_INTERACTIONS_OCR_ENABLED("isInteractionsOcrEnabled"),
        IS_INTERACTIONS_OCR_FEATURE_ENABLED("isInteractionsOcrFeatureEnabled"),
        IS_REFERRAL_ENABLED("isReferralEnabled"),
        IS_SEARCH_API_ENABLED("isSearchApiEnabled"),
        IS_UPGRADE_SUBSCRIPTIONS_ENABLED("isUpgradeSubscriptionsEnabled"),
        ONLINE_INTRO_QUESTIONNAIRE("onlineIntroQuestionnaire"),
        SHOW_LOGIN_PAYWALL("showLoginPaywall"),
        SHOW_REGISTRATION_PAYWALL("showRegistrationPaywall"),
    }

    private var client: ConfigCatClient? = null
    private var clientSetting: Pair<String, String?>? = null

    /** The client of the SDK key the admin setting picks; made anew when that key or the flags' host changes. */
    @Synchronized
    private fun client(): ConfigCatClient {
        val setting = ConfigCatApiUtil.getConfigCatKey(context) to hostBaseUrl
        if (setting != clientSetting) {
            client?.close()
            client = ConfigCatClient.get(setting.first) { options ->
                setting.second?.let { options.baseUrl(it) }
                options.defaultUser(user(context))
            }
            clientSetting = setting
        }
        return client!!
    }

    /** The user flags are evaluated for: the registered user's id and e-mail, the selected country. */
    private fun user(context: Context): User {
        val user = UserUtil.getUser(context)
        return User.newBuilder().email(user.email).country(CountryManager.getCountryCode(context)).build(user.subscriberId.orEmpty())
    }

    fun getBooleanValue(key: String, defaultValue: Boolean): Boolean = client().getValue(Boolean::class.java, key, defaultValue)

    fun getStringValue(key: String, defaultValue: String?): String? = client().getValue(String::class.java, key, defaultValue)

    /** Flags are evaluated for the user as it is now (after login, registration, a profile edit, a key switch). */
    fun updateDefaultUser(context: Context) {
        client().setDefaultUser(user(context))
    }

    /** The evaluated flags go to Mixpanel as super properties, once ConfigCat has answered. */
    fun reportExperimentsToMixpanel(mixpanelAPI: MixpanelAPI) {
        client().allValuesAsync.thenAccept { mixpanelAPI.registerSuperProperties(JSONObject(it)) }
    }

    companion object {
        // The flags' host; setHostBaseUrl points it elsewhere, as the API host-selection interceptors do (unset: ConfigCat's own)
        private var hostBaseUrl: String? = null

        @JvmStatic
        fun setHostBaseUrl(urlString: String) {
            hostBaseUrl = urlString
        }
    }
}
