/*
 * Sends nested analytics events for taps on ride notifications, under two fixed keys plus the
 * state and, for buttons, a "tap" action label.
 */
package app.britetec

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent

fun AnalyticsReporter.onContentClick(state: String) {
    sendAppMetricaNestedEvent(
        "In-ride",
        "RideNotifications",
        state
    )
}

fun AnalyticsReporter.onActionClick(state: String, action: String) {
    sendAppMetricaNestedEvent(
        "In-ride",
        "RideNotifications",
        state,
        "tap $action"
    )
}
