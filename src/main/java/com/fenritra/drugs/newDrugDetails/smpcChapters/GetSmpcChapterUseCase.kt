/*
 * Loads one SmPC chapter for a drug as a cold flow that emits Loading and then exactly one result.
 * A check on configCatWrapper decides whether the local database is read directly. Otherwise the
 * repository's network call runs. A failure then either falls back to the local copy, when the
 * caller allows it, or is mapped to a typed DrugDetailsError inside SmpcChapterResult.Error.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import android.text.TextUtils
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.canUseLocalDatabaseAsDefault
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import com.fenritra.drugs.newDrugDetails.toSmcpChaptersView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSmpcChapterUseCase(
    private val drugRepository: DrugRepository,
    val configCatWrapper: ConfigCatWrapper,
) {
    private fun getLocalSmpcChapter(
        drugUuid: String,
        type: SmpcChapterType,
    ): SmpcChapterResult {
        val drugWrapper = drugRepository.getLocalDrugWrapper(drugUuid)

        if (drugWrapper != null) {
            val smcpChapterView = drugWrapper.toSmcpChaptersView(type)
            // TextUtils.isEmpty is true for null or zero-length content, so an empty chapter
            // counts as not found, just like a missing wrapper. A LocalResult therefore always
            // carries text.
            return if (TextUtils.isEmpty(smcpChapterView.content)) {
                SmpcChapterResult.LocalDrugNotFoundError
            } else {
                SmpcChapterResult.LocalResult(smcpChapterView)
            }
        }

        return SmpcChapterResult.LocalDrugNotFoundError
    }

    private fun handleFailure(
        failure: Failure,
        drugUuid: String,
        type: SmpcChapterType,
        canUseLocalDatabase: Boolean,
    ): SmpcChapterResult =
        if (canUseLocalDatabase) {
            getLocalSmpcChapter(drugUuid, type)
        } else {
            // NetworkError and TimeoutError get dedicated errors, and any other Failure is wrapped
            // as GeneralNetworkError.
            when (failure) {
                is Failure.NetworkError -> {
                    SmpcChapterResult.Error(
                        DrugDetailsError.NoNetworkError(failure),
                    )
                }

                is Failure.TimeoutError -> {
                    SmpcChapterResult.Error(
                        DrugDetailsError.TimeoutError(failure),
                    )
                }

                else -> {
                    SmpcChapterResult.Error(
                        DrugDetailsError.GeneralNetworkError(failure),
                    )
                }
            }
        }

    suspend operator fun invoke(
        drugUuid: String,
        chapter: SmpcChapterType,
        canUseLocalDatabase: Boolean,
    ): Flow<SmpcChapterResult> {
        return flow {
            emit(SmpcChapterResult.Loading)
            // The check runs inside the flow builder, so it is evaluated again on each collection,
            // not when invoke is called.
            val canUseLocal = configCatWrapper.canUseLocalDatabaseAsDefault()

            // When this check passes, the network is skipped and the canUseLocalDatabase argument
            // is never consulted.
            if (canUseLocal) {
                val result = getLocalSmpcChapter(drugUuid, chapter)
                emit(result)
            } else {
                // either maps a failure through the first lambda and a success through the second.
                // A success is expected to carry a non-null model, because !! throws inside the
                // flow otherwise.
                val result = drugRepository.getSmcpChapter(drugUuid, chapter).either(
                    { failure -> handleFailure(failure, drugUuid, chapter, canUseLocalDatabase) },
                    { smcpChaptersModel -> SmpcChapterResult.ApiResult(smcpChaptersModel!!.toSmcpChaptersView()) },
                )
                emit(result)
            }
        }
    }
}
