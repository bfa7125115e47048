package app.token

import app.account.auth.AuthManager
import app.auth.TokenRefresher
import app.core.metrica.AccountSessionBase
import crashlytics.CrashlyticsLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The signed-in account's tokens as they change: the stream looks at the token the network client
 * sends ([AccountSessionBase]) and hands on each new one while the user stays signed in, so that
 * the ride's realtime channels reconnect with it. A failure to read the account ends the stream
 * and is logged as a non-fatal.
 */
class TokenRefresherImpl(
    private val tokenAuthenticator: AccountSessionBase,
    private val accountHelper: AuthManager,
    private val crashlyticsLogger: CrashlyticsLogger,
) : TokenRefresher {

    override fun tokenStream(): Flow<String> = flow {
        var lastToken = tokenAuthenticator.getAccessToken()
        while (accountHelper.isUserAuthorized()) {
            delay(CHECK_INTERVAL_MILLIS)
            val token = tokenAuthenticator.getAccessToken()
            if (token != null && token != lastToken) emit(token)
            lastToken = token
        }
    }.catch { crashlyticsLogger.logNonFatalException(it) }

    private companion object {
        const val CHECK_INTERVAL_MILLIS = 1_000L
    }
}
