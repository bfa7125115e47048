/*
 * Answers OkHttp authentication challenges by retrying the failed request with a bearer token.
 * That token is either one already renewed elsewhere or one obtained by running the token
 * provider's refresh request synchronously. authenticate picks the path, retryWithRefreshedToken
 * hands the refresh response to the provider and reads back the new token, and withBearerToken
 * rewrites the Authorization header. Returning null anywhere tells OkHttp to give up and deliver
 * the original response; branches log through the optional RequestLogger with a formatElapsedTime
 * stamp.
 */
package network.api

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.Route

/**
 *  TokenRefreshAuthenticator is used to intercept server responses
 *  and refreshing token upon receiving an Unauthorized 401 http status code.
 *
 *  @param tokenProvider tokenProvider needs to use [GalmelorEventMessaging]
 *  @param networkAuthenticator to report some logs [RequestLogger]
 *
 */
internal class TokenRefreshAuthenticator(
    private val tokenProvider: GalmelorEventMessaging?,
    private val networkAuthenticator: RequestLogger?,
) : Authenticator {

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // Serialises concurrent challenges on this instance so only one refresh runs at a time; a
        // waiting thread whose request carried the old token then takes the mismatch branch
        // instead of refreshing again.
        synchronized(this) {
            // Requests sent without an Authorization header are not retried; this also ends the
            // cycle for a retried request whose header withBearerToken removed.
            if (response.request.header("Authorization").isNullOrEmpty()) return null
            if (tokenProvider == null) return null
            if (!tokenProvider.isAuthenticated()) {
                logAuthEvent(response.request, "UserNotAuthenticate")
                tokenProvider.onRefreshTokenError(response.code)
                return null
            }

            val userAuthToken: String? = tokenProvider.getAccessToken()
            val authentication = response.request.header("Authorization")
            // If the stored token no longer appears in the sent header (case-insensitive), it was
            // renewed after this request left, so the request is retried with it and no refresh
            // runs; e.g. header "Bearer abc" and stored "xyz" give "Bearer xyz".
            return if (userAuthToken != null && authentication != null && !authentication.contains(userAuthToken, true)) {
                logAuthEvent(response.request, "LocalTokenIsEmpty")
                withBearerToken(response, userAuthToken)
            } else {
                val refreshTokenRequest = tokenProvider.getRefreshTokenRequest()
                if (refreshTokenRequest == null) return null
                // Runs the refresh call synchronously on the calling OkHttp thread while the lock
                // is held.
                val refreshTokenResult: retrofit2.Response<ResponseBody>? = refreshTokenRequest.execute()
                if (refreshTokenResult?.isSuccessful == true && refreshTokenResult.body() != null) {
                    // A response body can be read only once, so it is read here into a string and
                    // passed on.
                    val refreshTokenResultBodyString = refreshTokenResult.body()?.string()
                    retryWithRefreshedToken(response, tokenProvider, refreshTokenResultBodyString)
                } else {
                    // A null result ends with no log and no error callback.
                    if (refreshTokenResult != null) {
                        val errorCode = refreshTokenResult.code()
                        val errorUrl = response.request.url.toString()
                        networkAuthenticator?.logWithUniqueId(
                            logEvent = "RefreshTokenServerError",
                            url = errorCode.toString(),
                            msg = errorUrl,
                            time = "time:${formatElapsedTime(System.currentTimeMillis())}",
                        )
                        tokenProvider.onRefreshTokenError(errorCode)
                    }

                    null
                }
            }
        }
    }

    fun logAuthEvent(request: Request, logEvent: String) {
        networkAuthenticator?.logWithUniqueId(
            logEvent = logEvent,
            url = request.url.toString(),
            msg = "time:${formatElapsedTime(System.currentTimeMillis())}",
        )
    }

    fun retryWithRefreshedToken(
        response: Response,
        tokenProvider: GalmelorEventMessaging,
        refreshTokenResultBodyString: String?,
    ): Request? {
        // Compares the token before and after onTokenRefreshed to log a refresh that left it
        // unchanged or empty; the request is retried either way.
        return if (refreshTokenResultBodyString != null && refreshTokenResultBodyString.isNotEmpty()) {
            val prevLocalAuthToken = tokenProvider.getAccessToken()
            tokenProvider.onTokenRefreshed(refreshTokenResultBodyString)
            val userAuthToken = tokenProvider.getAccessToken()
            if (prevLocalAuthToken == userAuthToken) {
                logAuthEvent(response.request, "LocalAuthTokenStaleAfterRefresh")
            }
            if (userAuthToken == null || userAuthToken.isEmpty()) {
                logAuthEvent(response.request, "RefreshedLocalAuthTokenIsNullOrEmpty")
            }
            withBearerToken(response, userAuthToken)
        } else {
            // The error callback gets the original response's status code, not the refresh call's.
            logAuthEvent(response.request, "RefreshTokenResponseBodyIsNullOrEmpty")
            this.tokenProvider?.onRefreshTokenError(response.code)
            null
        }
    }

    companion object {
        /**
         * A null token yields the request with its Authorization header removed; otherwise the
         * header is replaced by "Bearer <token>".
         */
        private fun withBearerToken(response: Response, userAuthToken: String?): Request {
            return (
                if (userAuthToken == null) {
                    response.request
                        .newBuilder()
                        .removeHeader("Authorization")
                } else {
                    response.request
                        .newBuilder()
                        .removeHeader("Authorization")
                        .header(
                            "Authorization",
                            "Bearer $userAuthToken",
                        )
                }
                ).build()
        }

        /**
         * Formats a given elapsed time in milliseconds into a time string with the format "hh:mm:ss".
         *
         * @param elapsedTime The elapsed time in milliseconds.
         * @return A formatted time string in the "hh:mm:ss" format.
         */
        private fun formatElapsedTime(elapsedTime: Long): String {
            // Taking each unit modulo its range keeps only the time of day: 3,723,000 ms gives 1
            // h, 2 min, 3 s and "01:02:03". Applied to System.currentTimeMillis() this is the UTC
            // clock time.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(elapsedTime) % 60
            val minutes = TimeUnit.MILLISECONDS.toMinutes(elapsedTime) % 60
            val hours = TimeUnit.MILLISECONDS.toHours(elapsedTime) % 24

            return String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
    }
}
