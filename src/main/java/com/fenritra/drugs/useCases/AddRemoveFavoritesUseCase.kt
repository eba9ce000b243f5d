/*
 * Adds or removes one favorite drug, tool or ICD entry in local storage, then reports that change
 * to the server through the favorites syncer. run first updates the manager that matches the Data
 * subclass and captures the stored id or code and timestamp. Those values become FavoritesData and
 * a FavoritesType, which are wrapped in a request body and sent with the access token. Local
 * storage is changed before the request is made. A favorite missing on removal and any thrown
 * exception give Left, while the server's own result always comes back as Right.
 */
package com.fenritra.drugs.useCases

import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.dataSource.FavoritesSyncer
import com.fenritra.drugs.data.entity.FavoriteIcd
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.di.FavoriteToolsManger
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.suspendEither
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.network.entity.AddRemoveFavoritesRequestBody
import com.fenritra.drugs.network.entity.FavoriteToolTable
import com.fenritra.drugs.network.entity.FavoritesAction
import com.fenritra.drugs.network.entity.FavoritesData
import com.fenritra.drugs.network.entity.FavoritesType
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.IcdFavoriteManager
import com.fenritra.drugs.utils.TimeUtil

import kotlinx.coroutines.CoroutineDispatcher

class AddRemoveFavoritesUseCase constructor(
    private val favoritesSyncer: FavoritesSyncer,
    private val favoriteToolsManger: FavoriteToolsManger,
    private val favoriteDrugsManager: FavoriteDrugsManager,
    private val favoriteIcdManager: IcdFavoriteManager,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : EitherCallbackUseCase<AddRemoveFavoritesUseCase.AddRemoveResponse, AddRemoveFavoritesUseCase.Params>(ioDispatcher) {

    /**
     * The action selects between storing and deleting, and the Data subclass selects the manager
     * and the FavoritesType.
     */
    data class Params(
        val accessToken: String,
        val action: FavoritesAction,
        val data: Data,
    ) : UseCaseParams {
        sealed class Data {
            data class Drug(val drugInfo: DrugInfo) : Data()
            data class Tool(val tool: FavoriteToolTable) : Data()
            data class Icd(val icd: FavoriteIcd) : Data()
        }
    }

    /**
     * Error carries a failure from the sync request, and it is wrapped in Right, so callers must
     * check this type and not only the Either side.
     */
    sealed class AddRemoveResponse {
        data class Error(val error: Failure) : AddRemoveResponse()
        data object Success : AddRemoveResponse()
    }

    override suspend fun run(params: Params): Either<Failure, AddRemoveResponse> {
        try {
            // Both stay null when a REMOVE finds no stored favorite or when the action is neither
            // ADD nor REMOVE, which leads to the not-found check below.
            var data: FavoritesData? = null
            var type: FavoritesType? = null

            when (params.action) {
                FavoritesAction.ADD -> when (val requestData = params.data) {
                    is Params.Data.Drug -> {
                        // The non-null assertion throws if setFavorite returns null, and the catch
                        // below then turns that into UnknownError.
                        val favorite = favoriteDrugsManager.setFavorite(requestData.drugInfo)!!
                        type = FavoritesType.DRUGS
                        // The timestamp comes from the stored favorite, not from the request, and
                        // is passed through TimeUtil.convertEpochToIsoInstant before it is sent.
                        data = FavoritesData.Drug(
                            favorite.drugId,
                            TimeUtil.convertEpochToIsoInstant(favorite.timestamp),
                        )
                    }

                    is Params.Data.Tool -> {
                        val favorite = favoriteToolsManger.setFavorite(requestData.tool)
                        type = FavoritesType.TOOLS
                        data = FavoritesData.Tool(
                            favorite.id,
                            TimeUtil.convertEpochToIsoInstant(favorite.timestamp),
                        )
                    }

                    is Params.Data.Icd -> {
                        val favorite = favoriteIcdManager.setFavorite(requestData.icd)
                        type = FavoritesType.ICDS
                        data = FavoritesData.ICD(
                            favorite.code,
                            TimeUtil.convertEpochToIsoInstant(favorite.timestamp),
                        )
                    }
                }

                FavoritesAction.REMOVE -> when (val requestData = params.data) {
                    is Params.Data.Drug -> {
                        // The stored entry is looked up by drugId so the request can carry the
                        // timestamp it was saved with, while removal itself is given the incoming
                        // drugInfo.
                        val favorite = favoriteDrugsManager.getFavorites()
                            .find { it.drugId == requestData.drugInfo.drugId }

                        if (favorite != null) {
                            favoriteDrugsManager.removeFavorite(requestData.drugInfo)
                            type = FavoritesType.DRUGS
                            data = FavoritesData.Drug(
                                favorite.drugId,
                                TimeUtil.convertEpochToIsoInstant(favorite.timestamp),
                            )
                        }
                    }

                    is Params.Data.Tool -> {
                        // Tools are matched on id, and that id is also the key used for removal.
                        val favorite = favoriteToolsManger.getFavorites()
                            .find { it.id == requestData.tool.id }

                        if (favorite != null) {
                            favoriteToolsManger.removeFavorite(favorite.id)
                            type = FavoritesType.TOOLS
                            data = FavoritesData.Tool(
                                favorite.id,
                                TimeUtil.convertEpochToIsoInstant(favorite.timestamp),
                            )
                        }
                    }

                    is Params.Data.Icd -> {
                        // ICD entries are fetched directly by code instead of being searched in
                        // the full list.
                        val favorite = favoriteIcdManager.getFavorite(requestData.icd.code)

                        if (favorite != null) {
                            favoriteIcdManager.removeFavorite(favorite.code)
                            type = FavoritesType.ICDS
                            data = FavoritesData.ICD(
                                favorite.code,
                                TimeUtil.convertEpochToIsoInstant(favorite.timestamp),
                            )
                        }
                    }
                }

                else -> Unit
            }

            // Nothing to sync: the favorite to remove was not found locally
            if (data == null || type == null) {
                // The message records the action and data, so the logged error shows which
                // favorite was missing.
                val e = Failure.NotFoundError(
                    Throwable("Action: ${params.action}, data: ${params.data}"),
                )
                CrashAnalytics.logException(e)
                return Either.Left(e)
            }

            val requestBody = AddRemoveFavoritesRequestBody(
                action = params.action,
                type = type,
                data = data,
            )

            // The sync result's left branch becomes Right(Error) and its right branch becomes
            // Right(Success), so a server failure never produces Left here.
            return favoritesSyncer.addRemoveFavorites(params.accessToken, requestBody)
                .suspendEither(
                    {
                        Either.Right(
                            AddRemoveResponse.Error(it),
                        )
                    },
                    { Either.Right(AddRemoveResponse.Success) },
                )
        } catch (e: Exception) {
            // Any Exception, including one from the non-null assertion or from a manager call, is
            // logged and returned as UnknownError.
            CrashAnalytics.logException(e)
            return Either.Left(Failure.UnknownError(e))
        }
    }
}
