/*
 * Records a favorites sync's status text, purged flag and favorites kind.
 */
package com.fenritra.drugs.network.entity

data class SyncFavoritesAnalytics(
    val status: String,
    val purged : Boolean,
    val type: SyncFavoritesAnalyticsType
)
