package com.fenritra.drugs.utils

import kotlinx.coroutines.flow.Flow

/**
 * An Interface to manage favorites
 * @param T the type it can manage
 * @param K the stored type
 */
interface IFavoritesManager<T, K> {
	suspend fun getFavorite(id: String): K?
	suspend fun getFavorites(): List<K>
	fun getFavoritesAsFlow(): Flow<List<K>>
	suspend fun isFavorite(id: String): Boolean
	suspend fun removeAll()
	suspend fun removeFavorite(info: T)
	suspend fun removeFavorite(id: String)
	suspend fun setFavorite(info: T): K?
	suspend fun toggleFavorite(info: T): Boolean
	/**
	 * Replaces all stored favorites with the given items. Called with none, it leaves no
	 * favorites.
	 */
	suspend fun updateAndRemoveFavorites(vararg infos: T)
}
