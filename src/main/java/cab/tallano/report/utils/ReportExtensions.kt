/*
 * Picks the reporter method for the given provider; Java calls it as
 * ReportExtensions.sendAnalyticEvent.
 */
@file:JvmName("ReportExtensions")

package cab.tallano.report.utils

import analytics.AnalyticsReporter
import cab.tallano.report.analytics.AnalyticsEventProviders

/**
 * Sends an event with its parameters to the one provider named.
 */
fun sendAnalyticEvent(
    analytics: AnalyticsReporter,
    provider: AnalyticsEventProviders,
    key: String,
    params: Map<String, Any?>?,
) {
    // The key and the params, which may be null, are passed on unchanged.
    when (provider) {
        AnalyticsEventProviders.WebEngage -> analytics.sendWebEngageEvent(key, params)
        AnalyticsEventProviders.Firebase -> analytics.sendFirebaseEvent(key, params)
        AnalyticsEventProviders.AppMetrica -> analytics.sendAppMetricaEvent(key, params)
    }
}
