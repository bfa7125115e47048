package network.api

/**
 * Interface to report time for a request in an Event
 */
interface RequestLogger {
    fun log(logEvent: String, msg: String? = null, url: String? = null, time: String? = null)

    /**
     * Takes url before msg, unlike log, so callers pass them by name.
     */
    fun logWithUniqueId(logEvent: String, url: String? = null, msg: String? = null, time: String? = null)
}
