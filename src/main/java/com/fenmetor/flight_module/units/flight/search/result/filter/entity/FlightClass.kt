/*
 * A cabin title selection, passed in a list to the class filter.
 */
package com.fenmetor.flight_module.units.flight.search.result.filter.entity

data class FlightClass(val cabinTitle : String)
