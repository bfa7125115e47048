/*
 * Handles user actions from the error panels: each handler first performs the action (refresh or
 * open settings through baseRouter) and then reports an analytics event. onRefreshContent does
 * nothing by default, so retries reload content only where an implementer overrides it.
 */
package app.connection.error

import android.annotation.SuppressLint
import android.app.Activity
import app.club.analytics.ClubAnalyticsReporter
import app.ui.extensions.NetworkUtils

interface BaseInteractor2 {
    val baseRouter: BaseRouter2?
    val baseActivity: Activity?
    var analytics: ClubAnalyticsReporter

    fun onRefreshContent(id: Long? = null) = Unit

    fun reportShowConnectionError() {
        analytics.reportConnectionErrorEvent()
    }

    /**
     * The default onRefreshContent here takes no id; the retry is reported even when no refresh is
     * implemented.
     */
    fun onRetryConnectionClicked() {
        onRefreshContent()
        analytics.reportTapOnRetryConnectionEvent()
    }

    /**
     * If baseRouter is null, nothing opens but the tap is still reported.
     */
    fun onWifiClicked() {
        baseRouter?.routeToWiFiSettings(baseActivity)
        analytics.reportTapOnWifiEvent()
    }

    fun onRoamingClicked() {
        baseRouter?.routeToRoamingSettings(baseActivity)
        analytics.reportTapOnRoamingEvent()
    }

    fun reportShowServerError() {
        analytics.reportServerErrorEvent()
    }

    fun onRetryFetchingDataClicked() {
        onRefreshContent()
        analytics.reportTapOnRetryServerErrorEvent()
    }

    /**
     * With no activity available, this reports no connection (true).
     */
    @SuppressLint("MissingPermission")
    fun hasNoConnection(): Boolean =
        baseActivity?.let { !NetworkUtils.isUserConnectedToNetwork(it) } ?: true
}
