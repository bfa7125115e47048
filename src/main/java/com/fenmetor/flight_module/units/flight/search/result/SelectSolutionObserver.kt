/*
 * Sends analytics when a flight and an accompanying Int are emitted to the observer. The event
 * payload is built once from the pair. When the application implements FenmeTorFlightContract, the
 * payload goes to three trackers and the fragment records its own event. When the application
 * implements TripContract, a first-select event is sent. The two checks are independent, so both
 * can fire.
 */
package com.fenmetor.flight_module.units.flight.search.result

import androidx.lifecycle.Observer

import com.fenmetor.analytics.TripContract
import com.fenmetor.analytics.TripEvent
import com.fenmetor.flight_module.analytics.FlightEvent
import com.fenmetor.flight_module.analytics.FenmeTorFlightContract
import com.fenmetor.flight_module.data.model.domestic.response.Flight

internal class SelectSolutionObserver(private val fragment: FlightSearchResultFragment) :
    Observer<Pair<Flight, Int>> {
    override fun onChanged(value: Pair<Flight, Int>) {
        if (value != null) {
            // transformEvent returns a pair whose first and second parts are passed unchanged to
            // each tracker. It is computed before either contract check, so it is built even when
            // neither applies.
            val data =
                FlightEvent.transformEvent(FlightEvent.selectSolution(value.first, value.second))
            /**add flight tracker info */
            if (fragment.requireContext().applicationContext is FenmeTorFlightContract) {
                (fragment.requireContext().applicationContext as FenmeTorFlightContract).run {
                    sendWebEngageEvent(data.first, data.second)
                    sendAppMetricaEvent(data.first, data.second)
                    sendFirebaseEvent(data.first, data.second)
                }
                // Fragment-side tracking runs only when the application implements
                // FenmeTorFlightContract.
                fragment.trackTripSelectSolutionEvent(value.first, value.second)
            }
            // This is a separate if, not an else, so an application that implements both contracts
            // sends both sets of events.
            if (fragment.requireContext().applicationContext is TripContract) {
                (fragment.requireContext().applicationContext as TripContract).run {
                    sendTripFirstEvents(TripEvent.generalFirstEvent(TripEvent.FirstEvent.FLIGHT_FIRST_SELECT_SOLUTIONS))
                }
            }
        }
    }
}
