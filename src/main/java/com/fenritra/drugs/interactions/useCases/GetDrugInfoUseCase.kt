/*
 * Fetches drug info for a drug id, preferring the result of the repository's getDrugInfo and
 * falling back to the locally stored drug wrapper when that call fails. run folds the Either from
 * getDrugInfo. A NotFoundError is passed on without a local lookup, while every other failure
 * tries getLocalDrugInfo. A successful but missing model, like a missing local wrapper, becomes a
 * NotFoundError holding NoDrugFound.
 */
package com.fenritra.drugs.interactions.useCases

import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.extensions.isNull
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.newDrugDetails.toDrugInfoModel
import com.fenritra.drugs.useCases.EitherToSuspendingUseCase
import com.fenritra.drugs.useCases.UseCaseParams

import kotlinx.coroutines.CoroutineDispatcher

class GetDrugInfoUseCase(
    private val drugRepository: DrugRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : EitherToSuspendingUseCase<DrugInfoModel, GetDrugInfoUseCase.Params>(ioDispatcher) {

    /**
     * Maps the local wrapper to a DrugInfoModel; when the repository has none for this id, the
     * caller gets a NotFoundError instead of null.
     */
    private fun getLocalDrugInfo(drugId: String): Either<Failure, DrugInfoModel> {
        val localDrugWrapper = drugRepository.getLocalDrugWrapper(drugId)?.toDrugInfoModel()
        return if (localDrugWrapper != null) {
            Either.Right(localDrugWrapper)
        } else {
            Either.Left(Failure.NotFoundError(NoDrugFound()))
        }
    }

    override suspend fun run(params: Params): Either<Failure, DrugInfoModel> {
        // For example, a TimeoutError with a stored wrapper for the id yields Right with that
        // local model, while a NotFoundError yields Left even if a local copy exists.
        return drugRepository
            .getDrugInfo(params.drugId)
            .either(
                { failure ->
                    when (failure) {
                        is Failure.NetworkError -> getLocalDrugInfo(params.drugId)
                        is Failure.NotFoundError -> Either.Left(Failure.NotFoundError(failure))
                        is Failure.ServerError -> getLocalDrugInfo(params.drugId)
                        is Failure.TimeoutError -> getLocalDrugInfo(params.drugId)
                        is Failure.UnknownError -> getLocalDrugInfo(params.drugId)
                        else -> getLocalDrugInfo(params.drugId)
                    }
                },
                { drugWrapper: DrugInfoModel? ->
                    if (drugWrapper.isNull()) {
                        Either.Left(Failure.NotFoundError(NoDrugFound()))
                    } else {
                        // The !! relies on the isNull check above having ruled out a missing
                        // model.
                        Either.Right(drugWrapper!!)
                    }
                }
            )
    }

    data class Params(val drugId: String) : UseCaseParams

    class NoDrugFound : Throwable()
}
