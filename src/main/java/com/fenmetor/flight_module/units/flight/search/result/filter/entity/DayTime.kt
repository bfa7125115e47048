/*
 * Start and end bounds, passed in a list to the time filter.
 */
package com.fenmetor.flight_module.units.flight.search.result.filter.entity

data class DayTime (val start:Long, val end:Long)
