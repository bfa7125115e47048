package webviewdi

import analytics.AnalyticsReporter
import app.jsbridge.WebViewAnalyticsImpl
import cab.snapp.webview.unit.WebViewInteractor
import crashlytics.CrashlyticsLogger
import webview2.ConsoleWebViewLogger
import webview2.NoOpWebViewLogger

/**
 * What a web view activity hands its unit: the reporters it was started with and a logger, which
 * forwards to WebViewLog in debug mode and drops everything otherwise.
 */
class WebViewDependencyComponent(
    private val analytics: AnalyticsReporter,
    private val crashlytics: CrashlyticsLogger,
    isDebug: Boolean,
) {
    private val logger = if (isDebug) ConsoleWebViewLogger() else NoOpWebViewLogger()

    fun inject(interactor: WebViewInteractor) {
        interactor.logger = logger
        interactor.crashlytics = crashlytics
        interactor.analytics = lazy { WebViewAnalyticsImpl(analytics, crashlytics, logger) }
    }
}
