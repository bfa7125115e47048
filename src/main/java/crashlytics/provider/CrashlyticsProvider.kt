package crashlytics.provider

/** One crash-report service, as the router hands it messages and non-fatal exceptions. */
interface CrashlyticsProvider {
    fun configureIfNotConfigureYet()

    fun logMessage(message: String, e: Throwable? = null)

    fun logNonFatalException(t: Throwable)
}
