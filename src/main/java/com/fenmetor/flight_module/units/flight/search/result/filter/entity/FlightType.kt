/*
 * A string and boolean pair, fed as a list to the flight type filter.
 */
package com.fenmetor.flight_module.units.flight.search.result.filter.entity

data class FlightType (val isCharter:String, val value : Boolean)
