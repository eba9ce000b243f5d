/*
 * Holds the strings the analytics layer sends as event names, property keys and property values,
 * grouped by feature. They are compile-time constants in a companion object, so callers use them
 * without creating an instance. A few enums and extension functions turn domain values into the
 * text that is sent: restriction categories become PillyRestrictionType, alternative-type lists
 * are joined into one comma-separated string, and evidence-quality levels are looked up as
 * descriptions. Nothing here holds mutable state, so call order does not matter. Many constants
 * share the same text, for example FROM, IC_FROM, TOOL_FROM and BOTTOM_SHEET_FROM all hold "From".
 * Only the constant name shows which feature uses it.
 */
package com.fenritra.drugs.app.analytics

import com.fenritra.drugs.interactions.interactionAlternatives.AlternativeType
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsCategory

/**
 * The outer class declares nothing of its own. Every name lives in the companion, so call sites
 * read AnalyticsEventNames.NAME or import the member directly.
 */
class AnalyticsEventNames {
    companion object {
        /**
         * The onboarding experiment event, then the group property key and the two texts that key
         * can carry.
         */
        const val ONBOARDING_EXPERIMENT_ONBOARDING_STARTED = "Onboarding started"
        const val ONBOARDING_EXPERIMENT_EXPERIMENT_GROUP = "Experiment group"
        const val ONBOARDING_EXPERIMENT_EXPERIMENT_GROUP_LOGIN_REGISTER = "Login/Register"
        const val ONBOARDING_EXPERIMENT_EXPERIMENT_GROUP_GET_STARTED = "Get started"

        /**
         * Value texts naming the kind of entry involved, under the IC prefix: an active
         * ingredient, a drug or a raw query.
         */
        const val IC_ACTIVE_INGREDIENT = "Active ingredient"
        const val IC_DRUG = "Drug"
        const val IC_QUERY = "Query"

        /**
         * General keys and values reused by many events. IC_FROM and FROM hold identical text, as
         * do QUERY and IC_QUERY, so either constant yields the same property name when sent.
         */
        const val IC_FROM = "From"
        const val FROM = "From"
        const val QUERY = "Query"
        const val API = "API"
        const val DATABASE = "Database"
        /**
         * STATUS pairs with the result texts that follow. TIMEOUT, CONNECTION_ERROR, SUCCESS and
         * OTHER_ERROR match the DRUG_DETAILS_DATA_LOADING_STATUS_* texts character for character,
         * so both groups report identical values.
         */
        const val STATUS = "Status"
        const val TIMEOUT = "API timeout"
        const val CONNECTION_ERROR = "Error connection"
        const val SUCCESS = "Success"
        const val OTHER_ERROR = "Error other"
        const val CANCELLED = "API call cancelled"
        /**
         * ORIGIN pairs with API or DATABASE. DATABASE is capitalised ("Database") while
         * DRUG_DETAILS_DATA_LOADING_DATABASE is lowercase, so the two count as different values
         * wherever text is compared exactly.
         */
        const val ORIGIN = "Origin"
        const val ACTION = "Action"
        const val ACTION_CANCELLED = "Cancelled"
        const val ACTION_CLEARED = "Cleared"
        /**
         * Lowercase, unlike most keys here; property names are case-sensitive strings, so "time"
         * and "Time" would be separate properties.
         */
        const val TIME = "time"
        const val DRUGS = "Drugs"
        const val DRUG_INFO = "Drug info"

        /**
         * Search, favorites, entitlement and upgrade-availability names. UPGRADE_UNAVAILABLE is
         * the event and UPGRADE_UNAVAILABLE_WRONG_PLATFORM one of its reasons, alongside the
         * UPGRADE_UNAVAILABLE_* reasons further down.
         */
        const val SUGGESTED_RESULT_POSITION = "Suggested result position"
        const val FAVORITES_DRUG_CLEARED = "Drug favorites cleared"
        const val ENTITLEMENT_GRANT = "Entitlement grant"
        const val ENTITLEMENT_GRANT_FAILED = "Entitlement grant failed"
        const val UPGRADE_UNAVAILABLE_WRONG_PLATFORM = "Wrong platform"
        const val UPGRADE_UNAVAILABLE = "Upgrade unavailable"

        const val SUGGESTIONS = "Suggestions"

        /**
         * Same text as IC_SEARCH_PERFORMED, so searches logged through either constant share one
         * event name.
         */
        const val SEARCH_PERFORMED = "Search performed"
        const val SUGGESTION_SELECTED = "Suggestion selected"
        /**
         * The dosing shortcut arrow event, followed by its two numeric-looking property keys: the
         * target position and the total number of positions.
         */
        const val DOSING_SHORTCUT_ARROW_TAPPED = "Dosing shortcut arrow tapped"
        const val DOSING_SHORTCUT_ARROW_POSITION_NAVIGATED_TO = "Position navigated to"
        const val DOSING_SHORTCUT_ARROW_NUMBER_OF_POSITIONS = "Number of positions"
        // Intro questionnaire events and params
        const val INTRO_QUESTIONNAIRE = "Intro questionnaire"
        /**
         * Questionnaire event names. INTRO_QUESTIONNAIRE_ANSWER is the property key that carries
         * the chosen answer.
         */
        const val INTRO_QUESTIONNAIRE_SHOWN = "Intro questionnaire shown"
        const val INTRO_QUESTIONNAIRE_ANSWERED = "Intro questionnaire answered"
        const val INTRO_QUESTIONNAIRE_SKIPPED = "Intro questionnaire skipped"
        const val INTRO_QUESTIONNAIRE_TAPPED = "Intro questionnaire tapped"
        const val INTRO_QUESTIONNAIRE_ANSWER = "Answer"

        /**
         * SMPC_CHAPTER, SHARE_SMPC_CHAPTER and TOOL_SMPC_CHAPTER all hold "SmPC chapter", so they
         * resolve to one property key. The two PAYWALL_* texts name the feature that triggered a
         * paywall.
         */
        const val SMPC_CHAPTER = "SmPC chapter"
        const val PAYWALL_IC_SMPC_CHAPTER = "IC SmPC chapter"
        const val PAYWALL_DOSING_SHORTCUTS = "Dosing shortcuts"

        // Questionnaire parameters
        const val QUESTIONNAIRE_DOSING = "Dosing adjustment"
        /**
         * Option texts for the questionnaire, sent under QUESTIONNAIRE_OPTION. Most are
         * capitalised phrases, while QUESTIONNAIRE_NATIVE is lowercase.
         */
        const val QUESTIONNAIRE_ICD = "ICD"
        const val QUESTIONNAIRE_NATIVE = "native"
        const val QUESTIONNAIRE_INTERACTIONS = "Interactions"
        const val QUESTIONNAIRE_SIMILAR = "Similar drugs"
        const val QUESTIONNAIRE_UNFAMILIAR = "Unfamiliar drugs"
        const val QUESTIONNAIRE_OTHER = "Other"
        const val QUESTIONNAIRE_OPTION = "Option"

        // Share drug events and params

        const val SHARE_DRUG = "Drug shared"
        /**
         * Key for the shared drug's name. The same text is used by TOOL_SMPC_DRUG_NAME and
         * DOSING_SHORTCUT_DRUG_NAME.
         */
        const val SHARE_DRUG_NAME = "Drug name"
        const val SHARE_SMPC_CHAPTER = "SmPC chapter"

        // Source Params
        const val TOOL_FROM = "From"

        // MP keys
        const val MP_LIB = "mp_lib"
        /**
         * User and app property keys. Each unprefixed constant and its MP_ twin
         * (APP_COUNTRY/MP_APP_COUNTRY, USER_VERIFIED/MP_USER_VERIFIED and so on) hold identical
         * text, so switching between them changes nothing that is sent.
         */
        const val APP_COUNTRY = "App country"
        const val MP_APP_COUNTRY = "App country"
        const val APP_ID = "App ID"
        const val MP_USER_TITLE = "User title"
        const val USER_VERIFIED = "User verified"
        const val MP_USER_VERIFIED = "User verified"
        const val MP_USER_SPECIALIZATION = "User specialization"
        const val MP_USER_SUBSPECIALIZATION = "User subspecialization"
        const val USER_INTERNATIONAL_SPECIALIZATIONS = "User international specializations"
        const val MP_USER_INTERNATIONAL_SPECIALIZATIONS = "User international specializations"
        const val USER_INTERNATIONAL_TITLE = "User international title"
        const val MP_USER_INTERNATIONAL_TITLE = "User international title"
        const val USER_SUBSCRIBED = "User subscribed"
        /**
         * Lowercase snake_case like MP_LIB, unlike the surrounding title-case keys, so its exact
         * spelling must be kept when it is compared or sent.
         */
        const val DISTINCT_ID = "distinct_id"
        const val MP_TOOL_CATEGORY_EXPERIMENT = "Tool category experiment"
        const val MP_RC_ACTIVE_SUBSCRIPTIONS = "Active Subscriptions"
        const val MP_USER_ENTITLEMENTS = "Entitlements"
        const val MP_SUBSCRIPTION_PLANS = "Subscription plans"
        /**
         * Paywall and experiment assignment names. VARIANT_NAME, VARIATION_ID and EXPERIMENT_NAME
         * are property keys attached to the assignment events, and PAYWALL_ERROR_ERROR_PARAMETER
         * carries values such as PAYWALL_ERROR_ALREADY_SUBSCRIBED.
         */
        const val REVENUE_CAT_PAYWALL_GROUP_ASSIGNED = "RevenueCat paywall group assigned"
        const val VARIANT_NAME = "Variant name"
        const val PAYWALL_ERROR_ERROR_PARAMETER = "Error"
        const val PAYWALL_ERROR_ALREADY_SUBSCRIBED = "Already subscribed"
        const val PAYWALL_ERROR_EVENT_NAME = "Paywall error"
        const val VARIATION_ID = "VariationID"
        const val EXPERIMENT_GROUP_ASSIGNED = "Experiment group assigned"
        const val EXPERIMENT_NAME = "Experiment name"

        /**
         * The Tool SmPC link event and its properties. TOOL_SMPC_DRUG_TOOL_ID has the same text as
         * TOOL_ID, so both produce one "Tool ID" property.
         */
        const val TOOL_SMPC_DRUG_URL = "Url"
        const val TOOL_SMPC_LINK_OPENED = "Tool SmPC link opened"
        const val TOOL_SMPC_CHAPTER = "SmPC chapter"
        const val TOOL_SMPC_DRUG_TOOL_ID = "Tool ID"
        const val TOOL_SMPC_DRUG_NAME = "Drug name"

        // Search Upload Opened
        const val SEARCH_UPLOAD_OPENED = "Search upload opened"
        /**
         * Value text for where the upload search was opened from.
         */
        const val SEARCH_UPLOAD_OPENED_FROM_IC = "IC"

        // SO
        const val SO_TYPE = "Type"
        /**
         * Values for SO_TYPE; each names the method the user picked.
         */
        const val SO_APPLE = "Apple"
        const val SO_GOOGLE = "Google"
        const val SO_EMAIL = "Email"

        // Interactions checker events

        const val IC_TAB_OPENED = "IC tab opened"
        /**
         * IC event names with their property keys listed just after each event.
         * IC_SEARCH_PAGINATION_RESULTS_PAGE belongs to the pagination event, and the two
         * NUMBER_OF_* keys belong to IC show interactions.
         */
        const val IC_SEARCH_PAGINATION = "Search pagination"
        const val IC_SEARCH_PAGINATION_RESULTS_PAGE = "Results page"
        const val IC_SHOW_INTERACTIONS = "IC show interactions"
        const val IC_SHOW_INTERACTIONS_NUMBER_OF_ITEMS = "Number of items"
        const val IC_SHOW_INTERACTIONS_NUMBER_OF_INTERACTIONS = "Number of interactions"
        const val IC_SEARCH = "IC search"
        const val IC_SEARCH_OPENED = "Search opened"
        const val IC_LEGEND_TAPPED = "IC Legend tapped"
        const val IC_SEARCH_PERFORMED = "Search performed"
        const val IC_SHOW_INTERACTIONS_IC_LIST = "IC list"
        /**
         * IC add item and its properties. IC_ADD_ITEM_TYPE and SO_TYPE both hold "Type", so the
         * key text alone does not show which event a value came from.
         */
        const val IC_ADD_ITEM = "IC add item"
        const val IC_ADD_ITEM_NAME = "Name"
        const val IC_ADD_ITEM_TYPE = "Type"
        const val IC_ADD_ITEM_ATC = "ATC"
        const val IC_ADD_ITEM_POSITION = "Drug position"
        const val IC_REMOVE_ITEM = "IC remove item"
        const val IC_NO_RESULT = "IC no result"
        const val IC_NO_INTERNET = "IC no internet"
        const val IC_INTERACTIONS_CHECKER = "Interactions checker"
        const val IC_NO_INTERNET_FROM_IC_SEARCH = "IC search results"
        /**
         * Properties of IC Interaction opened: article ID, combination, severity and evidence
         * quality. IC_REFERENCE_OPENED reuses the combination idea under a separate key text.
         */
        const val IC_INTERACTION_OPENED = "IC Interaction opened"
        const val IC_INTERACTION_OPENED_ARTICE_ID = "Article ID"
        const val IC_INTERACTION_OPENED_COMBINATION = "Combination"
        const val IC_REFERENCE_OPENED_IC_INTERACTION_COMBINATION = "Interaction combination"
        const val IC_REFERENCE_OPENED = "IC reference opened"
        const val IC_REFERENCE_OPENED_ID = "ID"
        const val IC_INTERACTION_OPENED_SEVERITY = "Severity"
        const val IC_INTERACTION_OPENED_EVIDENCE_QUALITY = "Evidence quality"

        // Shortcuts
        const val SHORTCUT_TYPE = "Shortcut type"
        /**
         * Values for SHORTCUT_TYPE, followed by the dosing shortcut event names.
         */
        const val SHORTCUT_RENAL = "Renal"
        const val SHORTCUT_HEPATIC = "Hepatic"
        const val SHORTCUT_ELDERLY = "Elderly"
        const val SHORTCUT_PEDIATRICS = "Pediatrics"
        const val SHORTCUT_ADMINISTRATION = "Administration"
        const val SHORTCUT_DESELECTED = "Dosing shortcut deselected"
        const val SHORTCUT_SHEET_COLLAPSED = "Dosing shortcut sheet collapsed"
        const val SHORTCUT_TAPPED = "Dosing shortcut tapped"
        const val DOSING_SHORTCUT_DRUG_NAME = "Drug name"

        // Tool plays
        const val TOOL_ID = "Tool ID"
        /**
         * Properties attached to tool events. Each is a key; the values come from the caller.
         */
        const val TOOL_STATE = "Tool state"
        const val TOOL_VERSION = "Tool version"
        const val TOOL_RESULT_VISIBLE = "Result visible"
        const val TOOL_RESULT = "Tool result"
        const val TOOL_LANGUAGE = "Tool language"

        // InteractionsResolver
        const val INTERACTIONS_RESOLVER = "Interactions resolver"
        const val DRUG_BEFORE_REPLACEMENT_PARAMETER = "Drug before replacement"
        const val DRUG_AFTER_REPLACEMENT_PARAMETER = "Drug after replacement"

        /**
         * Variant used when a pair of drugs is involved, each side with its own numbered key, plus
         * the list of interactions still left.
         */
        const val DRUG_1_BEFORE_REPLACEMENT_PARAMETER = "Drug 1 before replacement"
        const val DRUG_2_BEFORE_REPLACEMENT_PARAMETER = "Drug 2 before replacement"
        const val REMAINING_INTERACTIONS_PARAMETER = "Remaining interactions"

        const val INTERACTION_SEVERITY_PARAMETER = "Interaction severity"
        /**
         * Severity keys: one for a single interaction, and before/after keys for comparing a
         * replacement's effect.
         */
        const val INTERACTION_SEVERITY_BEFORE_PARAMETER = "Interaction severity before"
        const val INTERACTION_SEVERITY_AFTER_PARAMETER = "Interaction severity after"
        const val NUMBER_OF_REMAINING_INTERACTIONS_PARAMETER = "Number of remaining interactions"

        const val IR_NO_ATC_RESULT = "IR no ATC result"
        const val IR_LEGEND_TAPPED_EVENT_NAME = "IR legend tapped"

        /**
         * IR event names. Each is a full event name, not a property key.
         */
        const val IR_SELECTED_ALTERNATIVE_EVENT_NAME = "IR selected alternative"
        const val IR_REPLACE_ITEM_EVENT_NAME = "IR replace item"
        const val IR_REMOVE_ITEM_EVENT_NAME = "IR replace item"
        const val IR_CONFIRMED_REPLACEMENT_EVENT_NAME = "IR confirmed replacement"
        const val IR_RESOLVE_INTERACTION_EVENT_NAME = "IR resolve interaction"

        // Device Properties Events
        const val APP_VERSION = "\$app_version"
        /**
         * The backslash escapes the dollar sign so Kotlin stores a literal "$" prefix instead of
         * treating it as string-template interpolation. The value sent is "$app_version" and so
         * on.
         */
        const val APP_RELEASE = "\$app_release"
        const val APP_BUILD_NUMBER = "\$app_build_number"
        const val OS_VERSION = "\$os_version"
        const val OS = "\$os"

        // Bottom sheet
        const val BOTTOM_SHEET_COLLAPSED_EVENT = "Bottom sheet collapsed"
        /**
         * Bottom sheet events. BOTTOM_SHEET_FROM is a key and BOTTOM_SHEET_FROM_INTERACTIONS one
         * of its values.
         */
        const val BOTTOM_SHEET_DISPLAYED_EVENT = "Bottom sheet displayed"
        const val BOTTOM_SHEET_ACTION_TAPPED_EVENT = "Bottom sheet action tapped"
        const val BOTTOM_SHEET_FROM = "From"
        const val BOTTOM_SHEET_FROM_INTERACTIONS = "Interactions"

        // Pilly ai
        const val PILLY_AI_CONSENT_VIEWED_EVENT_NAME = "AI consent viewed"
        /**
         * AI feature events, followed by their property keys. PILLY_AI_FEEDBACK_FEEDBACK carries a
         * PillyAiFeedbackType value.
         */
        const val PILLY_AI_FEEDBACK_EVENT_NAME = "AI feedback"
        const val PILLY_AI_NEGATIVE_FEEDBACK_EVENT_NAME = "AI negative feedback"
        const val PILLY_AI_REPORT_AN_ISSUE_EVENT_NAME = "AI report an issue"
        const val PILLY_AI_DRUG_NAME = "Drug"
        const val PILLY_AI_DRUG_ID = "Drug ID"
        const val PILLY_AI_ATC = "ATC"
        const val PILLY_AI_TYPE = "Type"
        const val PILLY_AI_FEEDBACK_FEEDBACK = "Feedback"

        // Favorites
        const val FAVORITES_UPDATED = "Favorites updated"
        /**
         * Favorites events and properties. FAVORITES_TYPE and FAVORITES_STATUS share text with
         * other "Type" and "Status" keys.
         */
        const val FAVORITES_PURGED = "Favorites purged"
        const val FAVORITES_TYPE = "Type"
        const val FAVORITES_NUMBER_OF_FAVORITES = "Number of favorites"
        const val FAVORITES_STATUS = "Status"

        // Pilly Restrictions of use
        const val PILLY_RESTRICTIONS_OF_USE_OPENED_EVENT_NAME = "Restrictions of use opened"
        /**
         * Restrictions-of-use events. PILLY_RESTRICTION_TYPE is the key that carries a
         * PillyRestrictionType value.
         */
        const val PILLY_RESTRICTIONS_OF_USE_SMPC_OPENED = "Restrictions of use SmPC opened"
        const val PILLY_RESTRICTION_TYPE = "Restriction type"
        const val PILLY_TYPE_VALUE = "Restrictions of use"

        /**
         * Analytics-facing restriction types. Each constant's type holds the text sent.
         */
        enum class PillyRestrictionType(val type: String) {
            RENAL("Renal"),
            HEPATIC("Hepatic"),
            PREGNANCY("Pregnancy"),
            BREASTFEEDING("Breastfeeding"),
            ;

            /**
             * Returning type makes string conversion give the display text. For example, "$x" with
             * x = HEPATIC yields "Hepatic", not "HEPATIC".
             */
            override fun toString(): String {
                return type
            }
        }

        /**
         * Converts a possibly null category into its analytics type. A null receiver, or any
         * category other than the four matched here, falls to else and returns null. Callers must
         * therefore handle a null result.
         */
        fun RestrictionsCategory?.toPilllRestrictionType(): PillyRestrictionType? {
            return when (this) {
                RestrictionsCategory.RENAL -> PillyRestrictionType.RENAL
                RestrictionsCategory.HEPATIC -> PillyRestrictionType.HEPATIC
                RestrictionsCategory.PREGNANCY -> PillyRestrictionType.PREGNANCY
                RestrictionsCategory.BREASTFEEDING -> PillyRestrictionType.BREASTFEEDING
                else -> null
            }
        }

        // Drug details
        const val DRUG_DETAILS_INDICATIONS = "Indications"
        const val DRUG_DETAILS_DOSING = "Dosing"
        const val DRUG_DETAILS_PREGNANCY = "Pregnancy"
        const val DRUG_DETAILS_WARNINGS = "Warnings"
        const val DRUG_DETAILS_PHARMACOKINETICS = "Pharmacokinetics"
        const val DRUG_DETAILS_PHARMACODYNAMICS = "Pharmacodynamics"
        const val DRUG_DETAILS_OVERDOSE = "Overdose"
        const val DRUG_DETAILS_UNDESIRABLE_EFFECTS = "Undesirable effects"
        const val DRUG_DETAILS_DRIVING = "Driving"
        const val DRUG_DETAILS_INTERACTIONS = "Interactions"
        const val DRUG_DETAILS_CONTRAINDICATIONS = "Contraindications"

        // Drug details data loading
        const val DRUG_DETAILS_DATA_LOADING = "Drug details data loading"
        const val DRUG_DETAILS_DATA_LOADING_STATUS = "Status"
        const val DRUG_DETAILS_DATA_LOADING_STATUS_SUCCESS = "Success"
        const val DRUG_DETAILS_DATA_LOADING_STATUS_ERROR_CONNECTION = "Error connection"
        const val DRUG_DETAILS_DATA_LOADING_STATUS_ERROR_OTHER = "Error other"
        const val DRUG_DETAILS_DATA_LOADING_STATUS_API_TIMEOUT = "API timeout"

        /**
         * Key naming which endpoint was loaded, followed by one lowercase hyphenated value per
         * data source.
         */
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT = "Endpoint"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_BASIC = "basic"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_PACKAGING = "packaging"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_PARALLELS = "parallels"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_INDICATIONS = "smpc-indications"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_DOSING = "smpc-dosing"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_PREGNANCY = "smpc-pregnancy"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_WARNINGS = "smpc-warnings"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_PHARMACOKINETICS = "smpc-pharmacokinetics"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_PHARMACODYNAMICS = "smpc-pharmacodynamics"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_OVERDOSING = "smpc-overdosing"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_UNDESIRABLE = "smpc-undesirable"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_DRIVING = "smpc-driving,"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_INTERACTIONS = "smpc-interactions"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_CONTRAINDICATIONS = "smpc-contraindications"

        /**
         * Origin key and its values. DRUG_DETAILS_DATA_LOADING_DATABASE is lowercase, unlike
         * DATABASE.
         */
        const val DRUG_DETAILS_DATA_LOADING_ORIGIN = "Origin"
        const val DRUG_DETAILS_DATA_LOADING_API = "API"
        const val DRUG_DETAILS_DATA_LOADING_DATABASE = "database"

        // RC attributes
        const val RC_APP_COUNTRY = "App country"
        const val RC_APP_VERSION = "App version"
        const val RC_USER_INTERNATIONAL_TITLE = "User international title"
        const val RC_USER_INTERNATIONAL_SPECIALIZATIONS = "User international specializations"

        /**
         * Property keys for subscription status and dates. Each carries a fixed prefix in its
         * text.
         */
        const val MP_RC_PRO_PERIOD_TYPE = "RevenueCat PRO Period Type"
        const val MP_RC_PRO_IS_SANDBOX = "RevenueCat PRO Is Sandbox"
        const val MP_RC_PRO_STORE = "RevenueCat PRO Store"
        const val MP_RC_PRO_WILL_RENEW = "RevenueCat PRO Will Renew"
        const val MP_RC_PRO_ORIGINAL_PURCHASE_DATE = "RevenueCat PRO Original Purchase Date"
        const val MP_RC_PRO_LATEST_PURCHASE_DATE = "RevenueCat PRO Latest Purchase Date"
        const val MP_RC_PRO_ORIGINAL_EXPIRATION_DATE = "RevenueCat PRO Expiration Date"
        const val MP_RC_PRO_BILLING_ISSUE_DETECTED_AT = "RevenueCat PRO Billing Issue Detected At"
        const val MP_RC_PRO_UNSUBSCRIBE_DETECTED_AT = "RevenueCat PRO Unsubscribe Detected At"
        const val MP_RC_FIRST_SEEN = "RevenueCat First Seen"

        const val REFER_LINK_TAPPED_EVENT_NAME = "Refer link tapped"

        // Upgrade unavailable
        const val UPGRADE_UNAVAILABLE_REASON = "Reason"
        const val UPGRADE_UNAVAILABLE_YEARLY_SUBSCRIPTION = "Yearly subscription"
        const val UPGRADE_UNAVAILABLE_MULTIPLE_SUBSCRIPTIONS = "Multiple subscriptions"
        const val UPGRADE_UNAVAILABLE_MULTIPLE_ENTITLEMENTS = "Multiple entitlements"

        // Drugs list
        const val NUMBER_OF_FAVORITE_DRUGS = "Number of favorite drugs"
        const val RECENTS_NUMBER_OF_RECENTS = "Number of recents"
        const val RECENT_DRUG_CLEARED = "Drug recents cleared"

        // Drugs bottom sheet params
        const val ACTIVE_INGREDIENT_BEFORE_REPLACEMENT_PARAMETER = "Active ingredient before replacement"
        const val ACTIVE_INGREDIENT_AFTER_REPLACEMENT_PARAMETER = "Active ingredient after replacement"

        // for IR when user select only active ingredient
        const val ACTIVE_INGREDIENT_1_BEFORE_REPLACEMENT_PARAMETER = "Active ingredient 1 before replacement"
        /**
         * Second side of the active-ingredient pair, matching DRUG_2_BEFORE_REPLACEMENT_PARAMETER
         * for drugs.
         */
        const val ACTIVE_INGREDIENT_2_BEFORE_REPLACEMENT_PARAMETER = "Active ingredient 2 before replacement"

        // BP entitlement
        const val BUSINESS_PRO_USER_SYNC_COMPLETED_EVENT_NAME = "User sync completed"
        /**
         * Keys for the sync event; the status values are lowercase.
         */
        const val BUSINESS_PRO_USER_SYNC_COMPLETED_ACTION = "Action"
        const val BUSINESS_PRO_USER_SYNC_COMPLETED_STATUS = "Status"
        const val BUSINESS_PRO_USER_SYNC_COMPLETED_STATUS_FAILURE = "failure"
        const val BUSINESS_PRO_USER_SYNC_COMPLETED_STATUS_SUCCESS = "success"

        // No search results
        const val NO_DRUG_RESULTS = "No drug results"
        /**
         * Empty-search events. NO_CME_RESULTS_QUERY further down has the same "Query" text as
         * QUERY.
         */
        const val AUTOCORRECTED_QUERY = "Autocorrected query"
        const val SEARCH_SUGGESTION_TAPPED = "Search suggestion tapped"
        const val NO_CME_RESULTS = "No CME results"

        // API Empty results
        const val EMPTY_API_RESULT = "API empty result"
        /**
         * Key for the query that returned nothing.
         */
        const val NO_CME_RESULTS_QUERY = "Query"

        // SSO registration
        const val SSO_CONTINUE_WITH_SSO_TAPPED = "Continue with SSO tapped"
        /**
         * SSO event names. OFFERING_ID is a property key.
         */
        const val SSO_REGISTRATION_STARTED = "SSO registration started"
        const val OFFERING_ID = "Offering ID"

        /**
         * Maps each element through AnalyticsEventNamesCompanionToSeverityAnalyticsClosure and
         * joins the results with ", ". An empty list gives "", and a two-element list gives
         * "first, second". The text of each part depends entirely on that transform.
         */
        fun List<AlternativeType>.toSeverityAnalytics(): String =
            joinToString(", ", transform = AnalyticsEventNamesCompanionToSeverityAnalyticsClosure)

        /**
         * The type field holds lowercase text. This enum does not override toString, so string
         * conversion yields the constant name rather than type.
         */
        enum class InteractionSeverityValues(val type: String) {
            D("major"),
            C("minor"),
            B("moderate"),
            A("potential"),
            ;

            companion object {
                /**
                 * Uses the same transform as the extension above with joinToString's default
                 * separator, which is also ", ". Both functions therefore return identical strings
                 * for the same list.
                 */
                fun toSeverityAnalytics(types: List<AlternativeType>): String =
                    types.joinToString(transform = AnalyticsEventNamesCompanionToSeverityAnalyticsClosure)
            }
        }

        /**
         * Pairs a numeric-text level from "0" to "4" with a readable description.
         */
        enum class InteractionEvidenceQualityValues(
            val level: String,
            val description: String,
        ) {
            VERY_LOW(level = "0", description = "Very low quality evidence"),
            LOW(level = "1", description = "Low quality evidence"),
            MEDIUM(level = "2", description = "Medium quality evidence"),
            HIGH(level = "3", description = "High quality evidence"),
            VERY_HIGH(level = "4", description = "Very high quality evidence"),
            ;

            companion object {
                /**
                 * Scans entries in declaration order and returns the first exact string match. For
                 * example, "2" returns "Medium quality evidence", while "5", "02" or " 2" return
                 * null because the comparison is plain string equality.
                 */
                fun levelToDescription(level: String): String? {
                    return InteractionEvidenceQualityValues.entries.firstOrNull { it.level == level }?.description
                }
            }
        }

        /**
         * Feedback direction; the overridden toString returns type, so POSITIVE converts to
         * "Positive".
         */
        enum class PillyAiFeedbackType(val type: String) {
            POSITIVE("Positive"),
            NEGATIVE("Negative"),
            ;

            override fun toString(): String {
                return type
            }
        }
    }
}
