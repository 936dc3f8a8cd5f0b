/*
 * Runs a Retrofit call synchronously and turns it into Either: a 2xx response with a body becomes
 * Right of transform(body), while any other status, a missing body or any thrown exception,
 * including one from transform, becomes Left(ServerError).
 */
package com.dravoto.app.data.source.remote

import com.dravoto.app.domain.exception.ServerError
import arrow.core.Either
import retrofit2.Call

interface RemoteDataSourceUtils {

    fun <T, R> request(call: Call<T>, transform: (T) -> R): Either<ServerError, R> =
        try {
            val response = call.execute()
            // Example: a 204 response has no body, so it also yields ServerError even though its
            // code is in the 2xx range.
            val code = response.raw().code
            val error = Either.Left(ServerError)
            when (code) {
                in 200..299 -> response.body()?.let { Either.Right(transform(it)) } ?: error
                else -> error
            }
        } catch (exception: Throwable) {
            Either.Left(ServerError)
        }
}
