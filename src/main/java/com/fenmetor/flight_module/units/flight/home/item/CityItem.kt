package com.fenmetor.flight_module.units.flight.home.item

/**
 * A city or airport chosen as a search's origin or destination: its English and Persian names,
 * its IATA code, the airport's name and, for a link's city, its id.
 */
data class CityItem(
    val enCityName: String = "",
    val faCityName: String = "",
    val iataCode: String = "",
    val name: String = "",
    val countryId: String = ""
)
