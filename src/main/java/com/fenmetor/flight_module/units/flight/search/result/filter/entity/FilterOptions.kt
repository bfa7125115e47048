/*
 * Collects all filter selections. Each field defaults to null, but filterList needs every field
 * except promotions to be set.
 */
package com.fenmetor.flight_module.units.flight.search.result.filter.entity

data class FilterOptions(
    var dayTimes: MutableList<DayTime>? = null,
    var flightTypes: MutableList<FlightType>? = null,
    var fligthClasses: MutableList<FlightClass>? = null,
    var airlines: MutableList<AirlineName>? = null,
    var priceLimit: PriceLimit? = null,
    var promotions: MutableList<Promotion>? = null
)
