package com.fenmetor.flight_module.units.flight.search.result.filter

import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.FlightClass

/**
 * Keeps the flights of the chosen cabins, matched by title ignoring case; none chosen keeps them
 * all.
 */
object FlightClassFilter : (MutableList<FlightClass>?, List<Flight>?) -> List<Flight>? {
    override fun invoke(classes: MutableList<FlightClass>?, flights: List<Flight>?): List<Flight>? =
        if (classes.isNullOrEmpty()) flights
        else flights?.filter { flight -> classes.any { it.cabinTitle.equals(flight.cabinTitle, true) } }
}
