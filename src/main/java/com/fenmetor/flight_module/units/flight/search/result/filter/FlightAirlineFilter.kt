package com.fenmetor.flight_module.units.flight.search.result.filter

import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.AirlineName

/**
 * Keeps the flights of the chosen airlines, named by their English names as AirlineObserver
 * keys them; none chosen keeps them all.
 */
object FlightAirlineFilter : (MutableList<AirlineName>?, List<Flight>?) -> List<Flight>? {
    override fun invoke(airlines: MutableList<AirlineName>?, flights: List<Flight>?): List<Flight>? =
        if (airlines.isNullOrEmpty()) flights
        else flights?.filter { flight -> airlines.any { it.airlineName.equals(flight.airline.name_en, true) } }
}
