/*
 * Gates AppMetrica setup and user profile reporting behind the appMetrica sending permission, as a
 * ReportProviderConfig. configure has to succeed before the tracker is activated, and it may also
 * initialize Firebase. It records success in isConfigured, so later calls do nothing. Failures are
 * rethrown in debug mode and are otherwise logged as non-fatal through the lazily obtained
 * Crashlytics logger.
 */
package factory2

import analytics2.ReportSendingPermissions
import analytics3.ReportProviderConfig
import analytics4.AppMetricaTracker
import analytics4.FirebaseInitializer
import cab.tallano.report.config.AnalyticsUser
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsLogger
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Named

class AppMetricaConfig2 @Inject constructor(
    private val yandexMetricaWrapper: AppMetricaTracker,
    private val reportSendingPermissions: ReportSendingPermissions,
    private val crashlytics: Lazy<CrashlyticsLogger>,
    private val firebaseInitializer: FirebaseInitializer,
    @Named("debugMode") var debugEnabled: Boolean = false
) : ReportProviderConfig {
    override fun clearUser() {
        if (reportSendingPermissions.appMetrica) {
            // Clears the profile ID first, then reports a replacement profile built from three
            // empty strings.
            yandexMetricaWrapper.also {
                it.setUserProfileID(null)
                it.reportUserProfile(
                    AnalyticsUser(
                        "",
                        "",
                        ""
                    )
                )
            }
        }
    }

    /**
     * Volatile so a value written on one thread is seen by a configure check on another; only this
     * class can write it.
     */
    @Volatile
    override var isConfigured: Boolean = false
        private set

    override fun configure() {
        if (!isConfigured && reportSendingPermissions.appMetrica) {
            // Firebase is initialized here only when the firebase permission is off; when that
            // permission is on, this method leaves Firebase alone.
            if (!reportSendingPermissions.firebase) {
                firebaseInitializer.initialize()
            }
            try {
                // The flag is set before activate so a concurrent configure sees true and skips;
                // it is reset if activation throws, which lets a later call retry.
                isConfigured = true
                yandexMetricaWrapper.activate()
            } catch (e: Throwable) {
                isConfigured = false
                // In debug mode the exception propagates after the flag has already been reset to
                // false.
                if (debugEnabled) throw e
                crashlytics.get().logNonFatalException(e, CrashlyticsProviders.Firebase)
            }
        }
    }

    override fun setUser(user: AnalyticsUser) {
        if (reportSendingPermissions.appMetrica) {
            val userId = user.userId
            yandexMetricaWrapper.also {
                it.setUserProfileID(userId)
                it.reportUserProfile(user)
            }
        }
    }
}
