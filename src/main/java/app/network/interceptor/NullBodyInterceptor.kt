package app.network.interceptor

import network.api.RequestBuilder
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * NullBodyInterceptor replaces successful responses without a body (204 No Content and
 * 205 Reset Content) with a synthetic 200 OK response whose body is the JSON placeholder
 * [EMPTY_204_BODY_PLACEHOLDER].
 */
class NullBodyInterceptor : Interceptor {

    // List of status codes that do not return a response body.
    private val noBodyStatusCodes = arrayOf(204, 205)

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // Codes 204 and 205 both fall in the 200–299 success range; rewriting them to 200 with a
        // JSON body gives a body parser something to read instead of nothing.
        if (response.isSuccessful && response.code in noBodyStatusCodes) {
            // Return a successful 200 OK response with a non-null placeholder JSON body
            return response.newBuilder()
                .code(200) // Transform to 200 OK
                .body(EMPTY_204_BODY_PLACEHOLDER.toResponseBody(RequestBuilder.JSON))
                .build()
        }

        // Every other response, including errors, passes through unchanged.
        return response
    }

    companion object {
        /**
         * Placeholder body indicating the response originally had no body.
         */
        const val EMPTY_204_BODY_PLACEHOLDER = """{"isNullBody":true, "status": 204}"""
    }
}
