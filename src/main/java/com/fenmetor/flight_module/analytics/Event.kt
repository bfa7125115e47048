package com.fenmetor.flight_module.analytics

import com.fenmetor.analytics.TripEvent

/**
 * The older payment screens' name for the flight events that FlightEvent builds.
 */
object Event {
    fun bookEvent(): TripEvent = FlightEvent.bookEvent()

    fun issueEvent(): TripEvent = FlightEvent.issueEvent()

    fun transformEvent(event: TripEvent): Pair<String, HashMap<String, Any>> = FlightEvent.transformEvent(event)
}
