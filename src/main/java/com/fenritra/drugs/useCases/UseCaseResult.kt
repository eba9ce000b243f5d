/*
 * Outcome of a use case: either the data or the throwable it failed with.
 */
package com.fenritra.drugs.useCases

sealed class UseCaseResult<out T> {
    data class Success<out T>(val data: T) : UseCaseResult<T>()

    data class Error(val exception: Throwable) : UseCaseResult<Nothing>()
}
