/*
 * Syncs favorite drugs, ICD codes and tools with a server in both directions. run reads the three
 * local favorite lists, turns each stored epoch timestamp into an ISO instant, and sends them with
 * the last sync marker through FavoritesSyncer. On success it replaces each local list with the
 * server's list, looking up drug details by uuid and ICD entries by code, and only then stores the
 * server's new lastSyncAt. A server-side failure comes back as Right(Error), while a thrown
 * exception comes back as Left(UnknownError).
 */
package com.fenritra.drugs.useCases

import android.content.SharedPreferences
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
import com.fenritra.drugs.network.entity.FavoritesData
import com.fenritra.drugs.network.entity.SyncFavorites
import com.fenritra.drugs.network.entity.SyncFavoritesRequestBody
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.IcdFavoriteManager
import com.fenritra.drugs.utils.TimeUtil
import kotlinx.coroutines.CoroutineDispatcher

class SyncFavoritesUseCase(
    private val preferences: SharedPreferences,
    private val drugRepository: DrugRepository,
    private val favoriteRepository: FavoritesSyncer,
    private val favoriteToolsManger: FavoriteToolsManger,
    private val favoriteDrugsManager: FavoriteDrugsManager,
    private val favoriteIcdManager: IcdFavoriteManager,
    private val icdRepository: IcdRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) :
    EitherCallbackUseCase<SyncFavoritesUseCase.SyncResponse, SyncFavoritesUseCase.Params>(ioDispatcher) {
    companion object {
        const val LAST_SYNC_AT = "last_sync_at"
    }

    /**
     * Falls back to "0" when no sync has been stored yet; the non-null default is what keeps the
     * !! from throwing.
     */
    private fun getLastSyncAt(): String = preferences.getString(LAST_SYNC_AT, "0")!!
    private fun setLastSyncAt(lastSyncAt: String) {
        // commit writes synchronously, so the new marker is saved before run returns.
        preferences
            .edit()
            .putString(LAST_SYNC_AT, lastSyncAt)
            .commit()
    }

    /**
     * Fetches full drug records for the server's uuids and hands them to the manager, which
     * updates matches and drops the rest. If the remote lookup fails, the empty left branch leaves
     * local drug favorites unchanged, yet run still stores the new lastSyncAt afterwards.
     */
    private suspend fun updateDrugs(accessToken: String, drugs: List<FavoriteDrug>) {
        // Nothing left on the server: clear all local favorite drugs
        if (drugs.isEmpty()) {
            // Spreading an empty array passes no drugs, so every local favorite drug is removed.
            favoriteDrugsManager.updateAndRemoveFavorites(*arrayOf<DrugInfo>())
            return
        }
        val drugsResponse = drugRepository.getRemoteDrugsFilteredByUuids(
            accessToken,
            drugs.map { it.uuid },
            null,
        )
        drugsResponse.suspendEither(
            { },
            { drugInfos -> favoriteDrugsManager.updateAndRemoveFavorites(*drugInfos.data.map { DrugInfo(it) }.toTypedArray()) },
        )
    }

    private suspend fun updateIcds(icds: List<FavoriteICD>) {
        // A null result becomes an empty array below, which clears all local ICD favorites. Each
        // element is cast to Icd10, so any other element type throws and ends in run's catch.
        val icdList = icdRepository.getListOfIcdsByCode(ArrayList(icds.map { it.code }), true)
        favoriteIcdManager.updateAndRemoveFavorites(
            *(icdList?.map { (it as Icd10).toFavoriteIcd() }?.toTypedArray() ?: arrayOf()),
        )
    }

    /**
     * Only the name is carried over from each server tool.
     */
    private suspend fun updateTools(tools: List<FavoriteTool>) {
        favoriteToolsManger.updateAndRemoveFavorites(
            *tools.map { FavoriteToolTable(it.name) }.toTypedArray(),
        )
    }

    /**
     * Error is returned inside Right, so callers see a server-reported failure as a normal result,
     * kept apart from Left exceptions.
     */
    sealed class SyncResponse {
        data class Success(val favorites: SyncFavorites) : SyncResponse()

        data class Error(val error: Failure) : SyncResponse()
    }

    /**
     * The single access token is used both for the sync request and for the follow-up drug lookup.
     */
    data class Params(val syncResponse: SynchParams) : UseCaseParams

    override suspend fun run(params: Params): Either<Failure, SyncResponse> {
        return try {
            val tools = favoriteToolsManger.getFavorites().map {
                FavoritesData.Tool(
                    it.id,
                    (TimeUtil.convertEpochToIsoInstant(it.timestamp)),
                )
            }
            val drugs = favoriteDrugsManager.getFavorites().map {
                FavoritesData.Drug(
                    it.drugId,
                    (TimeUtil.convertEpochToIsoInstant(it.timestamp)),
                )
            }
            val icds = favoriteIcdManager.getFavorites().map {
                FavoritesData.ICD(
                    it.code,
                    (TimeUtil.convertEpochToIsoInstant(it.timestamp)),
                )
            }

            val favoritesSyncResponse = favoriteRepository
                .syncFavorites(
                    params.syncResponse.accessToken,
                    SyncFavoritesRequestBody(
                        drugs,
                        icds,
                        tools,
                        getLastSyncAt(),
                    ),
                )
            // The updates run in order: drugs, then ICDs, then tools.
            return favoritesSyncResponse.suspendEither(
                { failure -> Either.Right(SyncResponse.Error(failure)) },
                { favorites ->
                    updateDrugs(params.syncResponse.accessToken, favorites.drugs)
                    updateIcds(favorites.icds)
                    updateTools(favorites.tools)
                    // Reached only if all three updates finish without throwing, so a failed
                    // update keeps the old marker for the next request.
                    setLastSyncAt(favorites.lastSyncAt)
                    Either.Right(SyncResponse.Success(favorites))
                },
            )
        } catch (e: Exception) {
            // This catches any Exception thrown above, including ones from the managers, TimeUtil
            // or the repositories, and logs it before wrapping it.
            CrashAnalytics.logException(e)
            return Either.Left(Failure.UnknownError(e))
        }
    }

    data class SynchParams(
        val accessToken: String,
    ) {
        override fun toString(): String = "SynchParams(accessToken=$accessToken)"
    }
}
