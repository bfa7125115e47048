/*
 * Reports steps of the splash retry flow after a config fetch failure. Each public method tags one
 * fixed action and hands the failure to sendSplashRetryEvent, which sends "OpenApp" /
 * "SplashRetry" / action / retry label. Only the Instant and Tolerant failure kinds produce a
 * label; any other kind throws.
 */
package app.starter.analytics

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import cab.tallano.passenger.app_starter.units.splash.SplashState
import javax.inject.Inject

class SplashRetryAnalytic @Inject constructor(private val analytics: AnalyticsReporter) {

    fun reportRetryButtonClicked(state: SplashState.ConfigFetchState.FetchFailure) {
        sendSplashRetryEvent(action = ClickRetry, state = state)
    }

    fun reportAppOnStop(state: SplashState.ConfigFetchState.FetchFailure) {
        sendSplashRetryEvent(action = AppOnStop, state = state)
    }

    fun reportConfigFail(state: SplashState.ConfigFetchState.FetchFailure) {
        sendSplashRetryEvent(action = ConfigFailure, state = state)
    }

    fun reportConfigSuccess(state: SplashState.ConfigFetchState.FetchFailure) {
        sendSplashRetryEvent(action = ConfigSuccess, state = state)
    }

    private fun sendSplashRetryEvent(
        action: String,
        state: SplashState.ConfigFetchState.FetchFailure,
    ) {
        // For example, Instant with id 2 gives "Instant_2", and Tolerant waiting 30
        // seconds gives "Tolerant_30s"; any other FetchFailure throws IllegalStateException.
        val retry = when (state) {
            is SplashState.ConfigFetchState.FetchFailure.Instant -> "Instant_${state.id}"
            is SplashState.ConfigFetchState.FetchFailure.Tolerant -> "Tolerant_${state.detail.requiredWaitTimeInSec}s"
            else -> error("Other state should not be use for analytic")
        }
        // For example, reportRetryButtonClicked with Instant id 2 sends "OpenApp", "SplashRetry",
        // "ClickRetry", "Instant_2".
        analytics.sendAppMetricaNestedEvent(
            "OpenApp",
            SplashRetry,
            action,
            retry
        )
    }

    /**
     * These constants are the event path segments; SplashRetry is the second segment and the rest
     * are action names.
     */
    companion object {
        const val ClickRetry = "ClickRetry"
        const val SplashRetry = "SplashRetry"
        const val AppOnStop = "AppOnStop"
        const val ConfigFailure = "ConfigFailure"
        const val ConfigSuccess = "ConfigSuccess"
    }
}
