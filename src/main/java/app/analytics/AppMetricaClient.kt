/*
 * Sends analytics events to AppMetrica through AppMetricaTracker and forwards all configuration
 * and user calls to the injected ReportProviderConfig. sendEvent configures the provider on first
 * use and reports only named events and JSON events. Any exception from reporting is logged to
 * Crashlytics instead of being thrown to the caller.
 */
package app.analytics

import analytics.AnalyticsEvent
import analytics4.AppMetricaTracker
import app.events3.EventSender
import analytics3.ReportProviderConfig
import cab.tallano.report.config.AnalyticsUser
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsLogger
import javax.inject.Inject
import javax.inject.Named

class AppMetricaClient
@Inject
constructor(
    private val yandexMetricaWrapper: AppMetricaTracker,
    private val crashlytics: CrashlyticsLogger,
    private val appMetricaConfig: ReportProviderConfig,
    @Named("debugMode") var debugEnabled: Boolean = false
) : EventSender,
    ReportProviderConfig {

    override fun clearUser() {
        appMetricaConfig.clearUser()
    }

    override fun configure() {
        appMetricaConfig.configure()
    }

    override fun configureIfNotConfigureYet() {
        appMetricaConfig.configureIfNotConfigureYet()
    }

    override val isConfigured: Boolean
        get() = appMetricaConfig.isConfigured

    override fun sendEvent(event: AnalyticsEvent) {
        // Runs before the try block, so an exception thrown while configuring is not caught by the
        // handler below.
        configureIfNotConfigureYet()
        try {
            // Screen-name and custom-attribute events reach the else branch and are not reported
            // to AppMetrica.
            when (event) {
                is AnalyticsEvent.Event -> {
                    yandexMetricaWrapper.reportEvent(event.name, event.properties)
                }
                is AnalyticsEvent.AppMetricaJsonEvent -> {
                    yandexMetricaWrapper.reportEvent(event.name, event.jsonString)
                }
                else -> {
                    // Do nothing.
                }
            }
        } catch (exception: Exception) {
            // Only Exception is caught; the event is lost and the failure is logged under the
            // AppMetrica provider.
            crashlytics.logExceptionMessage(
                APP_METRICA_SEND_EVENT_ERROR,
                exception,
                CrashlyticsProviders.AppMetrica
            )
        }
    }

    override fun setUser(user: AnalyticsUser) {
        appMetricaConfig.setUser(user)
    }

    companion object {
        const val APP_METRICA_SEND_EVENT_ERROR = "AppMetrica analytics can not sent event."
    }
}
