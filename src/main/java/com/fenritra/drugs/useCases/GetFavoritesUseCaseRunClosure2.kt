/*
 * Failure branch of the favorites sync, typed to yield the same Either<Failure, Success> as the
 * success-side handler.
 */
package com.fenritra.drugs.useCases

import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.exceptions.Failure

// Logs the failure and passes it on unchanged.
internal class GetFavoritesUseCaseRunClosure2 :
    suspend (Failure) -> Either<Failure, GetFavoritesUseCase.SyncResponse.Success> {
    override suspend fun invoke(
        failure: Failure,
    ): Either<Failure, GetFavoritesUseCase.SyncResponse.Success> {
        // Only the throwable goes to crash analytics; the Failure object itself is returned
        // intact.
        CrashAnalytics.logException(failure.throwable)
        return Either.Left(failure)
    }
}
