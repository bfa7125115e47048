/*
 * Sealed error types for failed network calls: ServerException keeps code, message, parsed body
 * and cause, while RateLimitException keeps only a message and code.
 */
package app.network2

import com.google.gson.Gson
import org.json.JSONObject

sealed class NetworkException(message: String?, cause: Throwable?) :
    Throwable(message, cause) {

    private companion object {
        @Deprecated(message = "")
        const val DATA = "data"
    }

    class ServerException(
        override val message: String?,
        val errorCode: Int,
        val originResponse: JSONObject? = null,
        override val cause: Throwable? = null,
    ) : NetworkException(message, cause) {

        /**
         * A missing body or data object serializes to "null", which Gson parses to null.
         */
        fun <T> getDataResponse(classOfT: Class<T>): T? =
            Gson().fromJson(originResponse?.optJSONObject(DATA).toString(), classOfT)
    }

    class RateLimitException(override val message: String?, val errorCode: Int) :
        NetworkException(message, null)
}
