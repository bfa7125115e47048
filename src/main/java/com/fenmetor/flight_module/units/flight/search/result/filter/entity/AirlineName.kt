/*
 * One airline name selection, passed in a list to the airline filter.
 */
package com.fenmetor.flight_module.units.flight.search.result.filter.entity

data class AirlineName(val airlineName : String)
