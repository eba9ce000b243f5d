/*
 * Downloads the user's favorites from the server with an access token and replaces the locally
 * stored favorite drugs, ICD codes and tools. run passes the server result to suspendEither with
 * two callback objects, and any exception becomes a logged Either.Left. insertDrugs, insertIcds
 * and insertTools each overwrite one local favorites store through its manager's
 * updateAndRemoveFavorites.
 */
package com.fenritra.drugs.useCases

import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.dataSource.FavoritesSyncer
import com.fenritra.drugs.data.entity.toFavoriteIcd
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository
import com.fenritra.drugs.di.FavoriteToolsManger
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.suspendEither
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.network.entity.FavoriteDrug
import com.fenritra.drugs.network.entity.FavoriteICD
import com.fenritra.drugs.network.entity.FavoriteTool
import com.fenritra.drugs.network.entity.FavoriteToolTable
import com.fenritra.drugs.network.entity.Favorites
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.IcdFavoriteManager

import kotlinx.coroutines.CoroutineDispatcher

class GetFavoritesUseCase(
    private val drugRepository: DrugRepository,
    private val favoriteRepository: FavoritesSyncer,
    private val favoriteToolsManger: FavoriteToolsManger,
    internal val favoriteDrugsManager: FavoriteDrugsManager,
    private val favoriteIcdManager: IcdFavoriteManager,
    private val icdRepository: IcdRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : EitherCallbackSuspendingUseCase<GetFavoritesUseCase.SyncResponse, GetFavoritesUseCase.Params>(ioDispatcher) {
    /**
     * Anything thrown while fetching or inside either callback is caught here, so callers get
     * Either.Left(Failure.UnknownError) instead of an exception.
     */
    override suspend fun run(params: Params): Either<Failure, SyncResponse> = try {
        favoriteRepository.getFavorites(params.favoritesParams.accessToken).suspendEither(
            GetFavoritesUseCaseRunClosure2(),
            GetFavoritesUseCaseRunClosure3(this, params),
        )
    } catch (e: Exception) {
        CrashAnalytics.logException(e)
        Either.Left(Failure.UnknownError(e))
    }

    /**
     * Stores drug favorites by looking up each uuid remotely in the given language, because the
     * server list only carries uuids.
     */
    internal suspend fun insertDrugs(languageCode: String, favoriteDrugs: List<FavoriteDrug>) {
        // No favorite drugs on the server: clear the locally stored ones
        if (favoriteDrugs.isEmpty()) {
            favoriteDrugsManager.updateAndRemoveFavorites(*arrayOf<DrugInfo>())
            return
        }
        val uuids = favoriteDrugs.map { it.uuid }
        // A failed lookup is logged to CrashAnalytics and returned as Left, and the local drug
        // favorites are left unchanged.
        drugRepository.getRemoteDrugsFilteredByUuids(languageCode, uuids, null).suspendEither({
            CrashAnalytics.logException(it.throwable)
            Either.Left(it)
        }, GetFavoritesUseCaseInsertDrugsClosure4(this))
    }

    /**
     * A null repository result falls through to an empty array, the same call insertDrugs uses
     * when there are no favorites.
     */
    internal suspend fun insertIcds(favoriteIcds: List<FavoriteICD>) {
        val icds = icdRepository.getListOfIcdsByCode(
            ArrayList(favoriteIcds.map { it.code }),
            orderDescending = true,
        )

        favoriteIcdManager.updateAndRemoveFavorites(
            *icds?.map {
                // Each element must be an Icd10; any other type throws ClassCastException, which
                // reaches run's catch if called from there.
                it as Icd10
                it.toFavoriteIcd()
            }?.toTypedArray() ?: arrayOf(),
        )
    }

    internal suspend fun insertTools(favoriteTools: List<FavoriteTool>) {
        // Each tool is stamped with the clock value read while mapping, so stamps in one call can
        // differ by a few milliseconds.
        val toolTables = favoriteTools
            .map { FavoriteToolTable(it.name, System.currentTimeMillis()) }
            .toTypedArray()
        favoriteToolsManger.updateAndRemoveFavorites(*toolTables)
    }

    data class Params(val favoritesParams: GetFavoritesParams) : UseCaseParams

    /**
     * Success carries the server's Favorites; Error wraps a Failure.
     */
    sealed class SyncResponse {
        data class Success(val favorites: Favorites) : SyncResponse()
        data class Error(val error: Failure) : SyncResponse()
    }

    data class GetFavoritesParams(val accessToken: String)
}
