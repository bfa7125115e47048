package webview2

/**
 * Global Log entry. Forwards logs to [onLogReceived] when a listener is set.
 */
object WebViewLog {

    /**
     * When null, log calls do nothing. When set, it runs on the caller's thread.
     */
    var onLogReceived: ((priority: Int, tag: String, message: String, throwable: Throwable?) -> Unit)? =
        null

    fun hasListener() = onLogReceived != null

    internal fun log(priority: Int, tag: String, message: String, throwable: Throwable? = null) {
        onLogReceived?.invoke(priority, tag, message, throwable)
    }
}
