/*
 * Section ids used by InteractionDetailsViewModel to tag each section. JvmName fixes the compiled
 * facade class name for Java callers.
 */
@file:JvmName("InteractionDetailsViewModelKt")

package com.fenritra.drugs.interactions.interactionDetails

const val INTERACTION_DETAILS_GENERAL = "interaction_details_general"
const val INTERACTION_DETAILS_DETAILS = "interaction_details_details"
const val INTERACTION_DETAILS_REFERENCES = "interaction_details_references"
const val INTERACTION_DETAILS_INTERACTIONS_FEEDBACK = "interaction_details_feedback"
const val INTERACTION_DETAILS_INTERNET_ERROR = "interaction_details_internet_error"
const val INTERACTION_DETAILS_GENERAL_ERROR = "interaction_details_general_error"
const val INTERACTION_DETAILS_LOADING = "interaction_details_loading"
