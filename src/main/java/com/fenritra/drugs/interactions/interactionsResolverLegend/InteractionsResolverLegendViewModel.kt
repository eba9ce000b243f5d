/*
 * String keys naming the legend's internet-error, general-error, loading, severity and
 * alternatives sections.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

const val INTERACTION_RESULTS_KEY_ERROR = "results_key_details_internet_error"
const val INTERACTION_RESULTS_KEY_GENERAL_ERROR = "results_key_details_general_error"
const val INTERACTION_RESULTS_KEY_LOADING = "results_key_details_loading"
const val INTERACTION_RESULTS_KEY_SEVERITY = "results_key_severity"
const val INTERACTION_RESULTS_KEY_ALTERNATIVES = "results_key_alternatives"
