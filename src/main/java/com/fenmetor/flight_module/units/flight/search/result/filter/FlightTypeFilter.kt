package com.fenmetor.flight_module.units.flight.search.result.filter

import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.FlightType

/**
 * Keeps the charter flights, the system flights or both, as chosen (FlightType.value tells
 * whether the chosen type is charter); none chosen keeps them all.
 */
object FlightTypeFilter : (MutableList<FlightType>?, List<Flight>?) -> List<Flight>? {
    override fun invoke(types: MutableList<FlightType>?, flights: List<Flight>?): List<Flight>? =
        if (types.isNullOrEmpty()) flights
        else flights?.filter { flight -> types.any { it.value == flight.charter } }
}
