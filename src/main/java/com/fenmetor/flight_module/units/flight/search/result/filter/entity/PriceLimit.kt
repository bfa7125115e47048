/*
 * Price bounds, both defaulting to 0, passed whole to the price filter.
 */
package com.fenmetor.flight_module.units.flight.search.result.filter.entity

data class PriceLimit(var min:Int=0,var max:Int=0)
