/*
 * Groups saved drugs, codes and tools; each list may be null.
 */
package com.fenritra.drugs.network.entity

data class Favorites(
    val drugs: List<FavoriteDrug>?,
    val icds: List<FavoriteICD>?,
    val tools: List<FavoriteTool>?,
)
