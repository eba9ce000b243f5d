/*
 * Extension functions on AnalyticsUtil that turn app actions into named analytics events, each
 * with a string-to-string property map handed to sendEvent. Each function fixes its event name and
 * key names, and converts typed arguments such as enums, counts, lists and booleans into text
 * before sending. Optional values are either left out of the map or replaced by a placeholder
 * word, depending on the function. The functions keep no state, and every call builds a fresh map.
 * Keys are literal strings, so renaming one changes the property recorded for every later event.
 */
package com.fenritra.drugs.app.analytics

import android.net.Uri
import com.fenritra.drugs.extensions.filterNullValueEntries
import com.fenritra.drugs.interactions.interactionAlternatives.AlternativeType
import com.fenritra.drugs.utils.AnalyticsUtil

/**
 * The caller's from text is sent unchanged as the only "From" property. The two functions below
 * follow the same pattern.
 */
fun AnalyticsUtil.sendBottomActionTapped(from: String) {
    sendEvent(
        "Bottom sheet action tapped",
        hashMapOf(
            "From" to from,
        ),
    )
}

fun AnalyticsUtil.sendBottomCollapsed(from: String) {
    sendEvent(
        "Bottom sheet collapsed",
        hashMapOf(
            "From" to from,
        ),
    )
}

fun AnalyticsUtil.sendBottomSheetDisplayed(from: String) {
    sendEvent(
        "Bottom sheet displayed",
        hashMapOf(
            "From" to from,
        ),
    )
}

/**
 * Both values are passed through as given. Nothing here checks them against a fixed set of
 * statuses or actions.
 */
fun AnalyticsUtil.sendBusinessProUserSyncCompleted(status: String, action: String) {
    sendEvent(
        "User sync completed",
        hashMapOf(
            "Status" to status,
            "Action" to action,
        ),
    )
}

/**
 * The chapter parameter is recorded under the "SmPC chapter" key.
 */
fun AnalyticsUtil.sendDrugShared(chapter: String, drugName: String) {
    sendEvent(
        "Drug shared",
        hashMapOf(
            "SmPC chapter" to chapter,
            "Drug name" to drugName,
        ),
    )
}

fun AnalyticsUtil.sendDrugDetailDataLoading(
    origin: String,
    status: String,
    endpoint: String,
) {
    sendEvent(
        "Drug details data loading",
        hashMapOf(
            "Origin" to origin,
            "Status" to status,
            "Endpoint" to endpoint,
        ),
    )
}

/**
 * Sent with the event name alone, so no property map is attached.
 */
fun AnalyticsUtil.sendEntitlementGrant() {
    sendEvent(
        "Entitlement grant",
    )
}

fun AnalyticsUtil.sendEntitlementGrantFailed() {
    sendEvent(
        "Entitlement grant failed",
    )
}

/**
 * The severity is recorded through its type value. The active ingredient may be null, and the
 * finished map goes through filterNullValueEntries before it is sent.
 */
fun AnalyticsUtil.sendIRRemoveItem(
    interactionSeverity: AnalyticsEventNames.Companion.InteractionSeverityValues,
    activeIngredientBefore: String?,
    drugBeforeReplacement: String,
) {
    val properties = hashMapOf(
        "Interaction severity" to interactionSeverity.type,
        "Active ingredient before replacement" to activeIngredientBefore,
        "Drug before replacement" to drugBeforeReplacement,
    )

    sendEvent(
        "IR replace item",
        properties.filterNullValueEntries(),
    )
}

fun AnalyticsUtil.sendIRSelectedAlternative(
    interactionSeverityBefore: AnalyticsEventNames.Companion.InteractionSeverityValues,
    interactionSeverityAfter: List<AlternativeType>,
    activeIngredientBefore: String?,
    drugBeforeReplacement: String,
    activeIngredientAfter: String?,
    drugAfterReplacement: String,
) {
    // The after severity is derived from the whole list of alternative types through
    // toSeverityAnalytics. The before severity is a single value recorded by its type.
    val severityAfter =
        AnalyticsEventNames.Companion.InteractionSeverityValues.toSeverityAnalytics(interactionSeverityAfter)
    val properties = hashMapOf(
        "Interaction severity before" to interactionSeverityBefore.type,
        "Interaction severity after" to severityAfter,
        "Active ingredient before replacement" to activeIngredientBefore,
        "Drug before replacement" to drugBeforeReplacement,
        "Active ingredient after replacement" to activeIngredientAfter,
        "Drug after replacement" to drugAfterReplacement,
    )

    sendEvent(
        "IR selected alternative",
        properties.filterNullValueEntries(),
    )
}

fun AnalyticsUtil.sendIRReplaceItem(
    interactionSeverity: AnalyticsEventNames.Companion.InteractionSeverityValues,
    activeIngredientBefore: String?,
    drugBeforeReplacement: String,
) {
    // Only the active ingredient is nullable here, while the drug name is always required.
    val properties = hashMapOf(
        "Interaction severity" to interactionSeverity.type,
        "Active ingredient before replacement" to activeIngredientBefore,
        "Drug before replacement" to drugBeforeReplacement,
    )

    sendEvent(
        "IR replace item",
        properties.filterNullValueEntries(),
    )
}

/**
 * Covers both drugs of one interacting pair, numbered 1 and 2. Either active ingredient may be
 * null, but both drug names are required.
 */
fun AnalyticsUtil.sendIRResolveInteraction(
    interactionSeverity: AnalyticsEventNames.Companion.InteractionSeverityValues,
    activeIngredient1Before: String?,
    activeIngredient2Before: String?,
    drug1BeforeReplacement: String,
    drug2BeforeReplacement: String,
) {
    val properties = hashMapOf(
        "Interaction severity" to interactionSeverity.type,
        "Active ingredient 1 before replacement" to activeIngredient1Before,
        "Active ingredient 2 before replacement" to activeIngredient2Before,
        "Drug 1 before replacement" to drug1BeforeReplacement,
        "Drug 2 before replacement" to drug2BeforeReplacement,
    )
    sendEvent(
        "IR resolve interaction",
        properties.filterNullValueEntries(),
    )
}

fun AnalyticsUtil.sendIRConfirmedReplacement(
    remainingInteractions: List<AnalyticsEventNames.Companion.InteractionSeverityValues>,
    remainingInteractionsCount: Int,
    interactionSeverityBefore: AnalyticsEventNames.Companion.InteractionSeverityValues,
    activeIngredientBefore: String?,
    drugBeforeReplacement: String,
    activeIngredientAfter: String?,
    drugAfterReplacement: String,
) {
    // Joins the string form of each remaining severity with ", ". An empty list gives "none", and
    // a single element gives its string form with no separator.
    val convertedInteractions =
        remainingInteractions
            .joinToString(", ")
            .ifEmpty { "none" }
    // The count is taken from the caller and turned into text, so 3 becomes "3". It is not derived
    // from remainingInteractions.
    val properties = hashMapOf(
        "Remaining interactions" to convertedInteractions,
        "Number of remaining interactions" to remainingInteractionsCount.toString(),
        "Interaction severity before" to interactionSeverityBefore.type,
        "Active ingredient before replacement" to activeIngredientBefore,
        "Drug before replacement" to drugBeforeReplacement,
        "Active ingredient after replacement" to activeIngredientAfter,
        "Drug after replacement" to drugAfterReplacement,
    )
    sendEvent(
        "IR confirmed replacement",
        properties.filterNullValueEntries(),
    )
}

fun AnalyticsUtil.sendIRLegendTapped() {
    sendEvent(
        "IR legend tapped",
    )
}

/**
 * Uses the same "Answer" key as the tapped event below, so only the event name tells the two
 * apart.
 */
fun AnalyticsUtil.sendIntroQuestionnaireAnswered(buttonAnswer: String) {
    sendEvent(
        "Intro questionnaire answered",
        hashMapOf(
            "Answer" to buttonAnswer,
        ),
    )
}

fun AnalyticsUtil.sendIntroQuestionnaireShown(option: String) {
    sendEvent(
        "Intro questionnaire shown",
        hashMapOf(
            "Option" to option,
        ),
    )
}

/**
 * No properties, since skipping carries no answer or option.
 */
fun AnalyticsUtil.sendIntroQuestionnaireSkipped() {
    sendEvent("Intro questionnaire skipped")
}

fun AnalyticsUtil.sendIntroQuestionnaireTapped(buttonAnswer: String) {
    sendEvent(
        "Intro questionnaire tapped",
        hashMapOf(
            "Answer" to buttonAnswer,
        ),
    )
}

fun AnalyticsUtil.sendNoActiveIngredientResults(
    drugName: String,
    uri: Uri,
) {
    // "Url" holds the Uri's string form, produced by the string template.
    val properties =
        hashMapOf(
            "Drug name" to drugName,
            "Url" to "$uri",
        )

    // Copies the base properties and adds "Tool ID" only when the Uri has a last path segment. A
    // path ending in segment x gives Tool ID x, and a Uri with no path gets no Tool ID key at all.
    val propertiesWithUtmLink =
        buildMap {
            putAll(properties)
            uri.lastPathSegment?.let { put("Tool ID", it) }
        }

    // buildMap yields a read-only Map, so it is copied into a HashMap, the same map type the
    // hashMapOf calls elsewhere pass to sendEvent.
    sendEvent("Tool SmPC link opened", HashMap(propertiesWithUtmLink))
}

fun AnalyticsUtil.sendNoDrugResults(query: String) {
    sendEvent(
        "No drug results",
        hashMapOf(
            "Query" to query,
        ),
    )
}

fun AnalyticsUtil.sendPaywallError(error: String) {
    sendEvent(
        "Paywall error",
        hashMapOf(
            "Error" to error,
        ),
    )
}

/**
 * "Type" is fixed to "Restrictions of use" here and in every AI and restriction event below, so
 * that value never varies per call.
 */
fun AnalyticsUtil.sendPillyAiConsentViewed(drugName: String) {
    sendEvent(
        "AI consent viewed",
        hashMapOf(
            "Type" to "Restrictions of use",
            "Drug" to drugName,
        ),
    )
}

fun AnalyticsUtil.sendPillyRestrictionsOfUseOpened(
    restrictionType: AnalyticsEventNames.Companion.PillyRestrictionType,
    drugName: String,
) {
    // The restriction type is recorded through toString, so its text follows that type's toString.
    val properties =
        hashMapOf(
            "Type" to "Restrictions of use",
            "Restriction type" to restrictionType.toString(),
            "Drug" to drugName,
        )

    sendEvent("Restrictions of use opened", properties)

    // The event is sent first, then a trigger with the same name is logged with null as its second
    // argument.
    logTrigger("Restrictions of use opened", null)
}

fun AnalyticsUtil.sendPillyAIReportAnIssue(
    drugName: String,
    drugId: String,
    atc: String?,
) {
    // "ATC" is added only when atc is non-null. With atc null the map holds three keys, otherwise
    // four.
    val properties =
        buildMap {
            put("Type", "Restrictions of use")
            put("Drug", drugName)
            put("Drug ID", drugId)
            atc?.let { put("ATC", it) }
        }
    sendEvent("AI report an issue", HashMap(properties))
}

fun AnalyticsUtil.sendPillyAIFeedback(
    feedback: AnalyticsEventNames.Companion.PillyAiFeedbackType,
    drugName: String,
    drugId: String,
    atc: String?,
) {
    // Same shape as the report-an-issue map, plus a "Feedback" value taken from the feedback
    // type's toString.
    val properties =
        buildMap {
            put("Type", "Restrictions of use")
            put("Feedback", feedback.toString())
            put("Drug", drugName)
            put("Drug ID", drugId)
            atc?.let { put("ATC", it) }
        }
    sendEvent("AI feedback", HashMap(properties))
}

fun AnalyticsUtil.sendPillyAiNegativeFeedback(
    drugName: String,
    drugId: String,
    atc: String?,
) {
    // Same keys as the report-an-issue event, including the optional "ATC", under a different
    // event name.
    val properties =
        buildMap {
            put("Type", "Restrictions of use")
            put("Drug", drugName)
            put("Drug ID", drugId)
            atc?.let { put("ATC", it) }
        }
    sendEvent("AI negative feedback", HashMap(properties))
}

fun AnalyticsUtil.sendPillyRestrictionsOfUseSmPCOpened(
    restrictionType: AnalyticsEventNames.Companion.PillyRestrictionType,
    drugName: String,
) {
    // Same properties as sendPillyRestrictionsOfUseOpened, but no trigger is logged afterwards.
    val properties =
        hashMapOf(
            "Type" to "Restrictions of use",
            "Restriction type" to restrictionType.toString(),
            "Drug" to drugName,
        )

    sendEvent("Restrictions of use SmPC opened", properties)
}

fun AnalyticsUtil.sendReferLinkTapped() {
    sendEvent("Refer link tapped")
}

fun AnalyticsUtil.sendSearchPerformed(
    origin: String,
    query: String,
    status: String,
    from: String,
    autocorrectedQuery: String?,
) {
    // The four required values are merged with an optional one-entry map. plus returns a new
    // read-only map, hence the HashMap copy. A null autocorrectedQuery leaves four keys, while a
    // non-null one adds "Autocorrected query" as a fifth.
    sendEvent(
        "Search performed",
        HashMap(hashMapOf(
            "Origin" to origin,
            "Query" to query,
            "Status" to status,
            "From" to from,
        ).plus(
            autocorrectedQuery?.let {
                mapOf("Autocorrected query" to it)
            } ?: emptyMap(),
        )),
    )
}

fun AnalyticsUtil.sendSearchSuggestionTapped(
    query: String,
    suggestions: List<String>,
    suggestionPosition: Int,
    suggestionSelected: String,
) {
    // Suggestions are joined with ", ", so an empty list gives an empty string rather than a
    // placeholder. The position is turned into text exactly as given, with no offset applied.
    val properties =
        hashMapOf(
            "Query" to query,
            "Suggestions" to suggestions.joinToString(", "),
            "Suggested result position" to
                suggestionPosition.toString(),
            "Suggestion selected" to suggestionSelected,
        )
    sendEvent("Search suggestion tapped", properties)
}

fun AnalyticsUtil.sendSearchUploadOpened(from: String) {
    sendEvent(
        "Search upload opened",
        hashMapOf(
            "From" to from,
        ),
    )
}

/**
 * Every value already arrives as text, including the position and the count, so all four are sent
 * without conversion.
 */
fun AnalyticsUtil.sendShortcutArrowTapped(
    shortcutType: String,
    positionNavigatedTo: String,
    numberOfPositions: String,
    drugName: String,
) {
    sendEvent(
        "Dosing shortcut arrow tapped",
        hashMapOf(
            "Shortcut type" to shortcutType,
            "Position navigated to" to positionNavigatedTo,
            "Number of positions" to numberOfPositions,
            "Drug name" to drugName,
        ),
    )
}

/**
 * No properties are attached to the collapse event.
 */
fun AnalyticsUtil.sendShortcutBottomSheetCollapsed() {
    sendEvent("Dosing shortcut sheet collapsed")
}

fun AnalyticsUtil.sendShortcutDeselected(shortcutType: String) {
    sendEvent(
        "Dosing shortcut deselected",
        hashMapOf(
            "Shortcut type" to shortcutType,
        ),
    )
}

fun AnalyticsUtil.sendShortcutTapped(shortcutType: String) {
    sendEvent(
        "Dosing shortcut tapped",
        hashMapOf(
            "Shortcut type" to shortcutType,
        ),
    )
}

fun AnalyticsUtil.sendUpgradeUnavailable(upgradeUnavailable: String) {
    sendEvent(
        "Upgrade unavailable",
        hashMapOf(
            "Reason" to upgradeUnavailable,
        ),
    )
}

/**
 * The expression body returns whatever sendEvent returns. "Type" becomes "Drug" when isDrug is
 * true and "Active ingredient" otherwise. A null drugPosition is sent as "not set", and 2 is sent
 * as "2".
 */
fun AnalyticsUtil.sendIcAddItemEvent(title: String, isDrug: Boolean, drugPosition: Int?, from: String) =
    sendEvent(
        "IC add item",
        hashMapOf(
            "Name" to title,
            "Type" to if (isDrug) {
                "Drug"
            } else {
                "Active ingredient"
            },
            "Drug position" to (drugPosition?.toString() ?: "not set"),
            "From" to from,
        ),
    )
