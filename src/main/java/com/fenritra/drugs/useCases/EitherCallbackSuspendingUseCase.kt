/*
 * Base for suspending use cases: subclasses implement run, and invoking the instance switches to
 * the given dispatcher, runs it and maps Left to UseCaseResult.Error and Right to
 * UseCaseResult.Success. The caller suspends until then and resumes on its own context.
 */
package com.fenritra.drugs.useCases

import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.exceptions.Failure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Runs [run] on the given dispatcher from a coroutine and returns its result. */
abstract class EitherCallbackSuspendingUseCase<Type, in Params : UseCaseParams>(
    private val dispatcher: CoroutineDispatcher,
) {
    abstract suspend fun run(params: Params): Either<Failure, Type>

    suspend operator fun invoke(params: Params): UseCaseResult<Type> =
        withContext(dispatcher) {
            run(params).either(
                { failure -> UseCaseResult.Error(failure) },
                { data -> UseCaseResult.Success(data) },
            )
        }
}
