package analytics3

/** Told of each new push token. */
interface TokenRefreshListener {
    fun tokenRefreshed(newToken: String)
}
