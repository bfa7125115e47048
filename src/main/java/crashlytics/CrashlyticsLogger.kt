/*
 * Declares logging of non-fatal failures, where each method defaults to the AppMetrica provider
 * when no providers are given.
 */
package crashlytics

import cab.tallano.report.crashlytics.CrashlyticsProviders

interface CrashlyticsLogger {
    fun logNonFatalException(
        exception: Throwable,
        vararg providers: CrashlyticsProviders = arrayOf(CrashlyticsProviders.AppMetrica)
    )

    fun logExceptionMessage(message: String, vararg providers: CrashlyticsProviders = arrayOf(CrashlyticsProviders.AppMetrica))

    /**
     * Passing null for throwable, as recordCustomException does, resolves to this overload; for
     * message "x" and {a=b} it logs "x {a=b}".
     */
    fun logExceptionMessage(
        message: String,
        throwable: Throwable? = null,
        vararg providers: CrashlyticsProviders = arrayOf(CrashlyticsProviders.AppMetrica)
    )

    /** A handled failure of the older sign-up units, with its details, as a message. */
    fun recordCustomException(message: String, customData: Map<String, String>) =
        logExceptionMessage("$message $customData", null)
}
