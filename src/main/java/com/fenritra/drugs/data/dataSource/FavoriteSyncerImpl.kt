/*
 * Implements `FavoritesSyncer` by passing each `FavoritesSyncerApiDataSource` call through
 * `handleResponse`. That turns raw API results into `Either<Failure, T>`, so callers branch on
 * success or failure instead of reading Retrofit responses. It holds no state of its own.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.handleResponse
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.network.entity.AddRemoveFavoritesRequestBody
import com.fenritra.drugs.network.entity.Favorites
import com.fenritra.drugs.network.entity.SyncFavorites
import com.fenritra.drugs.network.entity.SyncFavoritesRequestBody

class FavoriteSyncerImpl(
    private val favoritesSyncerApiDataSource: FavoritesSyncerApiDataSource,
) : FavoritesSyncer {
    /**
     * A success carries `Void`, meaning the caller gets only success or a `Failure`, with no
     * payload.
     */
    override suspend fun addRemoveFavorites(
        accessToken: String,
        body: AddRemoveFavoritesRequestBody,
    ): Either<Failure, Void> =
        handleResponse {
            favoritesSyncerApiDataSource.addRemoveFavorites(accessToken, body)
        }

    /**
     * A success carries the user's current `Favorites` as returned by the server.
     */
    override suspend fun getFavorites(accessToken: String): Either<Failure, Favorites> =
        handleResponse {
            favoritesSyncerApiDataSource.getFavorites(accessToken)
        }

    /**
     * Sends `SyncFavoritesRequestBody` and yields the server's `SyncFavorites` reply or a
     * `Failure`.
     */
    override suspend fun syncFavorites(
        accessToken: String,
        body: SyncFavoritesRequestBody,
    ): Either<Failure, SyncFavorites> =
        handleResponse {
            favoritesSyncerApiDataSource.syncFavorites(accessToken, body)
        }
}
