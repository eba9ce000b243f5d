package com.fenritra.drugs.app.analytics

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * The app's feature flags (ConfigCat). No flag service answers in this build, so every flag
 * reads as the default its caller passes.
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

    fun getBooleanValue(key: String, defaultValue: Boolean): Boolean = defaultValue

    fun getStringValue(key: String, defaultValue: String?): String? = defaultValue

    /** The flag service would evaluate flags for this user; without one there is nothing to update. */
    fun updateDefaultUser(context: Context) {
    }

    /** The flag service's experiments would go to Mixpanel as super properties; there are none without it. */
    fun reportExperimentsToMixpanel(mixpanelAPI: MixpanelAPI) {
    }
}
