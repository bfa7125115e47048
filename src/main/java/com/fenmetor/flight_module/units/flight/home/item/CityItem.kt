package com.fenmetor.flight_module.units.flight.home.item

/**
 * A city or airport chosen as a search's origin or destination: its English and Persian names,
 * its code (an airport's IATA code, or a link's city code) and the airport's or city's name.
 */
data class CityItem(
    val enCityName: String = "",
    val faCityName: String = "",
    val countryId: String = "",
    val name: String = ""
) {
    /** The code that the searches send. */
    val iataCode: String get() = countryId
}
