/*
 * Gives the flight search screen its repository calls through one injected
 * DomesticFlightDataRepository. Price-table and flight-search requests are passed straight through
 * as suspending calls. The selected-flight analytics event is built here before it is sent, so
 * callers must run these from a coroutine.
 */
package com.fenmetor.flight_module.units.flight.search

import com.fenmetor.flight_module.analytics.FlightEvent
import com.fenmetor.flight_module.data.DomesticFlightDataRepository
import com.fenmetor.flight_module.data.model.domestic.request.STWebEngageEvent
import com.fenmetor.flight_module.data.model.domestic.request.SearchRequestBody
import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.data.model.domestic.response.FlightsSearchResponse
import com.fenmetor.flight_module.data.model.domestic.response.PriceTableResponse
import javax.inject.Inject

class FlightSearchDataProvider @Inject constructor(
        private val dataRepositoryDomestic: DomesticFlightDataRepository
)  {
    suspend fun getPriceTable(origin: String, destination: String, departDate: String): PriceTableResponse {
        return dataRepositoryDomestic.getPriceTable(origin, destination, departDate)
    }

    suspend fun getSearchResult(requestBody: SearchRequestBody): FlightsSearchResponse {
        return dataRepositoryDomestic.searchForFlights(requestBody)
    }

    /**
     * Inside the FlightEvent scope, selectSolution and transformToStEvent produce a pair that
     * destructures into an event name and its parameters. These are wrapped in STWebEngageEvent
     * and handed to the repository.
     */
    suspend fun sendSelectSolutionEvent(flight: Flight, type: Int) {
        val (name, params) = with(FlightEvent) { selectSolution(flight, type).transformToStEvent() }
        val event = STWebEngageEvent(name, params)
        dataRepositoryDomestic.sendSTWebEngageEvent(event)
    }
}
