package webviewdi

import analytics.AnalyticsReporter
import app.analytics.setup.AnalyticsInitializer
import crashlytics.CrashlyticsLogger
import crashlytics.CrashlyticsProvider

/** The application's own reporters, for a web view started without an external implementation. */
class DefaultWebViewDependencyProvider {
    fun singletonAnalytics(): AnalyticsReporter = AnalyticsInitializer.getComponentOrThrow().analytics

    fun singletonCrashlytics(): CrashlyticsLogger = CrashlyticsProvider.crashlytics
}
