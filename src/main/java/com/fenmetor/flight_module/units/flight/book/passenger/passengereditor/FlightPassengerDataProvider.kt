package com.fenmetor.flight_module.units.flight.book.passenger.passengereditor

import com.fenmetor.flight_module.data.DomesticFlightDataRepository
import com.fenmetor.flight_module.data.model.domestic.response.Country
import javax.inject.Inject

/**
 * The passengers' screens' data: the countries a foreign passenger's documents may name.
 */
class FlightPassengerDataProvider @Inject constructor(private val dataRepository: DomesticFlightDataRepository) {
    suspend fun getCountries(): List<Country> = dataRepository.getCountries()
}
