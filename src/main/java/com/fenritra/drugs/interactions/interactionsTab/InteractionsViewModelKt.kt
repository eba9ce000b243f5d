/*
 * Module-internal compile-time string constants for the interactions tab's feedback, loading,
 * error, no-internet and empty states, plus a powered-by entry. Each value is its name in
 * lowercase.
 */
package com.fenritra.drugs.interactions.interactionsTab

internal const val INTERACTIONS_FEEDBACK = "interactions_feedback"
internal const val INTERACTIONS_GENERAL_ERROR = "interactions_general_error"
internal const val INTERACTIONS_LOADING = "interactions_loading"
internal const val INTERACTIONS_NOT_ENOUGH_DRUGS = "interactions_not_enough_drugs"
internal const val INTERACTIONS_NO_INTERACTIONS = "interactions_no_interactions"
internal const val INTERACTIONS_NO_INTERNET = "interactions_no_internet"
internal const val POWERED_BY_MEDBASE = "powered_by_medbase"
