/*
 * Sorts a lower-level throwable into five kinds; the throwable is kept as a property and also
 * passed on as the exception's cause, and callers branch on the subtype.
 */
package com.fenritra.drugs.interactions.exceptions

sealed class Failure(val throwable: Throwable) : Exception(throwable) {
    class NetworkError(throwable: Throwable) : Failure(throwable)

    class ServerError(throwable: Throwable) : Failure(throwable)

    class TimeoutError(throwable: Throwable) : Failure(throwable)

    class NotFoundError(throwable: Throwable) : Failure(throwable)

    class UnknownError(throwable: Throwable) : Failure(throwable)
}
