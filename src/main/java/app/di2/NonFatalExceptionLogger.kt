/*
 * Wraps a CrashlyticsLogger as an (Exception) -> Unit function, so it can be passed wherever such
 * a handler is expected.
 */
package app.di2

import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsLogger

class NonFatalExceptionLogger(private val logger: CrashlyticsLogger, private val kind: Int) :
    Function1<Exception, Unit> {
    /**
     * Each call reports the exception as non-fatal to both AppMetrica and Firebase, whatever the
     * value of kind.
     */
    override fun invoke(it: Exception) {
        when (kind) {
            0 -> logger.logNonFatalException(it, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
            else -> logger.logNonFatalException(it, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
        }
    }
}
