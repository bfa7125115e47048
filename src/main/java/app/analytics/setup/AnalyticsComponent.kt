package app.analytics.setup

import crashlytics.CrashlyticsLogger

/** The report services' graph, built once by [AnalyticsInitializer] at the app's start. */
interface AnalyticsComponent {
    val crashlytics: CrashlyticsLogger
}
