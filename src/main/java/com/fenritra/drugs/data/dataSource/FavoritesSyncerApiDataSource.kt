/*
 * Forwards favorites requests to FenritraApi, passing the caller's access token with each one:
 * adding and removing, fetching, and syncing. Each suspend function returns the Retrofit Response
 * unchanged, so callers must check status and body themselves; nothing here retries or caches.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.network.entity.AddRemoveFavoritesRequestBody
import com.fenritra.drugs.network.entity.Favorites
import com.fenritra.drugs.network.entity.SyncFavorites
import com.fenritra.drugs.network.entity.SyncFavoritesRequestBody
import retrofit2.Response

class FavoritesSyncerApiDataSource(
    private val fenritraApi: FenritraApi,
) {
    suspend fun addRemoveFavorites(
        accessToken: String,
        body: AddRemoveFavoritesRequestBody,
    ): Response<Void> = fenritraApi.addRemoveFavorites(accessToken, body)

    suspend fun getFavorites(accessToken: String): Response<Favorites> = fenritraApi.getFavorites(accessToken)

    suspend fun syncFavorites(
        accessToken: String,
        body: SyncFavoritesRequestBody,
    ): Response<SyncFavorites> = fenritraApi.syncFavorites(accessToken, body)
}
