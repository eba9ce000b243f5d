/*
 * Emits restrictions-of-use details for one drug and category as a flow: first Loading, then one
 * result. The config flag from the ConfigCat wrapper chooses the source. When the flag is set,
 * local data is read directly. Otherwise the remote extractions are fetched, and on failure the
 * call either falls back to the local read or maps the failure to a typed error.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.canUseLocalDatabaseAsDefault
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRestrictionsOfUseDetailsUseCase(
    val drugRepository: DrugRepository,
    val configCatWrapper: ConfigCatWrapper,
) {

    /**
     * A null model from the repository becomes LocalDrugNotFoundError, so a missing local drug is
     * a result rather than an exception.
     */
    private fun getLocalSmpcExtractions(drugUuid: String, category: RestrictionsCategory): RestrictionsOfUseDetailsResult {
        val smpcExtractionsModel = drugRepository.getLocalSmpcExtractions(drugUuid, category)
        if (smpcExtractionsModel != null) {
            return RestrictionsOfUseDetailsResult.LocalResult(smpcExtractionsModel)
        } else {
            return RestrictionsOfUseDetailsResult.LocalDrugNotFoundError
        }
    }

    /**
     * canUseLocalDatabase is used only on the remote path, where it allows a local fallback after
     * a failed call; the config flag bypasses it entirely.
     */
    suspend operator fun invoke(
        drugUuid: String,
        categoryId: String,
        canUseLocalDatabase: Boolean,
    ): Flow<RestrictionsOfUseDetailsResult> {
        return flow {
            emit(RestrictionsOfUseDetailsResult.Loading)
            if (configCatWrapper.canUseLocalDatabaseAsDefault()) {
                // categoryId must map to a known category; an unknown id throws here, after
                // Loading has already been emitted to the collector.
                val category = RestrictionsCategory.fromId(categoryId)!!
                emit(getLocalSmpcExtractions(drugUuid, category))
            } else {
                // The failure lambda and the success lambda both return a
                // RestrictionsOfUseDetailsResult, so one emit covers every remote outcome; on
                // success the model is asserted non-null.
                val result = drugRepository.getRemoteSmcpExtractions(
                    drugUuid,
                    RestrictionsCategory.fromId(categoryId)!!,
                ).either(
                    fnL = { failure ->
                        // On a remote failure, fall back to the local database when allowed
                        if (canUseLocalDatabase) {
                            getLocalSmpcExtractions(
                                drugUuid,
                                RestrictionsCategory.fromId(categoryId)!!,
                            )
                        } else {
                            // Without a fallback, NetworkError becomes NoNetworkError,
                            // TimeoutError stays a timeout, and any other failure becomes
                            // GeneralNetworkError; each error keeps the original failure.
                            when (failure) {
                                is Failure.NetworkError -> RestrictionsOfUseDetailsResult.Error(
                                    DrugDetailsError.NoNetworkError(failure),
                                )

                                is Failure.TimeoutError -> RestrictionsOfUseDetailsResult.Error(
                                    DrugDetailsError.TimeoutError(failure),
                                )

                                else -> RestrictionsOfUseDetailsResult.Error(DrugDetailsError.GeneralNetworkError(failure))
                            }
                        }
                    },
                    fnR = { smpcExtractionsModel ->
                        RestrictionsOfUseDetailsResult.ApiResult(smpcExtractionsModel!!)
                    },
                )
                emit(result)
            }
        }
    }
}
