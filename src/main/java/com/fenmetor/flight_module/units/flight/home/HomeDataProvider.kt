/*
 * Turns a domestic or an international flight search into an analytics event and sends it through
 * the repository. Each method builds the event with FlightEvent, converts it with
 * transformToStEvent into a name and its parameters, wraps those in STWebEngageEvent, and suspends
 * until the repository's send returns. Nothing is caught here, so a failure in the send reaches
 * the caller.
 */
package com.fenmetor.flight_module.units.flight.home

import com.fenmetor.flight_module.analytics.FlightEvent
import com.fenmetor.flight_module.analytics.model.DomesticSearchEventModel
import com.fenmetor.flight_module.analytics.model.InternationalSearchEventModel
import com.fenmetor.flight_module.data.DomesticFlightDataRepository
import com.fenmetor.flight_module.data.model.domestic.request.STWebEngageEvent
import javax.inject.Inject

/**
 * The flight home's data: its searches reported to the server as events, as
 * FlightSearchDataProvider reports a chosen flight.
 */
class HomeDataProvider @Inject constructor(private val dataRepository: DomesticFlightDataRepository) {

    suspend fun sendDomesticSearchEvent(event: DomesticSearchEventModel) {
        // Destructuring takes the name from the converted event's first component and the
        // parameters from its second.
        val (name, params) = with(FlightEvent) {
            searchForDomesticFlightsEvent(event.origin, event.destination, event.searchOption).transformToStEvent()
        }
        dataRepository.sendSTWebEngageEvent(STWebEngageEvent(name, params))
    }

    suspend fun sendInterNationalSearchEvent(event: InternationalSearchEventModel) {
        val (name, params) = with(FlightEvent) {
            searchForInternationalFlightsEvent(event.origin, event.destination, event.searchOptions).transformToStEvent()
        }
        dataRepository.sendSTWebEngageEvent(STWebEngageEvent(name, params))
    }
}
