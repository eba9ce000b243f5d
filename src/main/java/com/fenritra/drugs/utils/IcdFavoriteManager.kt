/*
 * Implements IFavoritesManager for ICD favourites by passing each call to IcdFavoriteRepository,
 * with the string ids being classification codes. Only toggleFavorite and updateAndRemoveFavorites
 * add logic of their own. The toggle checks by code before choosing to remove or store, and the
 * update replaces the whole stored set.
 */
package com.fenritra.drugs.utils

import com.fenritra.drugs.data.entity.FavoriteIcd
import com.fenritra.drugs.data.repository.icdRepository.IcdFavoriteRepository
import kotlinx.coroutines.flow.Flow

/**
 * Manages the favorite ICD classifications, by their code
 */
class IcdFavoriteManager(
    private val icdFavoriteRepository: IcdFavoriteRepository
) : IFavoritesManager<FavoriteIcd, FavoriteIcd> {

    override suspend fun getFavorite(id: String): FavoriteIcd? {
        return icdFavoriteRepository.getFavoriteIcd(id)
    }

    override suspend fun getFavorites(): List<FavoriteIcd> {
        return icdFavoriteRepository.getFavoriteIcds()
    }

    override fun getFavoritesAsFlow(): Flow<List<FavoriteIcd>> = icdFavoriteRepository.getFavoriteIcdsAsFlow()

    override suspend fun isFavorite(id: String): Boolean {
        return icdFavoriteRepository.getFavoriteIcd(id) != null
    }

    override suspend fun removeAll() {
        icdFavoriteRepository.deleteAllFavoriteIcds()
    }

    override suspend fun removeFavorite(info: FavoriteIcd) {
        icdFavoriteRepository.removeFavoriteIcd(info)
    }

    override suspend fun removeFavorite(id: String) {
        icdFavoriteRepository.removeFavoriteIcdByCode(id)
    }

    override suspend fun setFavorite(info: FavoriteIcd): FavoriteIcd {
        return icdFavoriteRepository.setFavoriteIcd(info)
    }

    // return value indicates whether the classification is a favorite after toggling
    override suspend fun toggleFavorite(info: FavoriteIcd): Boolean {
        // Presence is judged by code alone, so a stored entry with the same code is removed even
        // if its other fields differ from info. If the code is absent, info is stored and true is
        // returned.
        val isFavorite = isFavorite(info.code)
        if (isFavorite) {
            icdFavoriteRepository.removeFavoriteIcdByCode(info.code)
        } else {
            icdFavoriteRepository.setFavoriteIcd(info)
        }
        return !isFavorite
    }

    override suspend fun updateAndRemoveFavorites(vararg infos: FavoriteIcd) {
        // Everything is deleted first, so calling with no arguments just clears all favourites;
        // otherwise the given ones become the whole stored set.
        icdFavoriteRepository.deleteAllFavoriteIcds()
        if (infos.isEmpty()) return
        icdFavoriteRepository.setFavoriteIcds(arrayOf(*infos))
    }
}
