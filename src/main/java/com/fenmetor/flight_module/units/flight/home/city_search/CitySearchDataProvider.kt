/*
 * Fetches the domestic airports for the city search by passing the call straight to the domestic
 * repository, with no caching or filtering here. Any exception from the repository reaches the
 * caller unchanged.
 */
package com.fenmetor.flight_module.units.flight.home.city_search

import com.fenmetor.flight_module.data.DomesticFlightDataRepository
import com.fenmetor.flight_module.data.InternationalFlightDataRepository
import com.fenmetor.flight_module.data.model.domestic.response.Airport
import javax.inject.Inject

/**
 * The city search's data: the domestic airports from the domestic repository.
 */
class CitySearchDataProvider @Inject constructor(
    private val dataRepository: DomesticFlightDataRepository,
    private val internationalDataRepository: InternationalFlightDataRepository
) {
    suspend fun getDomesticAirports(): List<Airport> = dataRepository.getDomesticAirports()
}
