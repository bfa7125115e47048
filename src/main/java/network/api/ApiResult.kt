/*
 * Wraps Retrofit calls so that suspend functions declared to return ApiResult get a sealed outcome
 * instead of throwing. The factory recognises such return types, and the wrapping call converts
 * every response or failure into an ApiResult delivered as a successful Retrofit response.
 */
package network.api

import okhttp3.Headers
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * What a coroutine call of RestClient gives back: the body with the headers, the HTTP error, or
 * the connection error.
 */
sealed class ApiResult<out T> {

    data class SuccessResult<T>(val body: T, val headers: Headers) : ApiResult<T>()

    abstract class ErrorResult<T> : ApiResult<T>()

    data class HttpErrorResult<T>(
        val code: Int,
        val body: T?,
        val response: Response<*>?,
        val error: Throwable?,
    ) : ErrorResult<T>()

    data class ConnectionErrorResult(val error: Throwable) : ApiResult<Nothing>()

    /** Lets RestClient's suspend functions return an [ApiResult]. */
    class CallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Declines any return type that is not a Call of ApiResult, leaving it to other
            // adapters. For example, Call<ApiResult<User>> yields User as the body type.
            if (getRawType(returnType) != Call::class.java) return null
            val resultType = getParameterUpperBound(0, returnType as ParameterizedType)
            if (getRawType(resultType) != ApiResult::class.java) return null
            val bodyType = getParameterUpperBound(0, resultType as ParameterizedType)
            return object : CallAdapter<Any, Call<ApiResult<Any>>> {
                override fun responseType(): Type = bodyType
                override fun adapt(call: Call<Any>): Call<ApiResult<Any>> = ApiResultCall(call)
            }
        }
    }

    private class ApiResultCall<T : Any>(private val delegate: Call<T>) : Call<ApiResult<T>> {
        override fun enqueue(callback: Callback<ApiResult<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // The outer response is always marked successful; the real outcome lives
                    // inside the ApiResult.
                    callback.onResponse(this@ApiResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // I/O failures count as connection errors. Any other throwable becomes an HTTP
                    // error with code -1 and no body or response.
                    val result: ApiResult<T> = if (t is IOException) ConnectionErrorResult(t) else HttpErrorResult(-1, null, null, t)
                    callback.onResponse(this@ApiResultCall, Response.success(result))
                }
            })
        }

        @Suppress("UNCHECKED_CAST")
        private fun toResult(response: Response<T>): ApiResult<T> {
            val body = response.body()
            // A successful status with a null body, such as a 204 reply, is treated as an HTTP
            // error.
            return if (response.isSuccessful && body != null) {
                SuccessResult(body, response.headers())
            } else {
                HttpErrorResult(response.code(), response.errorBody() as T?, response, retrofit2.HttpException(response))
            }
        }

        /**
         * Synchronous execution goes through the same conversion, but an exception thrown by the
         * delegate propagates unwrapped.
         */
        override fun execute(): Response<ApiResult<T>> = Response.success(toResult(delegate.execute()))
        /**
         * Cloning wraps the delegate's clone, so the copy still yields an ApiResult.
         */
        override fun clone(): Call<ApiResult<T>> = ApiResultCall(delegate.clone())
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request() = delegate.request()
        override fun timeout() = delegate.timeout()
    }
}
