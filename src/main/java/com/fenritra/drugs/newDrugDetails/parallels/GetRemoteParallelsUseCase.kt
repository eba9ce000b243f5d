/*
 * Produces a flow that emits Loading and then one parallels result for a drug, taken from the
 * local database or the remote repository. A config flag can force the local path outright.
 * Otherwise a remote failure falls back to local data only when the caller allows it, and is
 * mapped to a typed error when it does not.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.canUseLocalDatabaseAsDefault
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import com.fenritra.drugs.newDrugDetails.toParallelsView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRemoteParallelsUseCase(
    val drugRepository: DrugRepository,
    val configCatWrapper: ConfigCatWrapper,
) {
    /**
     * Nothing runs until the flow is collected, and each collection repeats the Loading emission
     * and the lookup.
     */
    suspend operator fun invoke(drugUuid: String, canUseLocalDatabase: Boolean): Flow<RemoteParallelsResult> =
        flow {
            emit(RemoteParallelsResult.Loading)
            emit(
                if (configCatWrapper.canUseLocalDatabaseAsDefault()) {
                    getLocalParallels(drugUuid)
                } else {
                    drugRepository.getRemoteParallels(drugUuid)
                        .either(
                            { failure ->
                                if (canUseLocalDatabase) {
                                    // This fallback hides the remote failure, so the caller sees
                                    // LocalResult or LocalDrugNotFoundError but never Error.
                                    getLocalParallels(drugUuid)
                                } else {
                                    // For example, a TimeoutError becomes Error(TimeoutError), and
                                    // any failure other than a network or timeout error becomes
                                    // GeneralNetworkError.
                                    when (failure) {
                                        is Failure.NetworkError ->
                                            RemoteParallelsResult.Error(DrugDetailsError.NoNetworkError(failure))
                                        is Failure.TimeoutError ->
                                            RemoteParallelsResult.Error(DrugDetailsError.TimeoutError(failure))
                                        else ->
                                            RemoteParallelsResult.Error(DrugDetailsError.GeneralNetworkError(failure))
                                    }
                                }
                            },
                            { parallelsModel ->
                                RemoteParallelsResult.ApiResult(parallelsModel.toParallelsView())
                            },
                        )
                },
            )
        }

    /**
     * A null wrapper from the repository yields LocalDrugNotFoundError instead of an empty result.
     */
    internal fun getLocalParallels(drugUuid: String): RemoteParallelsResult =
        drugRepository.getLocalDrugWrapper(drugUuid)?.let { localDrugWrapper ->
            RemoteParallelsResult.LocalResult(localDrugWrapper.toParallelsView())
        } ?: RemoteParallelsResult.LocalDrugNotFoundError
}
