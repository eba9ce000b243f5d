package com.fenritra.drugs.viewModels

/**
 * Data class representing whether we should query internal database or API
 */

data class SearchQuery(val query: String, val usingApi: Boolean)
