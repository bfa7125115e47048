/*
 * Sends AppMetrica nested events for the ride history details screen, with each event under
 * "OpenApp" and then "Ride History Details Screen".
 */
package app.ridehistory.details

import analytics.AnalyticsReporter
import javax.inject.Inject
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent

class RideHistoryDetailsAnalytics @Inject constructor(
    private val analytics: AnalyticsReporter
) {

    companion object

    /**
     * A two-level event with no third level, reported when the screen is opened.
     */
    fun reportOpenRideHistoryDetails() {
        analytics.sendAppMetricaNestedEvent("OpenApp", "Ride History Details Screen")
    }

    /**
     * The address reports add a third level that names the action.
     */
    fun reportShowAddressToFL() {
        analytics.sendAppMetricaNestedEvent(
            "OpenApp",
            "Ride History Details Screen", "ShowAddresstoFL"
        )
    }

    /**
     * The three select reports differ only in this third-level name: origin, destination or second
     * destination.
     */
    fun reportSelectOriginAddressToFl() {
        analytics.sendAppMetricaNestedEvent(
            "OpenApp",
            "Ride History Details Screen", "SelectOriginAddresstoFL"
        )
    }

    fun reportSelectDestinationAddressToFl() {
        analytics.sendAppMetricaNestedEvent(
            "OpenApp",
            "Ride History Details Screen", "SelectDestinationAddresstoFL"
        )
    }

    fun reportSelectSecondDestinationAddressToFl() {
        analytics.sendAppMetricaNestedEvent(
            "OpenApp",
            "Ride History Details Screen", "SelectSecondDestinationAddresstoFL"
        )
    }
}
