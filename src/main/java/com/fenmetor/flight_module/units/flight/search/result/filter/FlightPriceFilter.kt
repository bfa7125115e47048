package com.fenmetor.flight_module.units.flight.search.result.filter

import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.PriceLimit

/**
 * Keeps the flights whose price lies within the limits. The limits are in the unit the filter
 * screen shows, a tenth of the flight's amount, as FlightSearchResultViewModel.minMaxPrice gives
 * them; a bound of 0 is no bound.
 */
object FlightPriceFilter : (PriceLimit, List<Flight>?) -> List<Flight>? {
    override fun invoke(limit: PriceLimit, flights: List<Flight>?): List<Flight>? =
        flights?.filter { flight ->
            val price = flight.totalPrice.amount / 10.0
            (limit.min <= 0 || price >= limit.min) && (limit.max <= 0 || price <= limit.max)
        }
}
