/*
 * Adapts the Firebase Crashlytics wrapper to CrashlyticsProvider and runs the delegated config's
 * configureIfNotConfigureYet before each log call. logMessage passes only the message text to the
 * wrapper's log, and non-fatal exceptions go to recordException.
 */
package report.provider

import crashlytics.firebase.FirebaseCrashlyticsWrapper
import crashlytics.provider.CrashlyticsProvider
import javax.inject.Inject
import analytics3.ReportProviderConfig

class FirebaseCrashlytics @Inject constructor(
    private val firebaseCrashlytics: FirebaseCrashlyticsWrapper,
    private val firebaseConfig: ReportProviderConfig
) : CrashlyticsProvider, ReportProviderConfig by firebaseConfig {
    override fun configureIfNotConfigureYet() = firebaseConfig.configureIfNotConfigureYet()

    override fun logMessage(message: String, e: Throwable?) {
        configureIfNotConfigureYet()
        firebaseCrashlytics.log(message)
    }

    override fun logNonFatalException(t: Throwable) {
        configureIfNotConfigureYet()
        firebaseCrashlytics.recordException(t)
    }
}
