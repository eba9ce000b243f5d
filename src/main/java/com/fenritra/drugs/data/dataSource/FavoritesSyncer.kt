/*
 * Contract for server-side favorites operations. Each method is a suspend call taking an access
 * token and returning `Either`, with `Failure` on the left and the result on the right.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.network.entity.AddRemoveFavoritesRequestBody
import com.fenritra.drugs.network.entity.Favorites
import com.fenritra.drugs.network.entity.SyncFavorites
import com.fenritra.drugs.network.entity.SyncFavoritesRequestBody

interface FavoritesSyncer {
    /**
     * Adds and removes favorites in one request, and returns no data on success.
     */
    suspend fun addRemoveFavorites(
        accessToken: String,
        body: AddRemoveFavoritesRequestBody,
    ): Either<Failure, Void>

    suspend fun getFavorites(accessToken: String): Either<Failure, Favorites>

    /**
     * Sends the sync body and returns the server's sync outcome.
     */
    suspend fun syncFavorites(
        accessToken: String,
        body: SyncFavoritesRequestBody,
    ): Either<Failure, SyncFavorites>
}
