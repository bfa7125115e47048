/*
 * Adapts the AppMetrica tracker to CrashlyticsProvider. Each log call first runs the delegated
 * config's configureIfNotConfigureYet, then forwards the message or exception to the tracker.
 */
package report.provider

import analytics4.AppMetricaTracker
import crashlytics.provider.CrashlyticsProvider
import javax.inject.Inject
import analytics3.ReportProviderConfig

/**
 * Any ReportProviderConfig members not overridden here are delegated to appMetricaConfig.
 */
class AppMetricaCrashlytics @Inject constructor(
    private val yandexMetricaWrapper: AppMetricaTracker,
    private val appMetricaConfig: ReportProviderConfig
) : CrashlyticsProvider, ReportProviderConfig by appMetricaConfig {
    override fun configureIfNotConfigureYet() = appMetricaConfig.configureIfNotConfigureYet()

    override fun logMessage(message: String, e: Throwable?) {
        configureIfNotConfigureYet()
        yandexMetricaWrapper.logMessage(message, e)
    }

    override fun logNonFatalException(t: Throwable) {
        configureIfNotConfigureYet()
        yandexMetricaWrapper.recordException(t)
    }
}
