/*
 * Its promotionType is matched, ignoring case, against each flight tag's promotionType.
 */
package com.fenmetor.flight_module.units.flight.search.result.filter.entity

data class Promotion (val promotionType:String)
