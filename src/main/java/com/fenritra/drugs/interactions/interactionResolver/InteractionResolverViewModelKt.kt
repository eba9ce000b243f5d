/*
 * Section ids that key the resolver view model's sections, plus the tag passed when converting the
 * recommendation article.
 */
@file:JvmName("InteractionResolverViewModelKt")

package com.fenritra.drugs.interactions.interactionResolver

const val INTERACTIONS_INTERACTION = "interaction_interaction"

const val INTERACTION_ARTICLE_RECOMMENDATION = "interaction_article_recommendation"

const val INTERACTIONS_ARTICLE = "interaction_article"

const val INTERACTIONS_LOADING = "interactions_loading"

const val INTERACTIONS_NO_INTERNET = "interactions_no_internet"

const val INTERACTIONS_GENERAL_ERROR = "interactions_general_error"

const val INTERACTIONS_RESOLVE = "interaction_resolve"
