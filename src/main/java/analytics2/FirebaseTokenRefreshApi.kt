package analytics2

/** Where the app hears of a new push token: the handler is set by the token callbacks. */
interface FirebaseTokenRefreshApi {
    var onTokenRefreshed: ((String) -> Unit)?
}
