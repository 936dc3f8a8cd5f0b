package com.dravoto.app.data.source.remote

import com.dravoto.app.domain.exception.ServerError
import arrow.core.Either as Outcome
import arrow.core.Either.Left as Failure
import arrow.core.Either.Right as Success
import retrofit2.Call

interface RemoteDataSourceUtils {

    /**
     * Runs the call synchronously with execute, which blocks the current thread until the response
     * arrives.
     */
    fun <T, R> request(call: Call<T>, transform: (T) -> R): Outcome<ServerError, R> =
        try {
            val response = call.execute()
            val code = response.raw().code
            val error = Failure(ServerError)
            // Any status outside 200..299, or a 2xx response with a null body, becomes
            // ServerError, and so does any exception.
            when (code) {
                in 200..299 -> response.body()?.let { Success(transform(it)) } ?: error
                else -> error
            }
        } catch (exception: Throwable) {
            Failure(ServerError)
        }
}
