package com.fenritra.drugs.extensions

import com.fenritra.drugs.interactions.exceptions.Failure
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.io.EOFException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Response as RetrofitResponse

/** A value that is either a failure ([Left]) or a result ([Right]). */
sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()

    data class Right<out R>(val value: R) : Either<Nothing, R>()

    fun <T> either(fnL: (L) -> T, fnR: (R) -> T): T =
        when (this) {
            is Left -> fnL(value)
            is Right -> fnR(value)
        }
}

/** The callers that import it by name; calls resolve to the member. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun <L, R, T> Either<L, R>.either(fnL: (L) -> T, fnR: (R) -> T): T = either(fnL, fnR)

suspend fun <L, R, T> Either<L, R>.suspendEither(fnL: suspend (L) -> T, fnR: suspend (R) -> T): T =
    when (this) {
        is Either.Left -> fnL(value)
        is Either.Right -> fnR(value)
    }

/** An HTTP error status of a response. */
class HttpError(val code: Int, message: String) : IOException("HTTP $code $message")

/** Maps an exception thrown while calling the backend to its [Failure]. */
fun Throwable.toFailure(): Failure =
    when (this) {
        is Failure -> this
        is SocketTimeoutException -> Failure.TimeoutError(this)
        is UnknownHostException -> Failure.NetworkError(this)
        is JsonParseException -> Failure.ServerError(this)
        is MalformedJsonException -> Failure.ServerError(this)
        is EOFException -> Failure.ServerError(this)
        is IOException -> Failure.NetworkError(this)
        else -> Failure.UnknownError(this)
    }

/** The body of a successful response, or the [Failure] its status or its missing body stands for. */
fun <T> parseResponse(response: RetrofitResponse<T>): Either<Failure, T> {
    if (!response.isSuccessful) {
        val error = HttpError(response.code(), response.message())
        return Either.Left(
            if (response.code() == 404) Failure.NotFoundError(error) else Failure.ServerError(error),
        )
    }
    val body = response.body() ?: return Either.Left(Failure.NotFoundError(HttpError(response.code(), "empty body")))
    return Either.Right(body)
}

/** Calls the backend and returns its body, or the [Failure] of the call. */
suspend fun <T> handleResponse(call: suspend () -> RetrofitResponse<T>): Either<Failure, T> =
    try {
        parseResponse(call())
    } catch (exception: Exception) {
        Either.Left(exception.toFailure())
    }

/** Calls the backend and returns its headers with its body, or the [Failure] of the call. */
suspend fun <T> handleFullResponse(call: suspend () -> RetrofitResponse<T>): Either<Failure, Response<T?>> =
    try {
        val response = call()
        if (response.isSuccessful) {
            Either.Right(Response(response.headers(), response.body()))
        } else {
            val error = HttpError(response.code(), response.message())
            Either.Left(
                if (response.code() == 404) Failure.NotFoundError(error) else Failure.ServerError(error),
            )
        }
    } catch (exception: Exception) {
        Either.Left(exception.toFailure())
    }
