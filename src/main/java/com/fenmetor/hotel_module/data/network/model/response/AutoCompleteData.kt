package com.fenmetor.hotel_module.data.network.model.response

/**
 * The destination search's answer: the cities and hotels whose names match.
 */
data class AutoCompleteData(
    val cities: List<AutoCompleteCity> = listOf(),
    val hotels: List<AutoCompleteHotel> = listOf()
)
