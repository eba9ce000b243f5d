/*
 * Success branch of the favorites sync: each non-null section of the received favorites is written
 * through the use case's insert methods, then the favorites are wrapped in a Success.
 */
package com.fenritra.drugs.useCases

import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.network.entity.Favorites

// Stores the received tools, drugs and ICDs, then returns the favorites as a success.
internal class GetFavoritesUseCaseRunClosure3(
    private val getFavoritesUseCase: GetFavoritesUseCase,
    private val params: GetFavoritesUseCase.Params,
) : suspend (Favorites?) -> Either<Failure, GetFavoritesUseCase.SyncResponse.Success> {
    override suspend fun invoke(
        favorites: Favorites?,
    ): Either<Failure, GetFavoritesUseCase.SyncResponse.Success> {
        // A section is written only when both favorites and that section are non-null; an empty
        // list is still passed on.
        favorites?.tools?.let { getFavoritesUseCase.insertTools(it) }
        // Unlike tools and ICDs, drugs also need the access token from the params.
        favorites?.drugs?.let { getFavoritesUseCase.insertDrugs(params.favoritesParams.accessToken, it) }
        favorites?.icds?.let { getFavoritesUseCase.insertIcds(it) }

        return Either.Right(GetFavoritesUseCase.SyncResponse.Success(favorites!!))
    }
}
