/*
 * Builds API clients with a dynamic header and turns failed calls into NetworkException values.
 * fromNetworkThrowable reads the HTTP status and reason, then lets a JSON error body's status and
 * data.message override them. It maps 429 to RateLimitException and any other code to
 * ServerException.
 */
package app.network2

import cab.tallano.report.crashlytics.CrashlyticsProviders
import network.api.ApiClient
import network.api.NetworkClient
import network.callback.DynamicHeader
import org.json.JSONObject
import app.network2.NetworkException.RateLimitException
import app.network2.NetworkException.ServerException
import org.json.JSONException
import reporting.ReportManager
import retrofit2.HttpException
import retrofit2.Response

fun NetworkClient.buildModule(
    baseUrl: String?,
    defaultHeaders: HashMap<String, String>,
    dynamicHeaders: DynamicHeader,
): ApiClient = buildModule(baseUrl, defaultHeaders).also {
    it.dynamicHeader = dynamicHeaders
}

fun fromNetworkThrowable(e: Throwable?): NetworkException {
    return try {
        var errorCode = -1
        var errorMessage = ""
        var dataResponse: JSONObject? = null

        // A non-HTTP or null throwable fails this cast and lands in the catch below, yielding a
        // ServerException with code -1.
        val httpException = e as HttpException
        val response: Response<*>? = httpException.response()

        errorCode = response?.code() ?: -1
        errorMessage = response?.message() ?: ""

        response?.errorBody()?.let {
            try {
                dataResponse = JSONObject(it.string())
            } catch (jsonException: JSONException) {
                // A body that is not JSON leaves dataResponse null and keeps the HTTP code and
                // message.
                return@let
            }

            // The body's status wins over the HTTP code, so HTTP 400 with {"status":429} gives
            // RateLimitException.
            if (dataResponse!!.has("status"))
                errorCode = dataResponse!!.getInt("status")
            if (dataResponse!!.has("data") &&
                !dataResponse!!.isNull("data") &&
                dataResponse!!.getJSONObject("data").has("message")
            ) {
                errorMessage =
                    dataResponse!!.getJSONObject("data")
                        .getString("message")
            }
        }

        when (errorCode) {
            429 -> {
                return RateLimitException(errorMessage, errorCode)
            }
            else -> return ServerException(errorMessage, errorCode, dataResponse, e)
        }
    } catch (ex: Exception) {
        ReportManager.crashlytics.logNonFatalException(ex, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
        if (e is HttpException) {
            return ServerException(e.message(), -1, cause = e)
        } else
            return ServerException(null, -1, cause = e)
    }
}

fun is400GroupError(e: Throwable?): Boolean {
    val range = 400..499
    // Null and non-HTTP throwables give a null code, which is not in the range, so the result is
    // false.
    return (e as? HttpException)?.code() in range
}
