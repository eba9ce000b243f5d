/*
 * Returns a flow of packaging views for one drug that emits Loading and then one result. A config
 * flag sends the lookup straight to the locally stored drug. Otherwise the repository's remote
 * call runs: success maps each model to a view, and failure either falls back to local data or
 * becomes a typed error.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.canUseLocalDatabaseAsDefault
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import com.fenritra.drugs.newDrugDetails.toPackagingsView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRemotePackagingsUseCase(val drugRepository: DrugRepository, val configCatWrapper: ConfigCatWrapper) {

    suspend operator fun invoke(drugUuid: String, canUseLocalDatabase: Boolean): Flow<RemotePackagingsResult> = flow {
        emit(RemotePackagingsResult.Loading)
        // The config flag overrides the caller's canUseLocalDatabase, so when it is set the remote
        // call is never made.
        val result: RemotePackagingsResult = if (configCatWrapper.canUseLocalDatabaseAsDefault()) {
            getLocalPackagings(drugUuid)
        } else {
            drugRepository.getRemotePackagings(drugUuid).either(
                { failure ->
                    if (canUseLocalDatabase) {
                        getLocalPackagings(drugUuid)
                    } else {
                        // Network and timeout failures each get their own error type, and any
                        // other failure becomes a general network error.
                        when (failure) {
                            is Failure.NetworkError ->
                                RemotePackagingsResult.Error(
                                    DrugDetailsError.NoNetworkError(failure),
                                )

                            is Failure.TimeoutError ->
                                RemotePackagingsResult.Error(
                                    DrugDetailsError.TimeoutError(failure),
                                )

                            else ->
                                RemotePackagingsResult.Error(
                                    DrugDetailsError.GeneralNetworkError(failure),
                                )
                        }
                    }
                },
                { success ->
                    RemotePackagingsResult.ApiResult(
                        success.map { packagingsModel ->
                            packagingsModel.toPackagingsView()
                        },
                    )
                },
            )
        }
        emit(result)
    }

    /**
     * Yields LocalDrugNotFoundError when the stored drug or its packagings come back null, while
     * an empty packaging list still gives an empty LocalResult.
     */
    private fun getLocalPackagings(uuid: String): RemotePackagingsResult =
        drugRepository.getLocalDrugWrapper(uuid)?.getPackagings()?.map { data ->
            data.toPackagingsView()
        }?.let { data ->
            RemotePackagingsResult.LocalResult(data)
        } ?: RemotePackagingsResult.LocalDrugNotFoundError
}
