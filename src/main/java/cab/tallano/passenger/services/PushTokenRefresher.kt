package cab.tallano.passenger.services

import analytics2.FirebaseTokenRefreshApi

/**
 * The app's source of new push tokens, one for the app: the messaging service tells it of each new
 * token, and the analytics' token callbacks (set as its handler) hand it on to their listeners.
 */
class PushTokenRefresher : FirebaseTokenRefreshApi {
    override var onTokenRefreshed: ((String) -> Unit)? = null

    fun tokenRefreshed(token: String) {
        onTokenRefreshed?.invoke(token)
    }
}
