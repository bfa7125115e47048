package app.analytics.setup

import analytics.AnalyticsReporter
import analytics2.AnalyticsConfigurator
import crashlytics.CrashlyticsLogger

/** The report services' graph, built once by [AnalyticsInitializer] at the app's start. */
interface AnalyticsComponent {
    val analytics: AnalyticsReporter

    val crashlytics: CrashlyticsLogger

    val reportConfig: AnalyticsConfigurator
}
