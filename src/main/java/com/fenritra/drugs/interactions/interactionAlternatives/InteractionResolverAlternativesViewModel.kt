package com.fenritra.drugs.interactions.interactionAlternatives

const val ALTERNATIVES = "alternatives"
const val ALTERNATIVES_SEARCH = "alternatives_search"
const val ALTERNATIVES_LOADING = "alternatives_loading"
const val ALTERNATIVES_NO_INTERNET = "alternatives_no_internet"
const val ALTERNATIVES_NOT_FOUND = "alternatives_not_found"
const val ALTERNATIVES_GENERAL_ERROR = "alternatives_general_error"
const val ALTERNATIVES_ARTICLE_DRUG = "alternatives_article_drug"
const val ALTERNATIVES_ARTICLE_ATC = "alternatives_article_atc"
const val ALTERNATIVES_ADDED = "alternatives_added"
