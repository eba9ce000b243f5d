/*
 * Base for callback use cases: subclasses implement run returning an Either, and invoke hands the
 * callback a UseCaseResult, with Error for Left and Success for Right.
 */
package com.fenritra.drugs.useCases

import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.exceptions.Failure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs [run] on the given dispatcher and hands its result to a callback on the main thread. */
abstract class EitherCallbackUseCase<Type, in Params : UseCaseParams>(
    private val dispatcher: CoroutineDispatcher,
) {
    abstract suspend fun run(params: Params): Either<Failure, Type>

    operator fun invoke(
        params: Params,
        onResult: (UseCaseResult<Type>) -> Unit = {},
    ) {
        // Each call launches in a new scope on the main dispatcher. invoke returns at once, run
        // executes on the given dispatcher, and onResult is then called on the main thread; the
        // default callback drops the result.
        CoroutineScope(Dispatchers.Main).launch {
            val result = withContext(dispatcher) { run(params) }
            onResult(
                result.either(
                    { failure -> UseCaseResult.Error(failure) },
                    { data -> UseCaseResult.Success(data) },
                ),
            )
        }
    }
}
