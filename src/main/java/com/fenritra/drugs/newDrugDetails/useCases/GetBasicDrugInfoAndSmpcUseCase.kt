/*
 * Loads a drug's basic information and SmPC as a flow of results. Each collection first emits
 * Loading and then exactly one outcome. When the config flag allows local data as default, that
 * outcome comes from the local database. Otherwise the repository's remote call is mapped to
 * ApiResult, or, on failure, to a local result when useCachedData is set, or to an Error
 * classified by failure type.
 */
package com.fenritra.drugs.newDrugDetails.useCases

import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.canUseLocalDatabaseAsDefault
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.toBasicDrugInfoAndSmpcView
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import com.fenritra.drugs.newDrugDetails.toBasicDrugInfoAndSmpcView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBasicDrugInfoAndSmpcUseCase(
    val drugRepository: DrugRepository,
    val configCatWrapper: ConfigCatWrapper,
) {
    /**
     * Nothing runs until the flow is collected, and each collector repeats the whole load.
     */
    suspend operator fun invoke(drugUuid: String, useCachedData: Boolean): Flow<RemoteBasicDrugInfoAndSmpcResult> =
        flow {
            emit(RemoteBasicDrugInfoAndSmpcResult.Loading)
            emit(
                if (configCatWrapper.canUseLocalDatabaseAsDefault()) {
                    getLocalBasicDrugInfoAndSmpc(drugUuid)
                } else {
                    drugRepository.getBasicDrugInfoAndSmpc(drugUuid)
                        .either(
                            { failure ->
                                // On a remote failure, fall back to the local database when allowed
                                if (useCachedData) {
                                    getLocalBasicDrugInfoAndSmpc(drugUuid)
                                } else {
                                    // Network and timeout failures get their own error types; any
                                    // other failure maps to GeneralNetworkError.
                                    when (failure) {
                                        is Failure.NetworkError ->
                                            RemoteBasicDrugInfoAndSmpcResult.Error(DrugDetailsError.NoNetworkError(failure))
                                        is Failure.TimeoutError ->
                                            RemoteBasicDrugInfoAndSmpcResult.Error(DrugDetailsError.TimeoutError(failure))
                                        else ->
                                            RemoteBasicDrugInfoAndSmpcResult.Error(DrugDetailsError.GeneralNetworkError(failure))
                                    }
                                }
                            },
                            { basicDrugInfoAndSmpcModel ->
                                RemoteBasicDrugInfoAndSmpcResult.ApiResult(basicDrugInfoAndSmpcModel.toBasicDrugInfoAndSmpcView())
                            },
                        )
                },
            )
        }

    /**
     * Returns LocalResult when the repository finds a local drug wrapper, and
     * LocalDrugNotFoundError when it returns null.
     */
    private fun getLocalBasicDrugInfoAndSmpc(drugUuid: String): RemoteBasicDrugInfoAndSmpcResult =
        drugRepository.getLocalDrugWrapper(drugUuid)?.let { localDrugWrapper ->
            RemoteBasicDrugInfoAndSmpcResult.LocalResult(localDrugWrapper.toBasicDrugInfoAndSmpcView())
        } ?: RemoteBasicDrugInfoAndSmpcResult.LocalDrugNotFoundError
}
